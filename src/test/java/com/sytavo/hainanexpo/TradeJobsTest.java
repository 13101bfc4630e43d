/*
 * Robolectric tests that drive the trade screens: exhibits and exhibitors, collections, inquiries
 * and quotes, buying leads, business cards, messages and WeChat sharing. Each test builds
 * activities, clicks their views, then checks both the visible text and the JSON held in
 * backend.data and backend.log. Members sign in through the overriding signIn, which also stores
 * the "types" role fetched from the member-info API, so screens that branch on buyer ("3") or
 * exhibitor ("4") can read it. Screen launches are observed through the shadow application's queue
 * of started intents. clearStarted empties that queue and the toast record before every test, so
 * waitForStarted and toast checks see only what the test itself caused.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.activity.BusinessCardDetailAct;
import com.sytavo.hainanexpo.activity.BuyingLeadsDetailAct;
import com.sytavo.hainanexpo.activity.EditMyBusinessCardAct;
import com.sytavo.hainanexpo.activity.ExhibitorsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.activity.ExhibitsListAct;
import com.sytavo.hainanexpo.activity.FindBusinessAct;
import com.sytavo.hainanexpo.activity.GCDTAct;
import com.sytavo.hainanexpo.activity.GetQuoteNowAct;
import com.sytavo.hainanexpo.activity.InquiryDetailAct;
import com.sytavo.hainanexpo.activity.InquiryListAct;
import com.sytavo.hainanexpo.activity.LeaveMsgListAct;
import com.sytavo.hainanexpo.activity.LeavingMsgAct;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.MyBusinessCardListAct;
import com.sytavo.hainanexpo.activity.MyMsgDetailAct;
import com.sytavo.hainanexpo.activity.OnlineExhibitionAct;
import com.sytavo.hainanexpo.activity.PublishPurchaseAct;
import com.sytavo.hainanexpo.activity.PurchaseIntentionAct;
import com.sytavo.hainanexpo.activity.ReleaseProcurementAct;
import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.activity.YXDetailAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;


import api.ApiService;
import app.fragment.MineFragment;

/**
 * Exhibitors, exhibits and trade matching, against the backend stand-in (stubs/backend/TradeRoutes).
 * Members: 13800000002 the buyer 李四 (types 3, company 海口免税采购有限公司), 13800000003 the exhibitor 椰林食品
 * (types 4, exhibitor E1001, card K5001), 13800000004 法兰西香氛 (E1002, no card), 13800000006 the buyer 王五 (no card).
 */
public class TradeJobsTest extends AppTestCase {
    /**
     * Sign-in keys for signIn. Several tests switch member partway through by calling signIn
     * again. In leaveAMessage the switch comes after a screen is built, and a click on that screen
     * then reflects the new role.
     */
    static final String BUYER = "13800000002", BUYER2 = "13800000006", EXHIBITOR = "13800000003", PARFUM = "13800000004";
    /**
     * Application context the shadows are read from: the started-intent queue, the preferences and
     * the package manager checked below all hang off it.
     */
    final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs before every test. Tests also call it directly to forget intents started by setup
     * steps, just before the step whose launch they assert.
     */
    @Before
    public void clearStarted() {
        // getNextStartedActivity removes one intent per call and returns null once the queue is
        // empty, so this loop drains it. Without it, a later waitForStarted could match an intent
        // from an earlier click.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        // Clears the toast record, so getTextOfLatestToast cannot report a toast shown before this
        // point.
        ShadowToast.reset();
    }

    // ---- the entries from the main screen ----

    /** The Mine tab keeps a buyer's role and offers the trade menu; the digital-expo tab opens the exhibition and the hall. */
    @Test
    public void tradeScreensOpenFromTheMainScreen() {
        super.signIn(BUYER);   // the role is left for the Mine tab to keep
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tab5Layout.performClick();
        MineFragment mine = main.myFragment;
        // Waits for the purchase-intention row to become visible, which gives the tab time to load
        // the member before the preference check and the menu clicks.
        waitFor(() -> mine.cgyxLayout.getVisibility() == View.VISIBLE);
        assertEquals("3", SharePreferencesUtils.getParam(app, "types", ""));
        // Drops the intents started while the main screen and its tab were set up, so the first
        // waitForStarted matches the menu's own launch.
        clearStarted();
        mine.xpBtn.performClick();
        // Each menu entry passes the stored role on as its "types" extra. For this member the
        // value is 3.
        assertEquals("3", waitForStarted(InquiryListAct.class).getStringExtra("types"));
        mine.cgyxBtn.performClick();
        assertEquals("3", waitForStarted(PurchaseIntentionAct.class).getStringExtra("types"));
        mine.myCardBtn.performClick();
        waitForStarted(MyBusinessCardListAct.class);
        mine.myLeaveMsgBtn.performClick();
        assertEquals("3", waitForStarted(LeaveMsgListAct.class).getStringExtra("types"));
        main.tab4Layout.performClick();
        // Runs the queued main-looper work so the tab switch completes and digitalBlogFragment's
        // views exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        clearStarted();
        main.digitalBlogFragment.wsztLayout.performClick();
        waitForStarted(OnlineExhibitionAct.class);
        main.digitalBlogFragment.gcdtLayout.performClick();
        waitForStarted(GCDTAct.class);
    }

    /** The exhibits list from the home tab; a keyword search narrows it; the switch shows the exhibitors. */
    @Test
    public void browseAndSearchExhibitsThenExhibitors() {
        // zpOrzs 0 is the same value onlineExhibition's "more" button passes for the exhibits
        // list. An empty topCategory presets no category.
        ExhibitsListAct list = start(ExhibitsListAct.class, new Intent(app, ExhibitsListAct.class)
                .putExtra("zpOrzs", 0).putExtra("topCategory", "").putExtra("isShowFl", 0));
        // The title carries the total in brackets, so waiting on it waits for the load to finish:
        // 6 exhibits unfiltered, 3 after the keyword search.
        waitFor(() -> text(list.top_title).equals("展品(6)"));
        list.search_input.setText("椰子");
        click(list, R.id.search_btn);
        waitFor(() -> text(list.top_title).equals("展品(3)"));
        // Checking the first match and its row's company proves the results reached both the list
        // and the adapter's drawn rows, not only the count.
        assertEquals("椰子汁礼盒", list.exhibitsList.get(0).getProductName());
        assertEquals("海南椰林食品有限公司", text(row(list.zp_list, 0), R.id.item_company));
        // The keyword is cleared and searched again before the switch, so the exhibitor count
        // asserted next is taken with an empty search box.
        list.search_input.setText("");
        click(list, R.id.search_btn);
        list.translateType.performClick();
        waitFor(() -> text(list.top_title).equals("展商(3)"));
        assertEquals("法兰西香氛集团", list.exhibitorList.get(1).getCompany());
        // Calls the adapter's listener directly with position 1 and a null view. This only works
        // while the listener relies on the position alone.
        list.exhibitorAdapter.getOnItemClickListener().onItemClick(list.exhibitorAdapter, null, 1);
        assertEquals("E1002", waitForStarted(ExhibitorsDetailAct.class).getStringExtra("exhibitorsId"));
    }

