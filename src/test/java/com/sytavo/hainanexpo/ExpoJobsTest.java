/*
 * Drives the app's expo screens in Robolectric against the local backend that AppTestCase starts:
 * home, guide, digital-expo, sessions and mine tabs, search, maps and dialing, collections and
 * activity registration. Each test builds the screens it needs, taps views or calls adapter
 * listeners directly, then polls with waitFor until the backend's answers have reached the views.
 * Screens that one screen opens are caught by waitForStarted and rebuilt with start from the
 * captured intent. Tests that change backend.data put it back in a finally block, because that
 * data lives for the whole class. Results are checked in the UI, in the toasts, and in
 * backend.data or the backend's request log.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.activity.AnnouncementListActivity;
import com.sytavo.hainanexpo.activity.BuyTicketDetailActivity;
import com.sytavo.hainanexpo.activity.CloudHaiKouActivity;
import com.sytavo.hainanexpo.activity.ContactUsActivity;
import com.sytavo.hainanexpo.activity.EventRegistrationAct;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.activity.GeneralServicesActivtiy;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.MsgGGListActivity;
import com.sytavo.hainanexpo.activity.MyCollectionActivity;
import com.sytavo.hainanexpo.activity.PartnerActivity;
import com.sytavo.hainanexpo.activity.PosterActivity;
import com.sytavo.hainanexpo.activity.PreviousReviewActivity;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.activity.ThreeSubExhibitionAreaAct;
import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.activity.TourAroundListActivity;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.activity.TrafficGuidanceActivity;
import com.sytavo.hainanexpo.activity.ZhangShangActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.time.Duration;

import app.fragment.AnnouncementListFragment;
import app.fragment.CollectionFragment;
import app.fragment.ConsumerFairFragment;
import app.fragment.ExhibitsCollectFragment;
import app.fragment.GeneralServicesFragment;
import app.fragment.GuidedTourFragment;
import app.fragment.MineFragment;
import app.fragment.PhotoViewFragment;
import app.fragment.SessionActivitiesFragment;
import app.fragment.SessionListFragment;
import app.fragment.TourAroundFragment;
import app.fragment.TourAroundListFragment;

/**
 * Expo information from the CMS (stubs/backend/CmsRoutes) and the member's session collections and
 * activity enrolments (stubs/backend/ExpoRoutes). The customer-service page is WebJobsTest's.
 * Members: 13800000001 张三 (real-name verified), 13800000006 王五.
 */
public class ExpoJobsTest extends AppTestCase {
    /**
     * Mobile numbers passed to signIn, which signs in by SMS code through the backend. ZHANG is
     * used in the collect, register and poster tests, and WANG in the double-collect and
     * my-collections tests.
     */
    static final String ZHANG = "13800000001", WANG = "13800000006";
    /**
     * The application context of the running test, used for shadowOf lookups of started activities
     * and of the package manager, and for building explicit intents.
     */
    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs before every test, so that waitForStarted and ShadowToast.getTextOfLatestToast only see
     * what the test itself causes.
     */
    @Before
    public void clearStarted() {
        // getNextStartedActivity removes the intent it returns, so this empty-bodied loop drains
        // the queue until it returns null.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        // Clears the recorded toasts, so a latest-toast check cannot match a toast shown earlier.
        ShadowToast.reset();
    }

    /** The home tab fills its zone map, news list, promotion banner, notice ticker and weather; the countdown is over. */
    @Test
    public void homeTabShowsTheExpoSections() {
        // setup() takes MainActivity through create, start and resume, which builds its home
        // fragment and sends that fragment's loads to the backend.
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        // The home sections fill from separate answers, so the wait covers three of them: the news
        // list, the banner count and the weather block. This class's waitFor also moves the clock
        // forward on each poll.
        waitFor(() -> home.exhibitList.size() == 3 && home.topBanner.getRealCount() == 2 && home.weatherLayout.getVisibility() == View.VISIBLE);
        assertEquals("第六届消博会展区布局公布", home.exhibitList.get(0).getTitle());
        assertEquals("全球消费精品汇聚海口", home.exhibitList.get(2).getTitle());
        // Checks the adapter behind the news list, not only the backing list, so a list that never
        // reached the adapter would fail here.
        assertEquals(3, home.adapterExhibits.getCount());
        assertEquals("https://cms.fair.example/u/cms/www/zhanqu.png", home.zhanquImageUrl);
        assertEquals(View.VISIBLE, home.zhanquLayout.getVisibility());
        // the notice ticker: the two newest notices, one a line
        assertEquals(1, home.announcementBanner1.getRealCount());
        assertEquals(View.VISIBLE, home.announcementBanner2.getVisibility());
        // the expo date has passed: the end picture instead of the countdown
        assertEquals(View.GONE, home.expoCountDownLayout.getVisibility());
        assertEquals(View.VISIBLE, home.bannerDefaultImage2.getVisibility());

        // Taps row 0 of the news list with a null view and id 0. The app's listener starts the
        // detail screen for the first item.
        home.listExhibits.performItemClick(null, 0, 0);
        // waitForStarted asserts that the queued intent targets AnnouncementDetailActivity, and
        // the screen is then built from that same intent, with its extras.
        AnnouncementDetailActivity detail = start(AnnouncementDetailActivity.class, waitForStarted(AnnouncementDetailActivity.class));
        waitFor(() -> text(detail.detailTitle).equals("第六届消博会展区布局公布"));
        assertEquals("消博会", text(detail.sourceView));
        assertEquals("2026-03-20 09:00 发布", text(detail.timeView));

        // The weather block opens PartnerActivity, and the title and image path arrive as extras,
        // so they are read from the intent without building the screen.
        home.weatherLayout.performClick();
        Intent weather = waitForStarted(PartnerActivity.class);
        assertEquals("天气预报", weather.getStringExtra("title"));
        assertEquals("/u/cms/www/weather.png", weather.getStringExtra("imgUrl"));
    }

