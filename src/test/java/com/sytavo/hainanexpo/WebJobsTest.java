/*
 * Drives the app's screens under Robolectric and checks what their taps produce: a mini program
 * launch handed to WeChat through the OpenSDK, a toast, or a WebViewActivity page with a given
 * title and loaded URL. installWeChat fakes the client by installing a com.tencent.mm package
 * signed with WECHAT_CERT and registering WeChatProvider. WeChatProvider records each launch's
 * arguments in the static launches list, and the tests read that list by index. Started screens
 * come from the shadow application's queue through next, which rebuilds each screen from its own
 * intent, so calls must follow the order the screens were started in. Web pages are inspected
 * through the system WebView beneath the X5 view and its Robolectric shadow.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.MyCertificateDetailActivity;
import com.sytavo.hainanexpo.activity.OrderDetailActivity;
import com.sytavo.hainanexpo.activity.TrafficGuidanceActivity;
import com.sytavo.hainanexpo.activity.WebViewActivity;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.fragment.MineFragment;

/**
 * WeChat mini programs opened from the app's screens, and the in-app web pages of WebViewActivity.
 * The WeChat client can't be had: a test that needs it installs a com.tencent.mm package with WeChat's certificate
 * and plays the client's side of the OpenSDK (the provider the SDK hands a mini program launch to, and the
 * intent the client answers with), so the app's own IWXAPI runs unchanged.
 */
public class WebJobsTest extends AppTestCase {
    /** WeChat's public signing certificate: the SDK counts a com.tencent.mm package as the client only with it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /** The query arguments of each mini program launch WeChat was handed: appId, userName, path, type, extData. */
    private static final List<String[]> launches = new ArrayList<>();
    /**
     * The application context serves as the package manager the fake client is installed into, the
     * source of recorded activity starts, and the store behind SharePreferencesUtils.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The WeChat client's provider for the SDK's requests. */
    public static class WeChatProvider extends ContentProvider {
        /**
         * The SDK reaches this through the provider's authority. Only the launch path is recorded,
         * and the SDK always gets a null cursor back, since the tests check only what was sent.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // launches is static because Robolectric, not the test, creates this provider, so the
            // list is the only way its records reach the test methods.
            if (uri.getPath().equals("/launchWXMiniprogram")) launches.add(args);
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * launches outlives each test as a static field, so it is emptied before every test to make
     * assertLaunch indices start at 0.
     */
    @Before
    public void noLaunchesYet() {
        launches.clear();
    }

    /**
     * Makes the SDK see an installed client: the package carries the given certificate, passed to
     * Signature as hex, and the provider is registered under the authority the SDK queries.
     * Passing anything other than WECHAT_CERT gives a package with WeChat's name that the SDK does
     * not accept, which the toast test relies on.
     */
    private void installWeChat(String certificate) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /**
     * All five arguments are compared, so any change in type or extData also fails; every launch
     * here expects type "0" and an empty extData. An index past the recorded launches throws
     * IndexOutOfBoundsException instead of failing the comparison.
     */
    private static void assertLaunch(int index, String appId, String userName, String path) {
        assertArrayEquals(new String[]{appId, userName, path, "0", ""}, launches.get(index));
    }

    /**
     * Opens the fifth tab of a fresh MainActivity. Idling the main looper lets the work posted by
     * the click run, so myFragment and its views are ready before they are tapped.
     */
    private MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab5Layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myFragment;
    }

    /**
     * Takes the oldest activity start not yet read, checks that it is the expected screen, and
     * builds that screen from the same intent so it sees the caller's extras. If nothing was
     * started, the intent is null and the call throws NullPointerException.
     */
    private <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads the title from the top bar; the showType tests use this value to tell pages apart.
     */
    private static String title(WebViewActivity page) {
        return ((TextView) page.findViewById(R.id.top_center_title)).getText().toString();
    }