    /** A category and its sub-category, then the filter panel's choices, narrow the list on the stand-in. */
    @Test
    public void categoriesAndFiltersNarrowTheList() {
        ExhibitsListAct list = start(ExhibitsListAct.class, new Intent(app, ExhibitsListAct.class)
                .putExtra("zpOrzs", 0).putExtra("topCategory", "").putExtra("isShowFl", 1));
        // Both the six top categories and the six unfiltered exhibits must be in before a category
        // is picked, so the narrowing below starts from a known list.
        waitFor(() -> list.categoryList.size() == 6 && text(list.top_title).equals("展品(6)"));
        // Picking top position 2 fills childCategoryList with that category's children, whose
        // first label is checked next.
        list.topCategoryAdapter.getOnItemClickListener().onItemClick(list.topCategoryAdapter, null, 2);
        assertEquals("饮品", list.childCategoryList.get(0).getDictLabel());
        // Picking child position 1 sends that child's dictionary value as subCategory. lastRequest
        // reads it back from the latest /products/searchPage call: 302, which yields two exhibits.
        list.childCategoryAdapter.getOnItemClickListener().onItemClick(list.childCategoryAdapter, null, 1);
        waitFor(() -> text(list.top_title).equals("展品(2)"));
        assertEquals("302", lastRequest("/products/searchPage").p("subCategory"));
        // Once a child category is chosen, the category panel is hidden.
        assertEquals(View.GONE, list.categoryLayout.getVisibility());
        // countryArea 法国 on top of 休闲食品: nothing
        click(list, R.id.btn_zpsx);
        // check ticks the 法国 chip in the country grid. Confirming the panel then sends its value
        // as countryArea.
        check(list.countryRecy, "法国");
        click(list, R.id.comfir_sx);
        // Waiting on the request first makes sure the title checked next comes from the filtered
        // query and not from the earlier one.
        waitFor(() -> "2".equals(lastRequest("/products/searchPage").p("countryArea")));
        waitFor(() -> text(list.top_title).equals("展品"));
        // the exhibitors with the same filters, then without: 法兰西香氛 only
        list.childCategoryValue = "";
        list.topCategoryValue = "";
        list.translateType.performClick();
        waitFor(() -> text(list.top_title).equals("展商(1)"));
        // Only one exhibitor is left, and it is E1002.
        assertEquals("E1002", list.exhibitorList.get(0).getExhibitorId());
    }

    /** An exhibitor's page shows its profile and its exhibits; an exhibit opens its page. */
    @Test
    public void openAnExhibitor() {
        ExhibitorsDetailAct detail = start(ExhibitorsDetailAct.class, new Intent(app, ExhibitorsDetailAct.class).putExtra("exhibitorsId", "E1001"));
        // The recommend list is waited on first. The profile text checks below assume the profile
        // has landed by then too.
        waitFor(() -> detail.recommendList.size() == 3);
        assertEquals("海南椰林食品有限公司", text(detail.detailTitle));
        // Hall, zone and stand are joined with | behind a label, so changing either the separator
        // or the label breaks this check.
        assertEquals("展位：1号馆|A区|A-101", text(detail.exhibitionHallText));
        assertEquals("中国", text(detail.countryArea));
        assertEquals("2010-05-18", text(detail.createDate));
        assertEquals("有限责任公司", text(detail.companyTypeText));
        // Position 0 of the exhibitor's exhibits opens P2001, passed on as productId.
        detail.adapter.getOnItemClickListener().onItemClick(detail.adapter, null, 0);
        assertEquals("P2001", waitForStarted(ExhibitsDetailAct.class).getStringExtra("productId"));
    }

    /** An exhibit's page shows its price, quantity and exhibitor; the exhibitor button opens the exhibitor. */
    @Test
    public void openAnExhibit() {
        ExhibitsDetailAct detail = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2004"));
        // P2004 has two recommended exhibits, and their arrival is the load signal for this page.
        waitFor(() -> detail.recommendList.size() == 2);
        assertEquals("玫瑰香水", text(detail.detailTitle));
        // The price joins a low and a high bound with a dash and adds the currency. The MOQ joins
        // the minimum order with its unit, as in 10件.
        assertEquals("300-900美元", text(detail.priceView));
        assertEquals("10件", text(detail.moqView));
        assertEquals("香水", text(detail.categoryView));
        assertEquals("法兰西香氛集团", text(detail.companyView));
        click(detail, R.id.viewExhibitor);
        assertEquals("E1002", waitForStarted(ExhibitorsDetailAct.class).getStringExtra("exhibitorsId"));
        // an exhibit whose price is not shown
        ExhibitsDetailAct oil = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2003"));
        waitFor(() -> text(oil.detailTitle).equals("冷榨椰子油"));
        // P2003 has no shown price, and the page falls back to the 价格详谈 text.
        assertEquals("价格详谈", text(oil.priceView));
    }