    /** A section whose channel is empty hides itself. */
    @Test
    public void emptyChannelsHideTheirSections() {
        // The live content array of the backend's CMS data. Edits to it show up in the backend's
        // next answers.
        JsonArray content = backend.data.getAsJsonObject("cms").getAsJsonArray("content");
        // A deep copy is kept because the loop below removes from the live array, and the finally
        // block puts this copy back for the other tests in the class.
        JsonArray saved = content.deepCopy();
        try {
            // Walks from the end so that a removal does not shift elements not yet visited. For
            // example, removing index 5 leaves indexes 0 to 4 unchanged for the rest of the walk.
            for (int i = content.size() - 1; i >= 0; i--) {
                int channel = content.get(i).getAsJsonObject().get("channelId").getAsInt();
                if (channel == 2441 || channel == 2494 || channel == 2311) content.remove(i);
            }
            ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
            // Requiring a logged /content/getlist request means the hidden states are checked
            // after the app has asked for the content list, not only against the layout's state
            // before any load.
            waitFor(() -> lastRequest("/content/getlist") != null && home.zhanquLayout.getVisibility() == View.GONE
                    && home.weatherLayout.getVisibility() == View.GONE && home.bannerDefaultImage.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, home.topBanner.getVisibility());
        } finally {
            // add replaces the content member, so the live array trimmed above is dropped and the
            // full copy is restored.
            backend.data.getAsJsonObject("cms").add("content", saved);
        }
    }

    /** The news list from the home tab opens an item; the notices page shows its two channels. */
    @Test
    public void newsAndNotices() {
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        // The same home fragment is used twice in this test, once for the news button and once for
        // the notices button.
        home.reviewBtn.performClick();
        AnnouncementListActivity news = start(AnnouncementListActivity.class, waitForStarted(AnnouncementListActivity.class));
        assertEquals("会展资讯", text(news.titleView));
        waitFor(() -> news.dataList.size() == 3);
        // lastRequest returns the newest logged call to the path, so this checks the parameters of
        // the request that filled the news list.
        assertEquals("2301,2302", lastRequest("/content/getpage").p("channelIds"));
        // Calls the adapter's click listener directly at position 1 with a null view, which is the
        // second news item.
        news.adapter.getOnItemClickListener().onItemClick(news.adapter, null, 1);
        assertEquals(50102, waitForStarted(AnnouncementDetailActivity.class).getIntExtra("channelId", 0));

        home.moreMsgBtn.performClick();
        MsgGGListActivity notices = start(MsgGGListActivity.class, waitForStarted(MsgGGListActivity.class));
        // The notices pager holds one fragment per channel. Index 0 loads as soon as the screen is
        // set up.
        AnnouncementListFragment service = (AnnouncementListFragment) notices.fragments.get(0);
        waitFor(() -> service.items != null && service.items.size() == 2);
        assertEquals("消博会电子快报第一期", service.items.get(0).getTitle());
        // Moving to page 1 is what makes the second channel's fragment load its items, so the wait
        // for it comes after this call.
        notices.viewPager.setCurrentItem(1);
        AnnouncementListFragment system = (AnnouncementListFragment) notices.fragments.get(1);
        waitFor(() -> system.items != null && system.items.size() == 1);
        assertEquals("系统维护通知", system.items.get(0).getTitle());
        // nothing past the last page
        system.refreshLayout.autoLoadMore();
        waitFor(() -> "已经没有更多数据咯~~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", lastRequest("/content/getpage").p("page"));
        assertEquals(1, system.items.size());
    }

    /** The home search finds content by keyword in its channels and opens the announcement. */
    @Test
    public void searchFromTheHomeTab() {
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        home.searchLayout.performClick();
        // The home search passes searchType 3, which the screen uses to pick the channels it
        // searches, as the channelIds check further down shows.
        Intent intent = waitForStarted(TourAroundSearchActivity.class);
        assertEquals(3, intent.getIntExtra("searchType", 0));
        TourAroundSearchActivity search = start(TourAroundSearchActivity.class, intent);
        // Before any keyword is entered, the screen lists nine results from its channels. The wait
        // confirms this first load finished before a keyword search replaces it.
        waitFor(() -> search.results.size() == 9);
        search.searchInput.setText("海口");
        click(search, R.id.search_btn);
        waitFor(() -> text(search.resultSizeView).equals("共搜索到2个结果"));
        assertEquals("全球消费精品汇聚海口", search.results.get(0).getTitle());
        assertEquals("海口获评国际湿地城市", search.results.get(1).getTitle());
        // The channel list sent with the keyword search, taken from the newest /content/search
        // request.
        assertEquals("2302,2303,2331,2341,2361", lastRequest("/content/search").p("channelIds"));
        search.resultAdapter.getOnItemClickListener().onItemClick(search.resultAdapter, null, 1);
        assertEquals(50501, waitForStarted(AnnouncementDetailActivity.class).getIntExtra("channelId", 0));
    }

