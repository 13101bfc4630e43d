package com.sytavo.hainanexpo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The README's start command (scripts/start.sh runs it; not part of the test suite): the app as a user starts it,
 * with the backend stand-in. The launcher Activity from the manifest; on a first launch the privacy dialog,
 * accepted; MainActivity; its texts printed and its picture written to start.dir/main.png. The app's stored
 * preferences are kept in start.dir between runs, as a device keeps them, so a second run has the consent.
 * What the SDKs print on the error stream (they cannot reach their servers here; see the README) goes to
 * start.dir/sdk.log.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand extends AppTestCase {

    @Test
    public void start() throws Exception {
        File dir = new File(System.getProperty("start.dir", "target/start")).getAbsoluteFile();
        dir.mkdirs();
        PrintStream err = System.err;
        System.setErr(new PrintStream(new FileOutputStream(new File(dir, "sdk.log")), true));
        try {
            start(dir);
        } finally {
            System.err.close();
            System.setErr(err);
        }
    }

    private void start(File dir) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File prefs = app.getSharedPreferencesPath("share_date");
        File kept = new File(dir, prefs.getName());
        if (kept.isFile()) {
            prefs.getParentFile().mkdirs();
            Files.copy(kept.toPath(), prefs.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launching " + launch.getComponent().getClassName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        long tapped = 0;
        if (dialog != null && dialog.isShowing()) {
            System.out.println("first launch, the privacy dialog:");
            printTexts(dialog.getWindow().getDecorView());
            System.out.println("tapping 同意");
            tapped = System.currentTimeMillis();
            dialog.findViewById(R.id.positiveButton).performClick();
        } else {
            System.out.println("consent stored on an earlier run: no dialog");
        }
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("started " + next.getComponent().getClassName()
                + (tapped > 0 ? ", " + (System.currentTimeMillis() - tapped) + " ms after the tap" : ""));
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();

        System.out.println("the main screen shows:");
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(dir, "main.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the main screen: " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        System.out.println("requests the stand-in served: " + backend.log);
        Files.copy(prefs.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Runs the main looper until the app has sent no request for half a second. */
    private static void settle() {
        int[] seen = {-1};
        long[] since = {0};
        waitFor(() -> {
            if (backend.log.size() != seen[0]) {
                seen[0] = backend.log.size();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500;
        });
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText().toString().replace("\n", "\n  "));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