    /** A signed-in member collects an exhibit and an exhibitor; both are held for them and can be removed. */
    @Test
    public void collectAnExhibitAndAnExhibitor() {
        // Keeps the signed-in user id, which the stored collection records must carry as userid.
        String me = signIn(BUYER);
        ExhibitsDetailAct exhibit = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2002"));
        waitFor(() -> text(exhibit.detailTitle).equals("椰子糖"));
        click(exhibit, R.id.cg_collect);
        // collectionState is the page's view of the toggle. collected() checks the same fact in
        // backend.data, so both the screen and the stored record are tested.
        waitFor(() -> exhibit.collectionState == 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(collected("products", me, "P2002"));
        ExhibitorsDetailAct exhibitor = start(ExhibitorsDetailAct.class, new Intent(app, ExhibitorsDetailAct.class).putExtra("exhibitorsId", "E1003"));
        waitFor(() -> text(exhibitor.detailTitle).equals("瑞士名表有限公司"));
        click(exhibitor, R.id.cg_collect);
        waitFor(() -> exhibitor.haveCollection == 1);
        assertTrue(collected("exhibitors", me, "E1003"));
        // A second click on an already collected exhibitor removes it, so the toggle is tested in
        // both directions on both kinds.
        click(exhibitor, R.id.cg_collect);
        waitFor(() -> exhibitor.haveCollection == 0);
        assertFalse(collected("exhibitors", me, "E1003"));
        click(exhibit, R.id.cg_collect);
        waitFor(() -> exhibit.collectionState == 0);
        assertFalse(collected("products", me, "P2002"));
        // a recommended exhibit opened on the same page is the one collected
        waitFor(() -> exhibit.recommendList.size() > 0);
        // Takes the id of the first recommended exhibit before opening it in place, so the final
        // checks can tell which product the toggle acted on.
        String other = exhibit.recommendList.get(0).getId();
        exhibit.recommendAdapter.getOnItemClickListener().onItemClick(exhibit.recommendAdapter, null, 0);
        // The title changing away from the first exhibit's name shows the page has reloaded with
        // the other product.
        waitFor(() -> !text(exhibit.detailTitle).equals("椰子糖"));
        click(exhibit, R.id.cg_collect);
        waitFor(() -> exhibit.collectionState == 1);
        // The collect button now acts on the newly shown product. P2002, removed earlier, stays
        // uncollected.
        assertTrue(collected("products", me, other));
        assertFalse(collected("products", me, "P2002"));
    }

    /** Signed out: collecting asks to sign in first and sends nothing. */
    @Test
    public void collectingSignedOutAsksToSignIn() {
        ExhibitsListAct list = start(ExhibitsListAct.class, new Intent(app, ExhibitsListAct.class)
                .putExtra("zpOrzs", 0).putExtra("topCategory", "").putExtra("isShowFl", 0));
        // All six exhibits must be listed, so that row 0 exists to take the child click.
        waitFor(() -> list.exhibitsList.size() == 6);
        // Marks the current end of backend.log. sentSince then checks only the requests made after
        // this point.
        int mark = backend.log.size();
        // Fires the row's child-click listener as if row 0's collect icon were tapped. The real
        // icon view is passed, so a listener that switches on the view id sees cg_collect.
        list.exhibitsAdapter.getOnItemChildClickListener().onItemChildClick(list.exhibitsAdapter, row(list.zp_list, 0).findViewById(R.id.cg_collect), 0);
        // Returns once a showing dialog contains this text. The confirm button then leads to the
        // login screen.
        Dialog dialog = waitForDialog("您还未登录，请先登录！");
        dialog.findViewById(R.id.dialog_confirm).performClick();
        // With null as the class, the next started intent is taken whatever its target, so its
        // component is compared by name here.
        assertEquals(LoginActivity.class.getName(), waitForStarted(null).getComponent().getClassName());
        assertFalse(sentSince(mark, "/collectionProducts/save"));
    }

    /** The online exhibition shows the brand halls, the categories and the exhibits; a category narrows them, "more" opens the list. */
    @Test
    public void onlineExhibition() {
        OnlineExhibitionAct online = start(OnlineExhibitionAct.class, new Intent(app, OnlineExhibitionAct.class));
        // All three lists must be filled: six categories, six exhibits and two brand sessions.
        waitFor(() -> online.typeBeans.size() == 6 && online.exhibits.size() == 6 && online.sessions.size() == 2);
        assertEquals("时尚香化", online.typeBeans.get(0).getDictLabel());
        assertEquals("法兰西香氛", text(row(online.brandsRecycler, 0), R.id.brandName));
        online.brandsAdapter.getOnItemClickListener().onItemClick(online.brandsAdapter, null, 0);
        Intent brand = waitForStarted(SessionDetailActivity.class);
        // The brand session opens with channelId 53002 and sessionType 1. The 0 default of
        // getIntExtra would show up if either extra were missing.
        assertEquals(53002, brand.getIntExtra("channelId", 0));
        assertEquals(1, brand.getIntExtra("sessionType", 0));
        online.typeAdapter.getOnItemClickListener().onItemClick(online.typeAdapter, null, 0);
        // Choosing the first category reloads the exhibits for it, leaving two.
        waitFor(() -> online.exhibits.size() == 2);
        assertEquals("玫瑰香水", online.exhibits.get(0).getProductName());
        click(online, R.id.zqzp_more);
        Intent more = waitForStarted(ExhibitsListAct.class);
        // "More" passes the chosen category's value as topCategory, 1 here, and zpOrzs 0. The -1
        // default tells a missing extra apart from a real 0.
        assertEquals("1", more.getStringExtra("topCategory"));
        assertEquals(0, more.getIntExtra("zpOrzs", -1));
    }

    /** A buyer sends an inquiry on an exhibit; the form is prefilled from their profile and it lands in their inquiries. */
    @Test
    public void sendAnInquiry() {
        String me = signIn(BUYER2);
        ExhibitsDetailAct exhibit = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2001"));
        // exhibitorBuyer is set once the exhibit's exhibitor data has loaded. onlyBuyersInquire
        // also hands this object to the form as an extra.
        waitFor(() -> exhibit.exhibitorBuyer != null);
        click(exhibit, R.id.publishPurchase);
        Intent form = waitForStarted(PublishPurchaseAct.class);
        assertEquals("椰子汁礼盒", form.getStringExtra("productName"));
        // The launched intent is reused to build the form, so the form gets exactly the extras the
        // exhibit page sent.
        PublishPurchaseAct publish = start(PublishPurchaseAct.class, form);
        // The form prefills the buyer company and the quantity unit 箱 asynchronously, and both
        // must be in before the first submit.
        waitFor(() -> text(publish.buyerNameInput).equals("三亚国际采购有限公司") && text(publish.quantityUnitText).equals("箱"));
        assertEquals("海南椰林食品有限公司", text(publish.companyName));
        click(publish, R.id.commit);
        // With no quantity, the submit stops at this toast before any request. That is why the
        // check can run synchronously.
        assertEquals("请输入采购数量！", ShadowToast.getTextOfLatestToast());
        publish.quantityInput.setText("600");
        publish.detailInput.setText("春节备货");
        click(publish, R.id.commit);
        // A good submit opens the inquiry list, and the success toast is checked after that
        // launch.
        Intent inquiries = waitForStarted(InquiryListAct.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // last reads the newest intentionOrders record in backend.data, which is the one this
        // submit created.
        JsonObject sent = last("intentionOrders");
        assertEquals(me, sent.get("userId").getAsString());
        assertEquals("P2001", sent.get("productId").getAsString());
        // Quantity is read with getAsString, so the check passes whether the stored JSON value is
        // a number or a string.
        assertEquals("600", sent.get("quantity").getAsString());
        assertEquals("箱", sent.get("quantityUnit").getAsString());
        InquiryListAct list = start(InquiryListAct.class, inquiries);
        // The list built from the success intent holds two inquiries. The new one is first,
        // matched by the stored record's id.
        waitFor(() -> list.listData.size() == 2);
        assertEquals(sent.get("id").getAsString(), list.listData.get(0).getId());
        // Row text is a label plus a value, and a fresh inquiry shows 未报价.
        assertEquals("回复状态: 未报价", text(row(list.msgList, 0), R.id.status));
        assertEquals("展商名称: 海南椰林食品有限公司", text(row(list.msgList, 0), R.id.purchaserName));
    }

    /** Only a buyer may ask; the stand-in refuses anyone else, and the form says so. */
    @Test
    public void onlyBuyersInquire() {
        signIn(EXHIBITOR);
        ExhibitsDetailAct exhibit = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2004"));
        waitFor(() -> exhibit.exhibitorBuyer != null);
        click(exhibit, R.id.publishPurchase);
        // The exhibit page refuses at once with a toast. The form below is then opened directly to
        // check that the backend refuses as well.
        assertEquals("您还不是采购商，不能进行该操作", ShadowToast.getTextOfLatestToast());
        // Builds the form by hand with the extras the page would have passed, including the
        // exhibitorBuyer loaded above.
        PublishPurchaseAct publish = start(PublishPurchaseAct.class, new Intent(app, PublishPurchaseAct.class)
                .putExtra("exhibitorBuyer", exhibit.exhibitorBuyer).putExtra("productName", "玫瑰香水").putExtra("productId", "P2004"));
        publish.quantityInput.setText("5");
        publish.detailInput.setText("试单");
        // All the required inputs are filled, so the submit gets past the form's own checks and
        // reaches the backend.
        publish.buyerNameInput.setText("椰林");
        click(publish, R.id.commit);
        waitFor(() -> "您还不是采购商，不能进行该操作".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form is still open.
        assertFalse(publish.isFinishing());
    }

    /** A buyer's inquiries, by reply state, and one of them with the exhibitor's quote. */
    @Test
    public void myInquiriesAndTheirDetail() {
        signIn(BUYER);
        // With types 3, the list shows the inquiries this buyer sent. With types 4, as in
        // inquiriesOnMyExhibits, it shows those on the member's exhibits.
        InquiryListAct list = start(InquiryListAct.class, new Intent(app, InquiryListAct.class).putExtra("types", "3"));
        waitFor(() -> list.listData.size() == 2);
        assertEquals("玫瑰香水", list.listData.get(0).getProduct_name());
        click(list, R.id.replayedLayout);
        waitFor(() -> list.listData.size() == 1 && list.listData.get(0).getId().equals("I6002"));
        // The replied tab reloads with replyStatus 已报价 and keeps one inquiry, I6002.
        assertEquals("已报价", lastRequest("/productsIntentionOrder/list").p("replyStatus"));
        // Opening the row passes productId, and the detail screen is then built from that same
        // intent.
        list.listAdapter.getOnItemClickListener().onItemClick(list.listAdapter, null, 0);
        Intent open = waitForStarted(InquiryDetailAct.class);
        assertEquals("P2001", open.getStringExtra("productId"));
        InquiryDetailAct detail = start(InquiryDetailAct.class, open);
        waitFor(() -> text(detail.productName).equals("椰子汁礼盒"));
        // Quantity and unit are joined without a space, as in 1000箱. The valid period joins its
        // two dates with 至 and spaces.
        assertEquals("1000箱", text(detail.quantity));
        assertEquals("2026-11-01 至 2027-02-01", text(detail.validPeriod));
        assertEquals("3", text(detail.ranking));
        // The first quote line's price, 58, and the quoting user's id, 20001, come from the quote
        // held on I6002.
        assertEquals("58", detail.pioqDetails.get(0).getPrice());
        assertEquals("20001", detail.userId);
    }

    /** The exhibitor sees the inquiries on their exhibits, each with the buyer's data and a quote button. */
    @Test
    public void inquiriesOnMyExhibits() {
        signIn(PARFUM);
        // types 4 switches the list to inquiries on the signed-in exhibitor's exhibits. Rows then
        // name the buyer and show the quote button.
        InquiryListAct list = start(InquiryListAct.class, new Intent(app, InquiryListAct.class).putExtra("types", "4"));
        waitFor(() -> list.listData.size() == 1);
        View first = row(list.msgList, 0);
        assertEquals("采购商企业名称: 海口免税采购有限公司", text(first, R.id.purchaserName));
        assertEquals(View.VISIBLE, first.findViewById(R.id.qoute).getVisibility());
        list.listAdapter.getOnItemClickListener().onItemClick(list.listAdapter, null, 0);
        // Builds the detail from the intent the row click started, not from a hand-made one.
        InquiryDetailAct detail = start(InquiryDetailAct.class, waitForStarted(InquiryDetailAct.class));
        waitFor(() -> text(detail.buyerName).equals("海口免税采购有限公司"));
        assertEquals("50件", text(detail.quantity));
        assertEquals("中国", text(detail.countryArea));
        // The quote-now area is shown on the exhibitor's side of the detail.
        assertEquals(View.VISIBLE, detail.quoteNowLayout.getVisibility());
        // someone else's inquiry is not theirs to see
        InquiryDetailAct other = start(InquiryDetailAct.class, new Intent(app, InquiryDetailAct.class)
                .putExtra("productId", "P2001").putExtra("pioId", "I6002").putExtra("types", "4"));
        // I6002 belongs to another exhibitor's exhibit. The backend answers 采购意向不存在, and the buyer
        // name is left empty.
        waitFor(() -> "采购意向不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(other.buyerName));
    }

    /** The exhibitor quotes an inquiry from its row; the quote is held on it and the intentions list opens. */
    @Test
    public void quoteAnInquiry() {
        signIn(EXHIBITOR);
        InquiryListAct list = start(InquiryListAct.class, new Intent(app, InquiryListAct.class).putExtra("types", "4"));
        // The row is looked up by id rather than assumed, because the list order comes from the
        // backend.
        waitFor(() -> indexOf(list, "I6001") >= 0);
        int i = indexOf(list, "I6001");
        // Fires the child-click listener with the row's real qoute view, the way a tap on that
        // button would reach it.
        list.listAdapter.getOnItemChildClickListener().onItemChildClick(list.listAdapter, row(list.msgList, i).findViewById(R.id.qoute), i);
        Intent open = waitForStarted(GetQuoteNowAct.class);
        // type 2 marks a quote on an inquiry. quoteABuyingLead gets type 1 together with a bcId.
        assertEquals("2", open.getStringExtra("type"));
        GetQuoteNowAct quote = start(GetQuoteNowAct.class, open);
        // Each empty submit stops at the first missing field: the export ranking first, then the
        // first line's exhibit name.
        click(quote, R.id.commitQuote);
        assertEquals("请输入主营产品上一年度出口额排名", ShadowToast.getTextOfLatestToast());
        quote.expSortEdit.setText("5");
        click(quote, R.id.commitQuote);
        assertEquals("请填写展品名称", ShadowToast.getTextOfLatestToast());
        fillQuoteLine(quote, "椰子糖", "25", "300", "整箱");
        row(quote.zpList, 0).findViewById(R.id.selectBz).performClick();
        // pick chooses 美元 from the currency list that the line's button opened.
        pick("美元");
        click(quote, R.id.addZpBtn);   // a second line, removed again: the first keeps its currency
        // The added line starts with the default 人民币. Waiting for it ensures both rows are drawn
        // before row 0 is read.
        waitFor(() -> row(quote.zpList, 1) != null && text(row(quote.zpList, 1), R.id.selectBz).equals("人民币"));
        assertEquals("美元", text(row(quote.zpList, 0), R.id.selectBz));
        row(quote.zpList, 1).findViewById(R.id.delet_item).performClick();
        click(quote, R.id.commitQuote);
        assertEquals("4", waitForStarted(PurchaseIntentionAct.class).getStringExtra("types"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // find returns the first intentionOrders record whose id is I6001. Its quotation object
        // holds what was sent.
        JsonObject q = find("intentionOrders", "id", "I6001").getAsJsonObject("quotation");
        assertEquals("5", q.get("expSort").getAsString());
        JsonObject line = q.getAsJsonArray("detail").get(0).getAsJsonObject();
        assertEquals("椰子糖", line.get("showpiece").getAsString());
        // The unit is stored as 箱, the label the line showed.
        assertEquals("箱", line.get("quantityUnit").getAsString());
        assertEquals("美元", line.get("priceUnit").getAsString());
    }

    /** The exhibitor quotes a buying lead from its page, once; a buyer may not quote. */
    @Test
    public void quoteABuyingLead() {
        signIn(EXHIBITOR);
        BuyingLeadsDetailAct lead = start(BuyingLeadsDetailAct.class, new Intent(app, BuyingLeadsDetailAct.class).putExtra("purchaseId", "C4001"));
        // 去报价 is the button text while the lead is open. browseBuyingLeads sees 已结束 on C4002
        // instead.
        waitFor(() -> text(lead.bjTxt).equals("去报价"));
        lead.cg_to_bj.performClick();
        Intent open = waitForStarted(GetQuoteNowAct.class);
        // The lead id travels as bcId, and type 1 marks a lead quote.
        assertEquals("C4001", open.getStringExtra("bcId"));
        assertEquals("1", open.getStringExtra("type"));
        GetQuoteNowAct quote = start(GetQuoteNowAct.class, open);
        quote.expSortEdit.setText("2");
        quote.wxEdit.setText("wx-yedao");
        // The remarks are left empty, so the submit stops at 请输入说明.
        fillQuoteLine(quote, "椰子汁礼盒", "55", "500", "");
        click(quote, R.id.commitQuote);
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was ever shown. Either that or a hidden dialog
        // passes, so a progress dialog opened for the submit must be gone after the validation
        // stop.
        assertTrue(progress == null || !progress.isShowing());   // the form is not left blocked
        fillQuoteLine(quote, "椰子汁礼盒", "55", "500", "含运费");
        click(quote, R.id.commitQuote);
        // A good submit finishes the quote screen, and waiting on that is the signal that the
        // request returned.
        waitFor(quote::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The first quotation stored on C4001 carries the quoting user 20001 and the line's
        // default currency, since none was picked.
        JsonObject q = find("purchases", "id", "C4001").getAsJsonArray("quotations").get(0).getAsJsonObject();
        assertEquals("20001", q.get("userId").getAsString());
        assertEquals("人民币", q.getAsJsonArray("detailList").get(0).getAsJsonObject().get("priceUnit").getAsString());
        // a second quote is refused
        GetQuoteNowAct again = start(GetQuoteNowAct.class, open);
        again.expSortEdit.setText("2");
        fillQuoteLine(again, "椰子汁礼盒", "50", "500", "再报");
        click(again, R.id.commitQuote);
        waitFor(() -> "您已报过价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // a buyer is turned away on the lead's page
        signIn(BUYER);
        // After signing in as the buyer the page still loads, but its quote button answers with a
        // toast instead.
        BuyingLeadsDetailAct asBuyer = start(BuyingLeadsDetailAct.class, new Intent(app, BuyingLeadsDetailAct.class).putExtra("purchaseId", "C4001"));
        waitFor(() -> text(asBuyer.bjTxt).equals("去报价"));
        asBuyer.cg_to_bj.performClick();
        assertEquals("仅限参展商响应!", ShadowToast.getTextOfLatestToast());
    }

    /** The hall shows the count and the latest leads; "more" finds leads by keyword; a lead opens its page. */
    @Test
    public void browseBuyingLeads() {
        // The expected count is read from backend.data itself, so the check follows whatever
        // purchases are held at this point, including any added by earlier steps.
        int published = backend.data.getAsJsonArray("purchases").size();
        GCDTAct hall = start(GCDTAct.class, new Intent(app, GCDTAct.class));
        // The info text embeds the count. With 3 purchases it would read 已发布3条采购需求信息.
        waitFor(() -> text(hall.infoText).equals("已发布" + published + "条采购需求信息"));
        assertTrue(hall.bannerData.size() > 0);
        click(hall, R.id.cgxq_more);
        FindBusinessAct find = start(FindBusinessAct.class, waitForStarted(FindBusinessAct.class));
        // Without a keyword, the search page lists every published lead.
        waitFor(() -> find.purchaseList.size() == published);
        find.search_input.setText("香水");
        click(find, R.id.search_btn);
        waitFor(() -> find.purchaseList.size() == 1);
        // drawn checks that the list view actually shows the title, not just that the data list
        // holds it.
        assertTrue(drawn(find.listView, "求购进口香水"));
        find.adapter.getOnItemClickListener().onItemClick(find.adapter, null, 0);
        BuyingLeadsDetailAct lead = start(BuyingLeadsDetailAct.class, waitForStarted(BuyingLeadsDetailAct.class));
        waitFor(() -> text(lead.detailTitleTv).equals("求购进口香水"));
        assertEquals("20000美元", text(lead.purchaseAmount));
        assertEquals("海口免税采购有限公司", text(lead.enterprise));
        // The start and end dates are joined with 至 and no spaces, unlike the inquiry detail's
        // period.
        assertEquals("2026-01-10至2026-02-10", text(lead.limitedTime));
        // This lead's period has ended, so its button reads 已结束.
        assertEquals("已结束", text(lead.bjTxt));
    }

    /** A buyer publishes a buying request; it is stored as chosen and FindBusiness opens. */
    @Test
    public void publishAPurchaseRequest() {
        String me = signIn(BUYER2);
        ReleaseProcurementAct form = start(ReleaseProcurementAct.class, new Intent(app, ReleaseProcurementAct.class));
        // The form's defaults, quantityUnit 箱 and currency 人民币, come from the dictionary, and the
        // date picker must wait for them.
        waitFor(() -> "箱".equals(form.quantityUnit) && text(form.priceUnitView).equals("人民币"));
        click(form, R.id.selectLimitTime);
        submitPicker(form);
        // The first confirm sets the start date to the picker's initial value. That value is
        // compared through the form's own formatDate, so a change of format on either side still
        // matches.
        assertEquals(form.formatDate(new Date()), text(form.startTimeView));   // today lies within the picker's range
        submitPicker(form);
        click(form, R.id.release_comit);
        // The submit checks its fields in a fixed order, and each empty submit names the next gap:
        // title, then zone, then category, then supplier type.
        assertEquals("请输入标题类目", ShadowToast.getTextOfLatestToast());
        form.titleEdit.setText("采购酒店用椰子水");
        form.quantityEdit.setText("800");
        form.priceEdit.setText("40000");
        click(form, R.id.release_comit);
        assertEquals("请选择展区", ShadowToast.getTextOfLatestToast());
        form.exhibitionEdit.performClick();
        pick("食品保健");
        // Choosing the zone 食品保健 loads its two sub-categories, and the category pick must wait for
        // them.
        waitFor(() -> form.categoryLabels.size() == 2);
        click(form, R.id.release_comit);
        assertEquals("请选择类目", ShadowToast.getTextOfLatestToast());
        form.categoryEdit.performClick();
        pick("饮品");
        // Transport has no validation step of its own in that order. The value it gets, 2, shows
        // up in the stored record.
        form.transportEdit.performClick();
        pick("空运");
        click(form, R.id.release_comit);
        assertEquals("请选择供应商类型", ShadowToast.getTextOfLatestToast());
        form.supplierTypeEdit.performClick();
        pick("品牌商");
        click(form, R.id.release_comit);
        waitForStarted(FindBusinessAct.class);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject c = last("purchases");
        assertEquals(me, c.get("userId").getAsString());
        assertEquals("采购酒店用椰子水", c.get("title").getAsString());
        // Choices are stored as dictionary values: zone 3, category 301, transport 2 and supplier
        // type 2.
        assertEquals("3", c.get("topCategory").getAsString());
        assertEquals("301", c.get("subCategory").getAsString());
        assertEquals("2", c.get("transport").getAsString());
        assertEquals("2", c.get("supplierType").getAsString());
    }

    /** Confirms the date picker shown last. */
    private static void submitPicker(Activity screen) {
        // Collects every view in the activity window whose text is 确定.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last one found, taken as the latest picker's confirm button. With none found,
        // get(-1) throws.
        found.get(found.size() - 1).performClick();
    }

    /** A buyer's requests by reply state, and one with every exhibitor's quote. */
    @Test
    public void myPurchaseIntentions() {
        signIn(BUYER);
        PurchaseIntentionAct list = start(PurchaseIntentionAct.class, new Intent(app, PurchaseIntentionAct.class).putExtra("types", "3"));
        // types 3 lists the buyer's own requests: both of them, with the add button shown.
        waitFor(() -> list.items.size() == 2);
        assertEquals(View.VISIBLE, list.addButton.getVisibility());
        click(list, R.id.replayLayout);
        // The replied tab sends haveReplay 1. The wait also needs a replied item at the top, so
        // the list has actually reloaded and not just sent its request.
        waitFor(() -> "1".equals(lastRequest("/purchase/getPageOfBuyer").p("haveReplay")) && list.items.get(0).getHaveReplay() > 0);
        // The two positions are not in a fixed order, so C4002's position is chosen by id.
        int i = list.items.get(0).getId().equals("C4002") ? 0 : 1;
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, i);
        Intent open = waitForStarted(YXDetailAct.class);
        assertEquals("C4002", open.getStringExtra("purchaseId"));
        YXDetailAct detail = start(YXDetailAct.class, open);
        waitFor(() -> detail.cardList.size() > 0);
        assertEquals("求购进口香水", text(detail.productName));
        // The category path joins the top and sub labels with >.
        assertEquals("时尚香化>香水", text(detail.lM));
        assertEquals("法兰西香氛集团", detail.cardList.get(0).getCompany());
        // The first quote row shows 是 in its isRequirement field.
        assertEquals("是", text(row(detail.czsList, 0).findViewById(R.id.isRequirement)));
        // The add button lives on the list screen, which is still alive beneath the detail.
        click(list, R.id.addCgxq);
        waitForStarted(ReleaseProcurementAct.class);
    }

    /** An exhibitor's quoted requests, and one with the buyer and their own quote. */
    @Test
    public void leadsIQuoted() {
        signIn(PARFUM);
        // types 4 lists the requests this exhibitor has quoted, with the buyer's name on each row.
        PurchaseIntentionAct list = start(PurchaseIntentionAct.class, new Intent(app, PurchaseIntentionAct.class).putExtra("types", "4"));
        waitFor(() -> list.items.size() == 1);
        assertEquals("海口免税采购有限公司", text(row(list.recyclerView, 0), R.id.purchaseName));
        click(list, R.id.replayedLayout);
        // The replied tab reloads through getPageOfEx with processStatus 1. The size wait that
        // follows needs the new data.
        waitFor(() -> "1".equals(lastRequest("/purchase/getPageOfEx").p("processStatus")));
        waitFor(() -> list.items.size() == 1);
        list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);
        YXDetailAct detail = start(YXDetailAct.class, waitForStarted(YXDetailAct.class));
        waitFor(() -> text(detail.cGS).equals("采购商名称：海口免税采购有限公司"));
        assertEquals("2", text(detail.ranking));
        assertEquals("320", detail.detailList.get(0).getPrice());
        assertEquals("10002", detail.sellerUserId);
    }

    /** A member without a card creates one, then edits it; an unchanged form sends nothing. */
    @Test
    public void createAndEditMyBusinessCard() {
        String me = signIn(PARFUM);
        EditMyBusinessCardAct edit = start(EditMyBusinessCardAct.class, new Intent(app, EditMyBusinessCardAct.class));
        // The four country labels must be loaded before the country picker is opened.
        waitFor(() -> edit.countryLabels.size() == 4);
        click(edit, R.id.commit);
        // The name is the first required field checked.
        assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
        edit.etName.setText("Marie");
        edit.etPosition.setText("Export Manager");
        edit.etEnterprise.setText("法兰西香氛集团");
        edit.etEnterpriseAddr.setText("12 Rue de la Paix, Paris");
        edit.etTel.setText("+33-1-5555-0102");
        edit.etEmail.setText("marie@e1002.example");
        click(edit, R.id.commit);
        // The country is checked only after all the text fields are filled.
        assertEquals("请选择国家地区！", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.countryAreaLayout);
        // pick selects 法国, which the card stores as areaName together with its code 2.
        pick("法国");
        click(edit, R.id.commit);
        // The edit screen finishes on a successful submit.
        waitFor(edit::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // find by userId fetches this member's card from backend.data.
        JsonObject card = find("cards", "userId", me);
        assertEquals("法国", card.get("areaName").getAsString());
        assertEquals("2", card.get("areaCode").getAsString());
        // A second edit screen loads the stored card, and waiting for both name and country shows
        // it has been filled.
        EditMyBusinessCardAct again = start(EditMyBusinessCardAct.class, new Intent(app, EditMyBusinessCardAct.class));
        waitFor(() -> text(again.etName).equals("Marie") && text(again.tvCountryArea).equals("法国"));
        click(again, R.id.commit);
        // Submitting the loaded card unchanged stops at 没有修改任何数据！.
        assertEquals("没有修改任何数据！", ShadowToast.getTextOfLatestToast());
        again.etPosition.setText("Sales Director");
        click(again, R.id.commit);
        waitFor(again::isFinishing);
        // Changing one field is enough for a submit, after which the card's post field holds the
        // new value.
        assertEquals("Sales Director", find("cards", "userId", me).get("post").getAsString());
    }

    /** A buyer accepts a card sent to them; both now hold each other's card. */
    @Test
    public void acceptAReceivedCard() {
        signIn(BUYER);
        MyBusinessCardListAct cards = start(MyBusinessCardListAct.class, new Intent(app, MyBusinessCardListAct.class));
        // The buyer has exactly one received card in the list.
        waitFor(() -> cards.cardList.size() == 1);
        assertEquals("海南椰林食品有限公司", text(row(cards.cardRecycler, 0), R.id.companyName));
        cards.cardAdapter.getOnItemClickListener().onItemClick(cards.cardAdapter, null, 0);
        // The detail is built from the started intent, so it shows that card's holder and the 交换名片
        // action.
        BusinessCardDetailAct detail = start(BusinessCardDetailAct.class, waitForStarted(BusinessCardDetailAct.class));
        assertEquals("王经理", text(detail.nameView));
        assertEquals("交换名片", text(detail.exchangeTextView));
        click(detail, R.id.exchangeMyBuenissCard);
        waitFor(() -> "交换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting sets the X8001 change to status 1. A change from 10002 to 20001 with status 1
        // is held as well.
        assertEquals("1", find("cardChanges", "id", "X8001").get("status").getAsString());
        assertEquals("1", change("10002", "20001").get("status").getAsString());
        // accepting again is refused
        click(detail, R.id.exchangeMyBuenissCard);
        // A second accept is refused by the backend with 已与对方交换过名片.
        waitFor(() -> "已与对方交换过名片".equals(ShadowToast.getTextOfLatestToast()));
        click(cards, R.id.myCardLayout);
        // Switching to the member's own card tab shows the buyer's own card name.
        waitFor(() -> text(cards.nameText).equals("李四"));
    }

    /** "交换名片" on an exhibit sends the buyer's card to its exhibitor, once; without a card it offers to create one. */
    @Test
    public void sendMyCardToAnExhibitor() {
        signIn(BUYER);
        // The send will create a change from 10002 to the exhibitor user 20002.
        ExhibitsDetailAct exhibit = start(ExhibitsDetailAct.class, new Intent(app, ExhibitsDetailAct.class).putExtra("productId", "P2005"));
        waitFor(() -> exhibit.exhibitorBuyer != null);
        click(exhibit, R.id.sendCard);
        waitFor(() -> "名片已发送，等待对方交换".equals(ShadowToast.getTextOfLatestToast()));
        // Status 0 means the card has been sent but not yet exchanged.
        assertEquals("0", change("10002", "20002").get("status").getAsString());
        click(exhibit, R.id.sendCard);
        // A second send gets a different text, the one with 请, which the wait tells apart from the
        // first.
        waitFor(() -> "名片已发送，请等待对方交换".equals(ShadowToast.getTextOfLatestToast()));
        signIn(BUYER2);
        ExhibitorsDetailAct exhibitor = start(ExhibitorsDetailAct.class, new Intent(app, ExhibitorsDetailAct.class).putExtra("exhibitorsId", "E1003"));
        // exhibitor.userId being set means the exhibitor's data has loaded.
        waitFor(() -> exhibitor.userId.equals("20003"));
        click(exhibitor, R.id.sendCard);
        Dialog dialog = waitForDialog("您还未创建名片，请先去创建！");
        dialog.findViewById(R.id.dialog_confirm).performClick();
        waitForStarted(EditMyBusinessCardAct.class);
        // Only the create-card dialog was shown, and change finds no record from 10003 to 20003.
        assertNull(change("10003", "20003"));
    }

    /** A buyer leaves a message for an exhibitor, prefilled from their profile; it is in their outbox. */
    @Test
    public void leaveAMessage() {
        String me = signIn(BUYER);
        ExhibitorsDetailAct exhibitor = start(ExhibitorsDetailAct.class, new Intent(app, ExhibitorsDetailAct.class).putExtra("exhibitorsId", "E1002"));
        waitFor(() -> exhibitor.userId.equals("20002"));
        click(exhibitor, R.id.leaving_msg_layout);
        Intent open = waitForStarted(LeavingMsgAct.class);
        // guestbookType 2 marks a message to an exhibitor, and the stored record carries the same
        // value.
        assertEquals(2, open.getIntExtra("guestbookType", 0));
        LeavingMsgAct msg = start(LeavingMsgAct.class, open);
        // The contact name is prefilled from the profile asynchronously.
        waitFor(() -> text(msg.contactNameInput).equals("Li Si"));
        assertEquals("法兰西香氛集团", text(msg.nameView));
        click(msg, R.id.comit_msg);
        // An empty message stops at a toast.
        assertEquals("请输入留言内容!", ShadowToast.getTextOfLatestToast());
        msg.messageInput.setText("想了解独家代理条件");
        click(msg, R.id.comit_msg);
        waitFor(msg::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        // last reads the newest guestbook record, the one just sent.
        JsonObject g = last("guestbook");
        assertEquals(me, g.get("fromUserId").getAsString());
        assertEquals("20002", g.get("toUserId").getAsString());
        assertEquals("2", g.get("guestbookType").getAsString());
        LeaveMsgListAct box = start(LeaveMsgListAct.class, new Intent(app, LeaveMsgListAct.class).putExtra("types", "3"));
        click(box, R.id.replayedLayout);
        // The wait needs at least two sent messages in the tab, and the first of them is the one
        // just left.
        waitFor(() -> box.sendList.size() >= 2);
        assertEquals("法兰西香氛集团", box.sendList.get(0).getToCompany());
        // an exhibitor is not offered the form
        signIn(EXHIBITOR);
        // The exhibitor screen built earlier is reused. The click checks the role current at that
        // moment, so it now refuses.
        click(exhibitor, R.id.leaving_msg_layout);
        assertEquals("您还不是采购商，不能进行该操作", ShadowToast.getTextOfLatestToast());
    }

    /** The exhibitor reads a message in the inbox and replies once; the buyer sees the reply from the outbox. */
    @Test
    public void inboxOutboxAndReply() {
        signIn(EXHIBITOR);
        LeaveMsgListAct box = start(LeaveMsgListAct.class, new Intent(app, LeaveMsgListAct.class).putExtra("types", "4"));
        // types 4 opens the inbox side, which holds one received message.
        waitFor(() -> box.receiveList.size() == 1);
        assertEquals("海口免税采购有限公司留言信息", text(row(box.recyclerView, 0), R.id.title));
        box.receiveAdapter.getOnItemClickListener().onItemClick(box.receiveAdapter, null, 0);
        Intent open = waitForStarted(MyMsgDetailAct.class);
        // The message id travels as detailId, and the detail screen loads the message from it.
        assertEquals("G7001", open.getStringExtra("detailId"));
        MyMsgDetailAct detail = start(MyMsgDetailAct.class, open);
        waitFor(() -> text(detail.contentView).equals("请问椰子汁礼盒能否贴牌？"));
        // The reply area shows while the message is unanswered and is hidden once it has been
        // replied to.
        assertEquals(View.VISIBLE, detail.replyLayout.getVisibility());
        click(detail, R.id.replayBtn);
        // An empty reply stops at a toast.
        assertEquals("请输入需要回复的内容！", ShadowToast.getTextOfLatestToast());
        detail.replyInput.setText("可以，起订量1000箱");
        click(detail, R.id.replayBtn);
        waitFor(() -> text(detail.replyContentView).equals("可以，起订量1000箱"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.replyLayout.getVisibility());
        // The reply form is gone, so the second reply goes straight through the presenter's
        // replyMsg. The backend refuses it with 该留言已回复.
        detail.getP().replyMsg("G7001", "1", "再次回复");
        waitFor(() -> "该留言已回复".equals(ShadowToast.getTextOfLatestToast()));
        signIn(BUYER);
        LeaveMsgListAct mine = start(LeaveMsgListAct.class, new Intent(app, LeaveMsgListAct.class).putExtra("types", "3"));
        click(mine, R.id.replayedLayout);
        waitFor(() -> indexOfMsg(mine.sendList, "G7001") >= 0);
        // The outbox is searched by id, because its order comes from the backend.
        int i = indexOfMsg(mine.sendList, "G7001");
        // reply_status 1 marks a replied message.
        assertEquals("1", mine.sendList.get(i).getReply_status());
        mine.sendAdapter.getOnItemClickListener().onItemClick(mine.sendAdapter, null, i);
        Intent sent = waitForStarted(MyMsgDetailAct.class);
        // receiveOrMy 1 marks a message opened from the sender's outbox.
        assertEquals(1, sent.getIntExtra("receiveOrMy", 0));
        MyMsgDetailAct read = start(MyMsgDetailAct.class, sent);
        waitFor(() -> text(read.replyContentView).equals("可以，起订量1000箱"));
    }

    /** A lead's and an exhibitor's share hand WeChat a mini-program message for that page; WeChat's answer closes the callback. */
    @Test
    public void shareToWeChat() throws Exception {
        // Registers a package the SDK accepts as WeChat. Without it, the share ends in the toast
        // seen in withoutWeChatNothingIsShared.
        installWeChat();
        BuyingLeadsDetailAct lead = start(BuyingLeadsDetailAct.class, new Intent(app, BuyingLeadsDetailAct.class).putExtra("purchaseId", "C4001"));
        waitFor(() -> text(lead.detailTitleTv).equals("采购椰子饮品一批"));
        click(lead, R.id.cg_share);
        // Rebuilds the request from the extras of the intent that was started toward the WeChat
        // package.
        SendMessageToWX.Req req = handedToWeChat();
        assertEquals("采购椰子饮品一批", req.message.title);
        // WXSceneSession sends the message to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        WXMiniProgramObject page = (WXMiniProgramObject) req.message.mediaObject;
        // the SDK writes a page path in its older form, with ".html"
        assertEquals("packageB/pages/gongcaidating/purchaseIntentionDetail/purchaseIntentionDetail?id=C4001", page.path.replace(".html?", "?"));
        // Only the prefix of the mini-program user name is checked.
        assertTrue(page.userName.startsWith("gh_3feac508990b"));
        // The message must carry thumbnail bytes.
        assertTrue(req.message.thumbData.length > 0);
        // an exhibitor's logo is fetched off the main thread before the share
        ExhibitorsDetailAct exhibitor = start(ExhibitorsDetailAct.class, new Intent(app, ExhibitorsDetailAct.class).putExtra("exhibitorsId", "E1002"));
        waitFor(() -> exhibitor.userId.equals("20002"));
        click(exhibitor, R.id.cg_share);
        // Takes the next started intent, which is the exhibitor share that follows the lead's.
        req = handedToWeChat();
        assertEquals("法兰西香氛集团", req.message.title);
        assertEquals("packageB/pages/gongcaidating/exhibitorDetail/exhibitorDetail?id=E1002",
                ((WXMiniProgramObject) req.message.mediaObject).path.replace(".html?", "?"));
        // WeChat answers the share through the SDK's channel: the callback records it and closes
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The response carries the request's transaction, so it matches the share just made.
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // The answer targets this app's package and carries the packed response bundle.
        answer.targetPkgName = app.getPackageName();
        answer.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        answer.token = "com.tencent.mm.openapi.token";
        answer.bundle = bundle;
        // createPackageContext for com.tencent.mm succeeds because installWeChat registered that
        // package. The send then starts this app's WXEntryActivity.
        MMessageActV2.send(app.createPackageContext("com.tencent.mm", 0), answer);
        // The wx_token_key extra, equal to answer.token, is added to the started intent before the
        // activity is built from it.
        Intent back = waitForStarted(WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // WXEntryActivity handles the response during setup and finishes, and the result is kept
        // as share_ok under "share".
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, back).setup().get().isFinishing());
        assertEquals("share_ok", SharePreferencesUtils.getParam(app, "share", ""));
    }

    /** Without the WeChat client: only a toast, nothing is handed on. */
    @Test
    public void withoutWeChatNothingIsShared() {
        // installWeChat is not called, so no WeChat package is registered.
        BuyingLeadsDetailAct lead = start(BuyingLeadsDetailAct.class, new Intent(app, BuyingLeadsDetailAct.class).putExtra("purchaseId", "C4002"));
        waitFor(() -> text(lead.detailTitleTv).equals("求购进口香水"));
        click(lead, R.id.cg_share);
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // No intent was started: the share stops before handing anything on.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers ----

    /** Signs in and keeps the trade role ("types") as the Mine tab keeps it from member/getInfo. */
    @Override
    protected String signIn(String mobile) {
        // Signs in through the base class first, which leaves the session key in preferences.
        String userid = super.signIn(mobile);
        try {
            // A synchronous Retrofit call fetches the member info with the stored sessionKey. A
            // null body or data here fails the sign-in step.
            MyUserInfoBean info = RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class)
                    .getMemberInfo((String) SharePreferencesUtils.getParam(app, "sessionKey", "")).execute().body();
            // Stores the member's types just as the Mine tab would, so the screens built
            // afterwards see the role without opening that tab.
            SharePreferencesUtils.setParam(app, "types", info.getData().getTypes());
        } catch (java.io.IOException e) {
            // An IOException from the call becomes an AssertionError, so the test fails at sign-in
            // and not later at a screen.
            throw new AssertionError(e);
        }
        return userid;
    }

    /** A WeChat client: a com.tencent.mm package signed with the certificate WeChat's SDK checks for (read from the SDK). */
    void installWeChat() throws java.io.IOException {
        // Reads the SDK's WXApiImplComm class file as a classpath resource. If it is missing, in
        // is null and readAll throws.
        java.io.InputStream in = IWXAPI.class.getClassLoader().getResourceAsStream("com/tencent/mm/opensdk/openapi/WXApiImplComm.class");
        // ISO-8859-1 maps each byte to one char, so the text embedded in the class file can be
        // matched. The regex takes the longest run of lowercase hex after the prefix.
        java.util.regex.Matcher cert = java.util.regex.Pattern.compile("308202eb[0-9a-f]+")
                .matcher(new String(readAll(in), java.nio.charset.StandardCharsets.ISO_8859_1));
        // If the SDK holds no such string, the test fails here.
        assertTrue(cert.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Signature is built from the hex text, and the package reports it as its only signature.
        weChat.signatures = new Signature[]{new Signature(cert.group())};
        // a current client: it takes mini-program messages (older ones get a web page instead)
        weChat.applicationInfo = new ApplicationInfo();
        // The SDK version metadata lives on applicationInfo, which carries the same package name.
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        // Registers the package with the shadow package manager, so the SDK's lookup of
        // com.tencent.mm finds it.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /**
     * Reads a stream to its end in 8 KiB chunks, then closes it and returns the bytes.
     */
    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** The message the app's WeChat SDK handed the WeChat client. */
    SendMessageToWX.Req handedToWeChat() {
        // Takes the next started intent, whatever its target.
        Intent sent = waitForStarted(null);
        // The share must be aimed at the WeChat package, otherwise the test fails here.
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Unpacks the request from that intent's extras, so the fields the app set can be
        // compared.
        return new SendMessageToWX.Req(sent.getExtras());
    }

    /** Fills the first line of a quote once its units have come from the dictionary. */
    static void fillQuoteLine(GetQuoteNowAct quote, String name, String price, String quantity, String remarks) {
        waitFor(() -> row(quote.zpList, 0) != null && text(row(quote.zpList, 0), R.id.select_sale_unit).equals("箱")
                && text(row(quote.zpList, 0), R.id.selectBz).equals("人民币"));
        // Each call overwrites all four fields of row 0, so calling it again, as quoteABuyingLead
        // does, replaces the earlier values.
        View line = row(quote.zpList, 0);
        ((EditText) line.findViewById(R.id.input_name)).setText(name);
        ((EditText) line.findViewById(R.id.input_dj)).setText(price);
        ((EditText) line.findViewById(R.id.input_quantity)).setText(quantity);
        ((EditText) line.findViewById(R.id.input_describe)).setText(remarks);
    }

    /**
     * Linear search of the inquiry list by id. It returns -1 when the id is absent, which the
     * waits treat as not yet loaded.
     */
    static int indexOf(InquiryListAct list, String id) {
        for (int i = 0; i < list.listData.size(); i++) if (list.listData.get(i).getId().equals(id)) return i;
        return -1;
    }

    /**
     * The same search over message rows. It returns -1 when the id is absent.
     */
    static int indexOfMsg(java.util.List<MyReceiveMsgListBean.DataBean.ListBean> list, String id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getId().equals(id)) return i;
        return -1;
    }

    /**
     * Returns the first record in backend.data[key] whose field equals value, compared as text, or
     * null when none matches. A record without that field throws on getAsString.
     */
    static JsonObject find(String key, String field, String value) {
        for (JsonElement e : backend.data.getAsJsonArray(key)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Returns the newest record of the array. An empty array throws, since index -1 is read.
     */
    static JsonObject last(String key) {
        JsonArray all = backend.data.getAsJsonArray(key);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * Returns the card change from one user id to another, or null. Tests use null to show that no
     * change was stored.
     */
    static JsonObject change(String from, String to) {
        for (JsonElement e : backend.data.getAsJsonArray("cardChanges")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("fromUserId").getAsString().equals(from) && c.get("toUserId").getAsString().equals(to)) return c;
        }
        return null;
    }

    /**
     * True if any request logged from position mark onward went to exactly this path.
     */
    static boolean sentSince(int mark, String path) {
        for (int i = mark; i < backend.log.size(); i++) {
            if (backend.log.get(i).path.equals(path)) return true;
        }
        return false;
    }

    /**
     * True if collections[kind] holds a record with both that userid and that id. The kinds used
     * here are products and exhibitors.
     */
    static boolean collected(String kind, String userid, String id) {
        for (JsonElement e : backend.data.getAsJsonObject("collections").getAsJsonArray(kind)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userid").getAsString().equals(userid) && c.get("id").getAsString().equals(id)) return true;
        }
        return false;
    }



    /** Ticks the filter chip with that text in a filter grid. */
    static void check(RecyclerView grid, String label) {
        // Walks the grid's items. Rows that are not laid out come back null and are skipped, so a
        // chip outside the drawn area is not found and the AssertionError fires.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View chip = row(grid, i);
            if (chip != null && containsText(chip, label)) {
                ((android.widget.CompoundButton) find(chip, android.widget.CompoundButton.class)).setChecked(true);
                return;
            }
        }
        throw new AssertionError("no chip " + label);
    }


    /**
     * Polls until the latest dialog is showing and contains the message. A dialog shown earlier
     * with other text keeps the wait going.
     */
    static Dialog waitForDialog(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && containsText(d.getWindow().getDecorView(), message);
        });
        // Returns that same latest dialog, so the caller can click its buttons.
        return ShadowDialog.getLatestDialog();
    }




    /**
     * Returns the text of the child with that id under parent, through the single-view text
     * helper.
     */
    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

}