    /** The sessions' search opens session details; a keyword found nowhere gives no result. */
    @Test
    public void sessionSearchAndNoResult() {
        // Built directly with searchType 1, so the search covers session content and results open
        // SessionDetailActivity.
        TourAroundSearchActivity search = start(TourAroundSearchActivity.class, new Intent(app, TourAroundSearchActivity.class).putExtra("searchType", 1));
        waitFor(() -> search.results.size() == 3);
        search.searchInput.setText("对接");
        click(search, R.id.search_btn);
        waitFor(() -> search.results.size() == 1);
        search.resultAdapter.getOnItemClickListener().onItemClick(search.resultAdapter, null, 0);
        Intent detail = waitForStarted(SessionDetailActivity.class);
        assertEquals(52003, detail.getIntExtra("channelId", 0));
        // The session detail is told its kind through the sessionType extra. Search results carry
        // 2, as do session list rows.
        assertEquals(2, detail.getIntExtra("sessionType", 0));

        // Reuses the same search screen. The result-count text changes to zero rather than the
        // list staying as it was.
        search.searchInput.setText("冰雪");
        click(search, R.id.search_btn);
        waitFor(() -> text(search.resultSizeView).equals("共搜索到0个结果"));
    }

    /** The guide tab's pages: the route photos, a hall's booths, a booth's detail, and the booth list's filter. */
    @Test
    public void guideTabHallsAndBooths() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches MainActivity to the guide tab, which starts that fragment's loads. titles stays
        // null until the hall list has arrived.
        main.tab1Layout.performClick();
        GuidedTourFragment guide = main.guidedTourFragment;
        waitFor(() -> guide.titles != null);
        assertEquals("图览,1号馆,2号馆", String.join(",", guide.titles));
        // Page 0 of the guide pager is the route photos, and pages 1 and on are halls, each a
        // PhotoViewFragment.
        PhotoViewFragment routes = (PhotoViewFragment) guide.fragments.get(0);
        waitFor(() -> routes.photos.size() == 2);
        assertEquals("/u/cms/www/route1.png", routes.photos.get(0).getResUrl());

        guide.viewPager.setCurrentItem(1);
        PhotoViewFragment hall1 = (PhotoViewFragment) guide.fragments.get(1);
        waitFor(() -> hall1.contents.size() == 2);
        assertEquals("海南椰林食品", hall1.contents.get(0).getTitle());
        hall1.contentAdapter.getOnItemClickListener().onItemClick(hall1.contentAdapter, null, 0);
        // A hall's booth opens the shared SessionDetailActivity, which fills area, booth, address
        // and contact lines from the booth's content.
        SessionDetailActivity booth = start(SessionDetailActivity.class, waitForStarted(SessionDetailActivity.class));
        waitFor(() -> text(booth.titleView).equals("海南椰林食品"));
        assertEquals("展区：高端食品保健品展区", text(booth.areaView));
        assertEquals("展位：一号馆  1A01", text(booth.boothView));
        assertEquals("地址：海口市国兴大道", text(booth.addressView));
        assertEquals("联系方式：0898-66000188", text(booth.contactWayView));

