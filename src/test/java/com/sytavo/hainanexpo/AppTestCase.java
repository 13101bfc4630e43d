package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiService;
import backend.Backend;

/**
 * Base of the app's tests: starts the backend stand-in (stubs/backend) on 127.0.0.1 with a free port, fresh
 * from its data file for each test class, and points the app at it through the hainanexpo.api setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.fromDataFile();
        System.setProperty("hainanexpo.api", backend.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty("hainanexpo.api");
    }

    /** Lets the answers to requests a test left running reach the app within that test, not in the next one. */
    @After
    public void settleRequests() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && (backend.busy.get() > 0 || System.currentTimeMillis() - backend.idleSince < 300)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive on OkHttp's threads, then post to it. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next Activity the app started, waiting for it; of the class given (null: any). */
    protected static Intent waitForStarted(Class<?> type) {
        waitFor(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (type != null) assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The last request the app sent to the stand-in for that path, or null. */
    protected static Backend.Req lastRequest(String path) {
        for (int i = backend.log.size() - 1; i >= 0; i--) {
            if (backend.log.get(i).path.equals(path)) return backend.log.get(i);
        }
        return null;
    }

    // ---- helpers the job tests share ----

    /** Signs in by SMS code through the stand-in and keeps the answer as LoginActivity's SMS login does; the userid. */
    protected String signIn(String mobile) {
        Application app = ApplicationProvider.getApplicationContext();
        UserBean user = smsLogin(mobile);
        SharePreferencesUtils.setParam(app, "sessionKey", user.getSessionKey());
        SharePreferencesUtils.setParam(app, "username", user.getUsername());
        SharePreferencesUtils.setParam(app, "isLogin", true);
        SharePreferencesUtils.setParam(app, "account", user.getMobile());
        SharePreferencesUtils.setParam(app, "userid", user.getUserid());
        SharePreferencesUtils.setParam(app, "mobilePhone", user.getMobile());
        SharePreferencesUtils.setParam(app, "Idcode", user.getIdcode());
        return user.getUserid();
    }

    /** An SMS login through the stand-in with the code it sent, keeping nothing (the member on another device). */
    protected static UserBean smsLogin(String mobile) {
        try {
            ApiService api = RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class);
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            api.sendAppMsgCaptcha(map).execute();
            map.put("msgCaptcha", backend.data.getAsJsonObject("account").getAsJsonObject("smsCodes").get(mobile).getAsString());
            Result<UserBean> r = api.loginApp(map).execute().body();
            assertEquals(r.getErrorMsg(), 1, r.getCode());
            return r.getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static boolean containsText(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (containsText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row i of a list, laid out. */
    protected static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Picks the row with that text in the list popup now showing. */
    protected static void pick(String label) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Whether the view shows that text after a few frames, laid out as the app asked (nothing forced). */
    protected static boolean drawn(View v, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return containsText(v, text);
    }

    /** Whether any toast so far showed that text, as Toast.makeText or with a view of its own (utilcode's, ToastUtils'). */
    protected static boolean toastShown(String text) {
        for (Toast toast : shadowOf((Application) ApplicationProvider.getApplicationContext()).getShownToasts()) {
            if (text.equals(findText(toast.getView()))) return true;
        }
        return ShadowToast.showedToast(text);
    }

    protected static String findText(View v) {
        if (v instanceof TextView) return text(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