    /** The system WebView the X5 WebView falls back to without its core. */
    private static WebView webView(WebViewActivity page) {
        // The Robolectric shadow, and with it getLastLoadedUrl and the registered clients, lives
        // on the android.webkit.WebView that getView returns, not on the X5 wrapper.
        return (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview)).getView();
    }

    @Test
    public void mineTabHandsItsMiniProgramsToWeChatAndTheReturnClosesTheCallback() throws Exception {
        installWeChat(WECHAT_CERT);
        MineFragment mine = mineTab();
        mine.startCheckBtn.performClick();
        mine.startCheckBtn.performClick(); // the second tap of a run sends nothing
        mine.serviceLayout1.performClick();
        mine.parkingLayout.performClick();
        mine.consumptionMapLayout.performClick();

        // Five taps give four records, in tap order: startCheckBtn, serviceLayout1, parkingLayout,
        // consumptionMapLayout.
        assertEquals(4, launches.size());
        assertLaunch(0, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_1", "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh");
        assertLaunch(1, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_2", "doctor/pages/epidemicMeasures/index/index");
        assertLaunch(2, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_3", "pages/index/home");
        assertLaunch(3, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_4", "pages/index/index");
        // Robolectric's SystemClock.sleep advances the simulated clock instead of blocking, so the
        // two seconds pass at once; the count of five then shows the later tap was sent.
        SystemClock.sleep(2000); // a tap after the pause starts a new run
        mine.startCheckBtn.performClick();
        assertEquals(5, launches.size());

        // the mini program navigates back: WeChat answers through the SDK's channel to the app's callback
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // toBundle writes the response's fields into the bundle that the answer carries to the
        // app.
        resp.extMsg = "back";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The args name the app as the target and carry the same token that is put on the received
        // intent below.
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        answer.token = "com.tencent.mm.openapi.token";
        answer.bundle = bundle;
        // Sent from com.tencent.mm's package context, so the answer comes from the installed fake
        // client; Robolectric records the resulting activity start instead of running it.
        MMessageActV2.send(app.createPackageContext("com.tencent.mm", 0), answer);
        // The recorded intent is the one the SDK started in the app. The token is added under
        // wx_token_key before WXEntryActivity is built from it, and isFinishing shows that the
        // activity handled the answer and closed.
        Intent back = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, back).setup().get().isFinishing());
    }

    @Test
    public void theOtherScreensHandTheirMiniProgramToWeChat() {
        // Launches accumulate through the whole test, so each screen's launch is checked at the
        // next index, 0 to 4.
        installWeChat(WECHAT_CERT);
        Robolectric.buildActivity(TrafficGuidanceActivity.class).setup().get().findViewById(R.id.parking_btn).performClick();
        assertLaunch(0, "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", "pages/index/home");

        // With channelId 2442 and an empty typeId, the list shows the 消博攻略 title; the first child
        // of the adapter's header is the entry whose tap launches.
        AnnouncementListActivity guide = Robolectric.buildActivity(AnnouncementListActivity.class,
                new Intent().putExtra("channelId", "2442").putExtra("typeId", "")).setup().get();
        assertEquals("消博攻略", guide.titleView.getText().toString());
        guide.adapter.getHeaderLayout().getChildAt(0).performClick();
        assertLaunch(1, "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "mdd/pages/index/index?mddid=12938");

        String healthPath = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";
        Robolectric.buildActivity(HealthInfoCollectActivity.class).setup().get().findViewById(R.id.report).performClick();
        assertLaunch(2, "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", healthPath);
        // The report button launches without clearing isFirstFillHealth, which still reads true.
        assertTrue((Boolean) SharePreferencesUtils.getParam(app, "isFirstFillHealth", true));

        // from the certificate and the ticket order, a sent declaration also ends the first-fill commitment
        MyCertificateDetailActivity certificate = Robolectric.buildActivity(MyCertificateDetailActivity.class, new Intent()
                .putExtra("Card_AuditStatus", "1").putExtra("CertificateStatus", "3").putExtra("ReceiveStatus", "0")
                .putExtra("CollectionMethod", "1").putExtra("ExpressStatus", "0")).setup().get();
        // With these status extras, the certificate screen shows the health icon's launch and then
        // turns isFirstFillHealth false.
        certificate.healthInfoCollectIcon.performClick();
        assertLaunch(3, "WX_APP_ID_PLACEHOLDER", "MINI_PROGRAM_ID_PLACEHOLDER", healthPath);
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isFirstFillHealth", true));

        // Restoring the flag first means the false read after the order detail tap can only come
        // from that screen.
        SharePreferencesUtils.setParam(app, "isFirstFillHealth", true);
        Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderDetailId", "1").putExtra("from", "list"))
                .setup().get().findViewById(R.id.health_info_collect).performClick();
        assertLaunch(4, "YOUR_WECHAT_APP_ID", "YOUR_MINI_PROGRAM_ID", healthPath);
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isFirstFillHealth", true));
    }

    @Test
    public void withoutTheWeChatClientOnlyAToastAndNothingIsSent() {
        // No installWeChat call comes first here, so the SDK finds no client and the tap only
        // shows the toast.
        MineFragment mine = mineTab();
        mine.parkingLayout.performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // a package under WeChat's name signed by someone else is not the client either
        installWeChat("3082010a");
        // Clearing the recorded toasts makes the next assertion prove that the certificate screen
        // showed the message itself.
        ShadowToast.reset();
        MyCertificateDetailActivity certificate = Robolectric.buildActivity(MyCertificateDetailActivity.class,
                new Intent().putExtra("CertificateStatus", "1").putExtra("CollectionMethod", "1")).setup().get();
        certificate.healthInfoCollectIcon.performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The provider is registered, yet launches stays empty and the flag stays true: a refused
        // launch neither reaches the client nor clears isFirstFillHealth.
        assertTrue(launches.isEmpty());
        assertTrue((Boolean) SharePreferencesUtils.getParam(app, "isFirstFillHealth", true));
    }

    @Test
    public void helpCentreChatOpensInTheWebView() {
        MineFragment mine = mineTab();
        // serviceLayout5 opens the help centre list, whose customer service button is checked as
        // visible before it is tapped.
        mine.serviceLayout5.performClick();
        AnnouncementListActivity help = next(AnnouncementListActivity.class);
        assertEquals("帮助中心", help.titleView.getText().toString());
        assertEquals(View.VISIBLE, help.customerServiceBtn.getVisibility());

        help.customerServiceBtn.performClick();
        WebViewActivity chat = next(WebViewActivity.class);
        assertEquals("客服", title(chat));
        // The URL comes from the system WebView's shadow, so it is the one the page passed to
        // loadUrl.
        assertEquals("https://agent.fairhost.example/chat/YOUR_CHAT_ID", shadowOf(webView(chat)).getLastLoadedUrl());
    }

    @Test
    public void theOtherEntriesOpenTheirPages() {
        // Each entry below starts a WebViewActivity, and next reads them back in start order.
        Robolectric.buildActivity(TrafficGuidanceActivity.class).setup().get().findViewById(R.id.jt_jtxl_layout).performClick();
        WebViewActivity police = next(WebViewActivity.class);
        assertEquals("交通指引", title(police));
        assertEquals("http://police.haikou.gov.cn/ztzl/gajj/gzdt/202303/t1228322.shtml", shadowOf(webView(police)).getLastLoadedUrl());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.consultationFragment.customerServiceBtn.performClick();
        assertEquals("https://agent.fair.example/chat/AGENT_ID", shadowOf(webView(next(WebViewActivity.class))).getLastLoadedUrl());

        // a scanned WeChat article opens the registration page
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With the camera permission granted, the scan button goes on to start the scanner for a
        // result. That request is then answered with RESULT_OK and the scanned link under
        // qr_scan_result.
        main.findViewById(R.id.scan_btn).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "https://mp.weixin.qq.com/s/expo"));
        assertEquals("https://reg.fair.example/xbtz/index.html?Exhid=ARRR6R", shadowOf(webView(next(WebViewActivity.class))).getLastLoadedUrl());

        // the mine tab's query page comes without a showType, so it takes the first title
        main.tab5Layout.performClick();
        // Idling lets the tab switch run before myFragment is used.
        shadowOf(Looper.getMainLooper()).idle();
        main.myFragment.serviceLayout2.performClick();
        WebViewActivity query = next(WebViewActivity.class);
        // 酒店分布 is the title showType 0 gets in the showType test below.
        assertEquals("酒店分布", title(query));
        assertEquals("http://12345xcx.newhkic.cn/yqzzcx/", shadowOf(webView(query)).getLastLoadedUrl());
    }

    @Test
    public void eachShowTypeHasItsTitleAndTheDigitalRmbPageLoadsNothing() {
        // Index i holds the expected title for showType i, so the loop covers types 0 to 7.
        String[] titles = {"酒店分布", "椰风惠生活", "证件复用", "交通指引", "开具发票", "发票详情", "数字人民币试点活动", "客服"};
        for (int showType = 0; showType < titles.length; showType++) {
            String url = "https://m.fairsite.example/pages/" + showType;
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                    .putExtra("htmlUrl", url).putExtra("showType", showType)).setup().get();
            assertEquals(titles[showType], title(page));
            // Only showType 6 leaves the view without a loaded URL, so getLastLoadedUrl is null
            // there and equals the given URL for every other type.
            assertEquals(showType == 6 ? null : url, shadowOf(webView(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void thePageShowsProgressRecoversFromAFailedLoadAndGoesBackInItsHistory() {
        String url = "https://agent.fair.example/chat/AGENT_ID";
        // showType 7 opens the chat page. The controller is kept so the activity can be taken
        // through pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("htmlUrl", url).putExtra("showType", 7)).setup();
        WebViewActivity page = controller.get();
        WebView web = webView(page);
        View progress = page.findViewById(R.id.progressBar);

        // The chrome client is called directly: a partial value of 40 shows the bar at that
        // progress, and 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) progress).getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The error handler swaps the page for about:blank
        // and calls reload once.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // the page's script calls the app through the "Android" bridge
        ((WebViewActivity.JavascriptBridge) shadowOf(web).getJavascriptInterface("Android")).showToast("已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // With history, a back press goes back in the WebView once and leaves the activity open.
        shadowOf(web).setCanGoBack(true);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Without history, both the down and the up event are sent, because the activity's default
        // back handling acts on the key-up that follows a tracked key-down.
        shadowOf(web).setCanGoBack(false);
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        // After destroy, the bridge is no longer registered under "Android", which the null read
        // shows.
        controller.pause().stop().destroy();
        assertNull(shadowOf(web).getJavascriptInterface("Android"));
    }
}