        // The booth-list button is reached through the guide fragment used above.
        guide.zhanshangBtn.performClick();
        ZhangShangActivity booths = start(ZhangShangActivity.class, waitForStarted(ZhangShangActivity.class));
        waitFor(() -> booths.contents.size() == 3);
        // Finds the filter row by its label in areaNames. If the label were missing, indexOf would
        // give -1 and the listener would get an invalid position.
        booths.areaAdapter.getOnItemClickListener().onItemClick(booths.areaAdapter, null, booths.areaNames.indexOf("珠宝展区"));
        waitFor(() -> booths.contents.size() == 1);
        assertEquals("海南珠宝", booths.contents.get(0).getTitle());
        assertEquals("珠宝展区", text(booths.areaText));
    }

    /** With the guide switched off in the app config, the tab shows its default picture only. */
    @Test
    public void guideSwitchedOff() {
        // The config object is edited in place. With showExhibitor 0, the guide tab skips its hall
        // loads and shows only the default picture.
        JsonObject config = backend.data.getAsJsonObject("ticket").getAsJsonObject("appConfig");
        config.addProperty("showExhibitor", 0);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.tab1Layout.performClick();
            GuidedTourFragment guide = main.guidedTourFragment;
            waitFor(() -> guide.defaultImage.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, guide.guidedContentLayout.getVisibility());
            // titles stays null because no hall list was ever loaded.
            assertNull(guide.titles);
        } finally {
            // Restores the flag even if an assertion failed, so the other guide tests still see
            // the guide switched on.
            config.addProperty("showExhibitor", 1);
        }
    }

    /** The digital-expo tab's zone list, new exhibits, buying leads and a zone's exhibits; collecting needs a login. */
    @Test
    public void digitalExpoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the digital-expo tab. The zone list of six types comes back from the backend.
        main.tab4Layout.performClick();
        TourAroundFragment digital = main.digitalBlogFragment;
        waitFor(() -> digital.typeList.size() == 6);
        assertEquals("时尚香化", digital.typeLabels.get(0));
        // row() lays the horizontal zone list out, so that row 0's view exists and its label can
        // be read.
        assertEquals("时尚香化展区", text(row(digital.horZqRecy, 0).findViewById(R.id.item_zp_txt)));

        // Tapping the exhibits block loads three lists at once: new items, buying leads and the
        // zone's exhibits. The wait covers all three.
        digital.zpLayout.performClick();
        waitFor(() -> digital.newItems2.size() == 2 && digital.purchaseList.size() == 2 && digital.zpList.size() == 2);
        // The selected-new-items banner draws its page as a RecyclerView inside itself, found here
        // by id and then laid out by row().
        RecyclerView newOnes = digital.jxsxBanner.findViewById(R.id.sxRecy);   // the 精选新品 banner's page
        row(newOnes, 0).performClick();
        assertEquals("P2004", waitForStarted(ExhibitsDetailAct.class).getStringExtra("productId"));
        // Picks the type at position 2. The exhibits reload, and the request's topCategory
        // parameter is checked below.
        digital.typeAdapter.getOnItemClickListener().onItemClick(digital.typeAdapter, null, 2);
        waitFor(() -> digital.zpList.size() == 3);
        assertEquals("3", lastRequest("/products/searchPage").p("topCategory"));

        // Taps the collect icon of exhibit row 0 through the adapter's child-click listener. No
        // signIn has run in this test, so the sign-in dialog appears.
        digital.exhibitsAdapter.getOnItemChildClickListener().onItemChildClick(digital.exhibitsAdapter, row(digital.zp_list, 0).findViewById(R.id.cg_collect), 0);
        assertEquals("您还未登录，请先登录！", dialogMessage());
        // sharing a buying lead hands it to WeChat, which this device lacks
        digital.purchaseListAdapter.getOnItemChildClickListener().onItemChildClick(digital.purchaseListAdapter, row(digital.cgxqRecy, 0).findViewById(R.id.cg_share), 0);
        // No package for the share target is installed on the test device, so the app shows a
        // toast instead of sharing.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // This title switches the tab to its hot items, loaded from the local-tourism content.
        digital.content_title4.performClick();
        waitFor(() -> digital.hotItems.size() == 2);
        assertEquals("日月广场免税店", digital.hotItems.get(0).getTitle());
        assertEquals("骑楼老街", digital.hotItems.get(1).getTitle());
    }

    /** A tool of the digital tab opens the local-tourism channels on its tab; an item opens its detail. */
    @Test
    public void localTourism() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab4Layout.performClick();
        // Lets the tab switch run on the main looper before the fragment's tool list is used.
        shadowOf(Looper.getMainLooper()).idle();
        TourAroundFragment digital = main.digitalBlogFragment;
        RecyclerView tools = digital.recyclerView0;
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tools.getAdapter()).getOnItemClickListener()
                .onItemClick((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tools.getAdapter(), null, 1);
        Intent intent = waitForStarted(TourAroundListActivity.class);
        assertEquals("免税", intent.getStringExtra("tabName"));
        TourAroundListActivity list = start(TourAroundListActivity.class, intent);
        waitFor(() -> list.tabNames != null);
        assertEquals("文旅,免税,美食,酒店,娱乐", String.join(",", list.tabNames));
        // The screen selects the tab whose name matches the extra. This name is at index 1 of
        // tabNames.
        assertEquals(1, list.tabLayout.getCurrentTab());
        // fragmentAt reads the pager with id tour_viewpager, which this screen has.
        TourAroundListFragment dutyFree = (TourAroundListFragment) fragmentAt(list, 1);
        waitFor(() -> dutyFree.items != null && dutyFree.items.size() == 2);
        assertEquals("日月广场免税店", dutyFree.items.get(0).getTitle());
        dutyFree.adapter.getOnItemClickListener().onItemClick(dutyFree.adapter, null, 0);
        TourAroundDetailActivity detail = start(TourAroundDetailActivity.class, waitForStarted(TourAroundDetailActivity.class));
        waitFor(() -> text(detail.titleView).equals("日月广场免税店"));
        assertEquals("海口市国兴大道", text(detail.addressView));
        // The detail has no opening time, so the screen shows its fallback text.
        assertEquals("暂无资料", text(detail.openTimeView));
    }

    /** Cloud Haikou lists Hainan news and opens its sections. */
    @Test
    public void cloudHaikou() {
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        // The cloud entry image on the home tab opens CloudHaiKouActivity.
        home.yunshangHainanImage.performClick();
        CloudHaiKouActivity cloud = start(CloudHaiKouActivity.class, waitForStarted(CloudHaiKouActivity.class));
        waitFor(() -> cloud.contentList.size() == 2);
        assertEquals("海口获评国际湿地城市", cloud.contentList.get(0).getTitle());
        // Row 1 of the news list opens TourAroundDetailActivity, not the announcement detail, and
        // passes the item's channelId.
        cloud.consultList.performItemClick(null, 1, 1);
        assertEquals(50502, waitForStarted(TourAroundDetailActivity.class).getIntExtra("channelId", 0));
        // The introduction block reuses AnnouncementListActivity with its own title and channel.
        cloud.introductionLayout.performClick();
        AnnouncementListActivity intro = start(AnnouncementListActivity.class, waitForStarted(AnnouncementListActivity.class));
        assertEquals("海南简介", text(intro.titleView));
        waitFor(() -> intro.dataList.size() == 1);
        assertEquals("海南省概况", intro.dataList.get(0).getTitle());
    }

    /** Previous editions, all and by kind; an item opens its detail. */
    @Test
    public void previousEditions() {
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        home.previewBtn.performClick();
        PreviousReviewActivity review = start(PreviousReviewActivity.class, waitForStarted(PreviousReviewActivity.class));
        waitFor(() -> review.contentList.size() == 2);
        // drawn advances the clock without forcing a layout, so this passes only when the list has
        // been laid out by the app itself.
        assertTrue(drawn(review.recyclerView, "第五届消博会精彩回顾"));
        // The kind tab narrows the list to one item. The wait checks the title so that it does not
        // pass on a stale list of one.
        review.xcTab.performClick();
        waitFor(() -> review.contentList.size() == 1 && review.contentList.get(0).getTitle().equals("第五届消博会开幕现场"));
        review.adapter.getOnItemClickListener().onItemClick(review.adapter, null, 0);
        assertEquals(52501, waitForStarted(TourAroundDetailActivity.class).getIntExtra("channelId", 0));
    }

    /** The sub-areas page opens an area's page; partners and the ticket poster show. */
    @Test
    public void subAreasPartnersAndPoster() {
        ThreeSubExhibitionAreaAct areas = start(ThreeSubExhibitionAreaAct.class, new Intent(app, ThreeSubExhibitionAreaAct.class));
        // click() idles the looper after the tap, so the area's detail intent is queued before
        // waitForStarted looks for it.
        click(areas, R.id.sbu_jt);
        AnnouncementDetailActivity area = start(AnnouncementDetailActivity.class, waitForStarted(AnnouncementDetailActivity.class));
        waitFor(() -> text(area.toolbarTitle).equals("江东新区分展区"));

        // A second MainActivity is built here. Its home fragment opens the partners page and,
        // further down, the poster.
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        home.cloudHaikouLayout.performClick();
        PartnerActivity partners = start(PartnerActivity.class, waitForStarted(PartnerActivity.class));
        assertEquals("合作伙伴", text(partners.centerTitle));
        assertEquals(View.VISIBLE, partners.partnerTopImage.getVisibility());
        assertEquals(View.GONE, partners.bottomLayout.getVisibility());

        // tickets not on sale yet: a signed-in user's 报名 shows the ticket poster
        JsonObject config = backend.data.getAsJsonObject("ticket").getAsJsonObject("appConfig");
        // Stored as a string, as the config holds it. With SaleFlag "0", the home sign-up block
        // opens the ticket poster instead of buying.
        config.addProperty("SaleFlag", "0");
        try {
            // Signs in before the tap, because the poster is only shown to a signed-in user.
            signIn(ZHANG);
            home.signUpLayout.performClick();
            Intent poster = waitForStarted(PosterActivity.class);
            // posterType 0 is the ticket poster. The default of -1 makes a missing extra fail the
            // check.
            assertEquals(0, poster.getIntExtra("posterType", -1));
            PosterActivity page = start(PosterActivity.class, poster);
            assertEquals(View.VISIBLE, page.ticketPosterImage.getVisibility());
            assertEquals(View.GONE, page.livePosterImage.getVisibility());
        } finally {
            // Puts the sale flag back for the ticket and poster behaviour of other tests.
            config.addProperty("SaleFlag", "1");
        }
    }

    /** The traffic guide's notices; the ticket page hands the route to the venue to the installed map app. */
    @Test
    public void trafficGuideAndNavigation() {
        ConsumerFairFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().consultationFragment;
        home.sessionActLayout.performClick();
        TrafficGuidanceActivity traffic = start(TrafficGuidanceActivity.class, waitForStarted(TrafficGuidanceActivity.class));
        assertEquals("交通指引", text(traffic.titleView));
        // Parallel arrays: the button at each index opens the detail whose title sits at the same
        // index of titles.
        int[] items = {R.id.bus_btn, R.id.jt_lp_center, R.id.jt_lp_pb, R.id.jt_szx};
        String[] titles = {"消博会公交专线开通", "车牌服务中心", "车牌通行公告", "交通公告"};
        for (int i = 0; i < items.length; i++) {
            click(traffic, items[i]);
            AnnouncementDetailActivity item = start(AnnouncementDetailActivity.class, waitForStarted(AnnouncementDetailActivity.class));
            // Copied into a local variable, because the lambda below can only capture effectively
            // final variables, and i changes.
            String title = titles[i];
            waitFor(() -> text(item.detailTitle).equals(title));
        }

        // Registers the package with the shadow package manager, so the app's check for installed
        // map apps finds it.
        install("com.autonavi.minimap");
        BuyTicketDetailActivity ticket = start(BuyTicketDetailActivity.class, new Intent(app, BuyTicketDetailActivity.class));
        click(ticket, R.id.addr_layout);
        // null skips the class check, because the route intent targets another package rather than
        // an app activity.
        Intent route = waitForStarted(null);
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("com.autonavi.minimap", route.getPackage());
        // Only the start of the URI is compared, so digits after the latitude's shown prefix, and
        // the parameters after it, are not checked.
        assertTrue(route.getDataString().startsWith("amapuri://route/plan/?sourceApplication=消费品博览会&dname=海南国际会展中心&dlat=20.057100334497378"));
    }

    /** Baidu Maps when it is the one installed; no map app: a hint. */
    @Test
    public void otherMapAppsOrNone() {
        BuyTicketDetailActivity ticket = start(BuyTicketDetailActivity.class, new Intent(app, BuyTicketDetailActivity.class));
        // The test relies on no map package being installed when it starts, so the first tap shows
        // the no-map toast and starts nothing.
        click(ticket, R.id.addr_layout);
        assertEquals("未找到地图软件,您可长按复制地址！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Once this package is installed, the same tap builds a navigation URI with the venue name
        // as the query.
        install("com.baidu.BaiduMap");
        click(ticket, R.id.addr_layout);
        assertEquals("baidumap://map/navi?query=海南国际会展中心&src=andr.myg.hainanexpo", waitForStarted(null).getDataString());
    }

    /** General services from the mine tab: a tab per channel, an item's contact details. */
    @Test
    public void generalServices() {
        // mineTab builds a fresh MainActivity on the mine tab. serviceLayout7 opens general
        // services.
        mineTab().serviceLayout7.performClick();
        GeneralServicesActivtiy services = start(GeneralServicesActivtiy.class, waitForStarted(GeneralServicesActivtiy.class));
        waitFor(() -> services.tabTitles != null);
        // One tab per service channel, in the order the backend returns them.
        assertEquals("医疗服务,金融服务", String.join(",", services.tabTitles));
        GeneralServicesFragment medical = (GeneralServicesFragment) fragmentAt(services, 0);
        waitFor(() -> medical.contentList.size() == 1);
        medical.serviceAdapter.getOnItemClickListener().onItemClick(medical.serviceAdapter, null, 0);
        Intent intent = waitForStarted(SessionDetailActivity.class);
        // sessionType 3 makes SessionDetailActivity show contact lines instead of booth or session
        // lines.
        assertEquals(3, intent.getIntExtra("sessionType", 0));
        SessionDetailActivity detail = start(SessionDetailActivity.class, intent);
        waitFor(() -> text(detail.titleView).equals("展馆医疗点"));
        // For this kind, the address, website and contact-way views hold the contact person, phone
        // and email.
        assertEquals("联系人：陈医生", text(detail.addressView));
        assertEquals("联系电话：0898-66000120", text(detail.websiteView));
        assertEquals("邮箱：medical@fair.example", text(detail.contactWayView));
    }

    /** Contact us loads its page from the CMS and dials the phone number. */
    @Test
    public void contactUs() {
        mineTab().serviceLayout6.performClick();
        ContactUsActivity contact = start(ContactUsActivity.class, waitForStarted(ContactUsActivity.class));
        assertEquals("联系我们", text(contact.titleView));
        assertEquals(View.VISIBLE, contact.contactLayout.getVisibility());
        // The page is fetched by content id. Only the request is checked, not what the page shows.
        waitFor(() -> lastRequest("/content/37162") != null);
        // The phone view starts a dial intent, which opens the dialer without placing the call.
        contact.mobile.performClick();
        Intent dial = waitForStarted(null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-123-456", dial.getDataString());
    }

    /** The sessions tab by day and tag; a signed-in user collects a session, which then shows as collected. */
    @Test
    public void browseAndCollectASession() {
        // The userid is kept to find the collection that the backend stored for this member.
        String me = signIn(ZHANG);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab2Layout.performClick();
        SessionActivitiesFragment sessions = main.activityFragment;
        // Waits until the day tabs exist with their formatted first title, before reaching into
        // the pager.
        waitFor(() -> sessions.dayTitles.length == 2 && sessions.dayTitles[0].equals("4月13日"));
        // The first day's fragment, taken from the pager's FragmentPagerAdapter.
        SessionListFragment day1 = (SessionListFragment) ((androidx.fragment.app.FragmentPagerAdapter) sessions.viewPager.getAdapter()).getItem(0);
        waitFor(() -> day1.sessionAdapter.getData().size() == 2);
        assertEquals("消博会开幕式", day1.contentList.get(0).getTitle());
        // Tag position 1 filters the day to one session. The request's typeIds value is checked
        // next.
        day1.actTagAdapter.getOnItemClickListener().onItemClick(day1.actTagAdapter, null, 1);
        waitFor(() -> day1.contentList.size() == 1);
        assertEquals("294", lastRequest("/content/getpage").p("typeIds"));
        day1.sessionAdapter.getOnItemClickListener().onItemClick(day1.sessionAdapter, null, 0);
        Intent intent = waitForStarted(SessionDetailActivity.class);
        assertEquals(2, intent.getIntExtra("sessionType", 0));
        SessionDetailActivity detail = start(SessionDetailActivity.class, intent);
        // The detail loads its content and the member's collected state separately. The wait
        // covers both, so the tap below meets a ready button.
        waitFor(() -> text(detail.titleView).equals("国际美妆新品首发") && text(detail.collectTextView).equals("立即收藏"));
        assertEquals("活动时间：2027-04-13 14:00 - 16:00", text(detail.timeView));
        detail.collectTextView.performClick();
        waitFor(() -> text(detail.collectTextView).equals("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // collectionOf reads the backend's stored collections, which shows that the app sent the
        // title and address with the collect request.
        JsonObject saved = collectionOf(me, "52002");
        assertEquals("国际美妆新品首发", saved.get("activityTitile").getAsString());
        assertEquals("2号馆发布台", saved.get("activityAddress").getAsString());

        // A new detail screen for the same session loads the collected state from the backend and
        // turns the button off.
        SessionDetailActivity again = start(SessionDetailActivity.class, intent);
        waitFor(() -> text(again.collectTextView).equals("已收藏"));
        assertFalse(again.collectTextView.isClickable());
        // autoRefresh starts from an animation, which needs this class's waitFor, because it moves
        // the clock forward.
        day1.refreshLayout.autoRefresh();
        waitFor(() -> day1.contentList.size() == 1 && day1.contentList.get(0).isCollect());
    }

    /** Collecting or registering without signing in asks to sign in; a second collect of the same session is refused. */
    @Test
    public void signInNeededAndNoDoubleCollect() {
        Intent intent = new Intent(app, SessionDetailActivity.class).putExtra("channelId", 52003).putExtra("sessionType", 2);
        // Notes the request log's length, so that only the requests made by the detail screen
        // below are checked.
        int mark = backend.log.size();
        SessionDetailActivity detail = start(SessionDetailActivity.class, intent);
        waitFor(() -> text(detail.titleView).equals("免税渠道供需对接会"));
        // While signed out, the detail must not ask for the collected state, so no /tcollection/
        // path appears after the mark.
        for (int i = mark; i < backend.log.size(); i++) assertFalse(backend.log.get(i).path.startsWith("/tcollection/"));
        detail.collectTextView.performClick();
        assertEquals("您还未登录，请先登录！", dialogMessage());
        detail.appointButton.performClick();
        // The registration button asks for sign-in too, rather than opening the form.
        assertEquals("您还未登录，请先登录！", dialogMessage());

        signIn(WANG);
        SessionDetailActivity mine = start(SessionDetailActivity.class, intent);
        waitFor(() -> text(mine.collectTextView).equals("立即收藏"));
        mine.collectTextView.performClick();
        waitFor(() -> text(mine.collectTextView).equals("已收藏"));
        // A second screen for the session just collected. Its collected-state load is not waited
        // for, so the button is still tappable.
        SessionDetailActivity other = start(SessionDetailActivity.class, intent);
        waitFor(() -> other.detail != null);
        other.collectTextView.performClick();   // a tap that comes before its collected state
        // The backend refuses the duplicate collect, and the app shows the refusal as a toast.
        waitFor(() -> "您已收藏该活动".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A signed-in user registers for a session from the list as a purchaser; the stand-in holds the form. */
    @Test
    public void registerForAnActivity() {
        String me = signIn(ZHANG);
        // sessionDay waits only for the pager adapter, so the wait for two rows follows here.
        SessionListFragment day1 = sessionDay(0);
        waitFor(() -> day1.contentList.size() == 2);
        // Taps the registration button inside row 0. row() lays the list out first, so the row
        // view exists.
        day1.sessionAdapter.getOnItemChildClickListener().onItemChildClick(day1.sessionAdapter, row(day1.recyclerView, 0).findViewById(R.id.eventRegistration), 0);
        Intent intent = waitForStarted(EventRegistrationAct.class);
        assertEquals("52001", intent.getStringExtra("sourceId"));
        EventRegistrationAct form = start(EventRegistrationAct.class, intent);
        assertEquals("消博会开幕式", text(form.titleView));
        // The sector and purchase-category options come from the backend. The pickers need them
        // before pick() can find their rows.
        waitFor(() -> form.sectorLabels.size() == 2 && form.purchaseCategoryLabels.size() == 2);

        // The first commit without any choice stops at the identity check.
        click(form, R.id.commit);
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        form.identityTypeView.performClick();
        // pick() waits for the list popup and taps the row with that label. Choosing purchaser
        // shows the purchaser fields.
        pick("采购商");
        assertEquals(View.VISIBLE, form.purchaserLayout.getVisibility());
        form.companyEdit.setText("海口免税采购有限公司");
        form.telEdit.setText("13800000001");
        form.nameEdit.setText("张三");
        form.purchaserTypeEdit.performClick();
        pick("免税渠道");
        form.sectorEdit.performClick();
        pick("零售");
        // Everything except the purchase category is filled, so validation stops at the category
        // message.
        click(form, R.id.commit);
        assertEquals("请选择需要采购品类", ShadowToast.getTextOfLatestToast());
        form.purchaseCategoryEdit.performClick();
        pick("香水香氛");
        click(form, R.id.commit);
        waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the form finishes itself.
        assertTrue(form.isFinishing());
        // last() takes the newest enrolment stored by the backend, which is the one just
        // submitted.
        JsonObject enroll = last(backend.data.getAsJsonObject("expo").getAsJsonArray("enrolls"));
        assertEquals(me, enroll.get("userid").getAsString());
        assertEquals("52001", enroll.get("sourceId").getAsString());
        assertEquals("消博会开幕式", enroll.get("activityTitile").getAsString());
        // The form sends codes, not labels, for identity, sector and purchase type. These are the
        // codes stored for the chosen rows.
        assertEquals("1", enroll.get("identityType").getAsString());
        assertEquals("1", enroll.get("hdSector").getAsString());
        assertEquals("2", enroll.get("hdpurchType").getAsString());

        // the same member again: refused, the form stays
        EventRegistrationAct again = start(EventRegistrationAct.class, intent);
        // A new form for the same source id and member. The backend refuses the second enrolment.
        waitFor(() -> again.sectorLabels.size() == 2);
        again.identityTypeView.performClick();
        // Choosing exhibitor shows another set of fields. The validation below asks for the hall
        // first.
        pick("展商");
        assertEquals(View.VISIBLE, again.exhibitorLayout.getVisibility());
        again.companyEdit.setText("海口免税采购有限公司");
        again.telEdit.setText("13800000001");
        again.nameEdit.setText("张三");
        click(again, R.id.commit);
        assertEquals("请选择所属展馆", ShadowToast.getTextOfLatestToast());
        again.exhibitionHallEdit.performClick();
        pick("1号馆");
        again.needPurchaserTypeEdit.performClick();
        pick("跨境电商");
        again.needEnterpriseNameEdit.setText("海南椰林食品");
        click(again, R.id.commit);
        waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open, unlike after a success.
        assertFalse(again.isFinishing());
    }

    /** My collections from the mine tab: the count, the sessions tab (open, delete) and the exhibits tab. */
    @Test
    public void myCollections() {
        String me = signIn(WANG);
        JsonObject session = new JsonObject();
        session.addProperty("collectionId", "9500");
        // Stored as a number, while collectionOf and mineCollections compare with getAsString. A
        // numeric userId of 6, for example, reads back as "6" and still matches.
        session.addProperty("userId", Integer.parseInt(me));
        session.addProperty("sourceId", "52001");
        session.addProperty("activityTitile", "消博会开幕式");
        session.addProperty("activityStartDate", "2027-04-13 09:00:00");
        session.addProperty("activityEndDate", "2027-04-13 11:00:00");
        session.addProperty("activityAddress", "1号馆主会场");
        session.addProperty("collectionDate", "2026-12-01 10:00:00");
        // Seeds a session collection straight into the backend's data. Its id, 9500, is how the
        // test finds its row later.
        backend.data.getAsJsonObject("expo").getAsJsonArray("collections").add(session);
        JsonObject product = new JsonObject();
        product.addProperty("userid", me);
        product.addProperty("id", "P2004");
        product.addProperty("createDate", "2026-12-01 10:00:00");
        // Also seeds one product collection for the same member, which the exhibits tab should
        // list.
        backend.data.getAsJsonObject("collections").getAsJsonArray("products").add(product);

        MineFragment mine = mineTab();
        // Counted after seeding, because other tests may already have stored collections for this
        // member. The count includes the seeded session.
        int sessions = mineCollections(me);
        // The mine tab's count covers sessions and products, hence the one added for the product.
        // For example, 2 sessions gives 3 in the text.
        waitFor(() -> text(mine.collectCount).equals("我的收藏(" + (sessions + 1) + "条)"));
        mine.collectLayout.performClick();
        MyCollectionActivity collections = start(MyCollectionActivity.class, waitForStarted(MyCollectionActivity.class));
        CollectionFragment tab = (CollectionFragment) collections.fragments.get(0);
        waitFor(() -> tab.items.size() == sessions);
        // The row is found by collection id, because the list order depends on the other stored
        // collections.
        int row = indexOfSession(tab, "9500");
        tab.adapter.getOnItemClickListener().onItemClick(tab.adapter, null, row);
        Intent open = waitForStarted(SessionDetailActivity.class);
        assertEquals(52001, open.getIntExtra("channelId", 0));
        assertEquals(2, open.getIntExtra("sessionType", 0));

        // Taps the delete icon in the laid-out row. A confirm dialog comes first, and nothing is
        // removed before it.
        tab.adapter.getOnItemChildClickListener().onItemChildClick(tab.adapter, row(tab.recyclerView, row).findViewById(R.id.dele_collect), row);
        assertEquals("确认删除收藏？", dialogMessage());
        // Confirming sends the delete. The list drops by one, and the backend no longer holds this
        // session for the member.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> tab.items.size() == sessions - 1);
        assertNull(collectionOf(me, "52001"));

        collections.viewPager.setCurrentItem(1);
        ExhibitsCollectFragment exhibits = (ExhibitsCollectFragment) collections.fragments.get(1);
        waitFor(() -> exhibits.collectList.size() == 1);
        assertEquals("玫瑰香水", exhibits.collectList.get(0).getProductName());
        exhibits.collectAdapter.getOnItemChildClickListener().onItemChildClick(exhibits.collectAdapter, row(exhibits.recyclerView, 0).findViewById(R.id.dele_collect), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()) && exhibits.collectList.isEmpty());
        // Zero products assumes the seeded product was the only product collection in the
        // backend's data.
        assertEquals(0, backend.data.getAsJsonObject("collections").getAsJsonArray("products").size());
    }

    // ---- helpers ----

    /** AppTestCase's wait, with the clock moving too: pull-to-refresh starts its first load from an animation. */
    protected static void waitFor(BooleanSupplier condition) {
        // Hides AppTestCase.waitFor for this class. Each poll moves the main looper's clock
        // forward by 50 ms before the base version idles it and checks the condition, with the
        // same 10 second limit.
        AppTestCase.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * Each call builds a fresh MainActivity and switches it to the mine tab. It idles so the
     * fragment has been shown before its views are used.
     */
    MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab5Layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myFragment;
    }

    /**
     * Builds MainActivity on the sessions tab and waits until the day pager has an adapter, then
     * returns the fragment for the given day index.
     */
    SessionListFragment sessionDay(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab2Layout.performClick();
        SessionActivitiesFragment sessions = main.activityFragment;
        waitFor(() -> sessions.viewPager.getAdapter() != null);
        return (SessionListFragment) ((androidx.fragment.app.FragmentPagerAdapter) sessions.viewPager.getAdapter()).getItem(index);
    }

    /** The page fragment at a position of a screen's pager set up by SlidingTabLayout. */
    static Fragment fragmentAt(androidx.fragment.app.FragmentActivity screen, int position) {
        // Requires the screen's layout to have a pager with id tour_viewpager. Both screens passed
        // in this class have one.
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.tour_viewpager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /**
     * Scans the backend's stored session collections for this member and source. It returns null
     * when none is found, which the delete check relies on.
     */
    static JsonObject collectionOf(String userid, String sourceId) {
        for (JsonElement e : backend.data.getAsJsonObject("expo").getAsJsonArray("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").getAsString().equals(userid) && c.get("sourceId").getAsString().equals(sourceId)) return c;
        }
        return null;
    }

    /**
     * Counts every stored session collection of the member, matching userId as a string, so
     * numeric and string ids both count.
     */
    static int mineCollections(String userid) {
        int n = 0;
        for (JsonElement e : backend.data.getAsJsonObject("expo").getAsJsonArray("collections")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userid)) n++;
        }
        return n;
    }

    /**
     * Returns the row position of that collection id in the loaded tab, and fails the test when
     * the id is missing.
     */
    static int indexOfSession(CollectionFragment tab, String collectionId) {
        for (int i = 0; i < tab.items.size(); i++) if (tab.items.get(i).getCollectionId().equals(collectionId)) return i;
        throw new AssertionError("no collection " + collectionId);
    }

    /**
     * The ApplicationInfo is filled in as well, because the shadow package manager keeps a
     * PackageInfo with its application record.
     */
    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * The last element of the array as an object. On an empty array, get(-1) throws instead of
     * returning null.
     */
    static JsonObject last(JsonArray all) {
        return all.get(all.size() - 1).getAsJsonObject();
    }


    /**
     * Idles first so that a dialog posted by the tap is shown. It then asserts one exists and
     * reads its message view as a TextView.
     */
    static String dialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return text(d.findViewById(R.id.dialog_message));
    }





}
