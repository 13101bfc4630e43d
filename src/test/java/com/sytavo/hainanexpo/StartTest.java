/*
 * Drives StartActivity, the launcher, through its three outcomes under Robolectric: a first launch
 * with the privacy dialog accepted, the dialog declined, and a launch with consent already stored.
 * Consent is kept in the preference isFirst, which the tests read and write through
 * SharePreferencesUtils. Robolectric records a started Activity in the application's queue without
 * launching it, so each test takes the next Intent from that queue and builds the Activity itself.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.StartActivity;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, the privacy consent and the main screen. */
public class StartTest extends AppTestCase {
    /**
     * The application whose started-Activity queue and stored preferences every test checks.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void firstLaunchReadsTheAgreementAcceptsAndReachesTheHomeTab() {
        // setup() runs create, start and resume, so on a first launch the consent dialog is
        // already showing when the next line reads it.
        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("隐私保护提示", ((TextView) privacy.findViewById(R.id.title)).getText().toString());

        // the 用户协议 link, underlined over exactly its four characters
        TextView links = privacy.findViewById(R.id.message1);
        Spanned text = (Spanned) links.getText();
        // The first clickable span is the 用户协议 link, and the first underline must begin at the
        // same character.
        ClickableSpan agreement = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        UnderlineSpan underline = text.getSpans(0, text.length(), UnderlineSpan.class)[0];
        assertEquals("用户协议", text.subSequence(text.getSpanStart(agreement), text.getSpanEnd(agreement)).toString());
        assertEquals(text.getSpanStart(agreement), text.getSpanStart(underline));
        agreement.onClick(links);
        Intent detail = shadowOf(app).getNextStartedActivity();
        // The link opens a detail page for a fixed channel id, passed as an int extra.
        assertEquals(39205, detail.getIntExtra("channelId", 0));
        AnnouncementDetailActivity page = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        // The page's toolbar title comes back in a response, so the test waits for it rather than
        // reading it at once.
        waitFor(() -> page.toolbarTitle.getText().toString().equals("消博会用户协议"));

        privacy.findViewById(R.id.positiveButton).performClick();
        // Accepting stores isFirst as false before MainActivity is started.
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isFirst", true));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home tab is the fragment shown first, and its weather line is filled in from a
        // response.
        assertTrue(main.consultationFragment.isVisible());
        waitFor(() -> main.consultationFragment.weatherText.getText().toString().equals("海口 多云 24~30℃"));
    }

    @Test
    public void decliningShowsTheWarning() {
        Robolectric.buildActivity(StartActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();

        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) warning.findViewById(R.id.title)).getText().toString());
        assertEquals("再次查看", ((TextView) warning.findViewById(R.id.positiveButton)).getText().toString());
        // Declining leaves isFirst at its default of true, so a later launch would show the dialog
        // again.
        assertTrue((Boolean) SharePreferencesUtils.getParam(app, "isFirst", true));
    }

    @Test
    public void storedConsentGoesStraightToMainAfterTheTimer() {
        // With consent stored, no dialog appears and only the timer leads on.
        SharePreferencesUtils.setParam(app, "isFirst", false);
        long launched = System.currentTimeMillis();
        Robolectric.buildActivity(StartActivity.class).setup();

        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Measured on the wall clock from just before the launch: MainActivity is started no
        // sooner than 1500 ms later.
        assertTrue(System.currentTimeMillis() - launched >= 1500);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
