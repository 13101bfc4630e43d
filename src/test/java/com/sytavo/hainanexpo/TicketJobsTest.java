/*
 * Walks the ticket side of the app under Robolectric: each test builds the screens a user would
 * pass through, taps them, and checks both what they show and what ends up in backend.data, the
 * JSON that the requests read and change. Every test starts signed in as the seeded member 张三 and
 * gets its own ApiService for the ticket base URL, which the helpers use to place and pay orders
 * directly, without the screens. Records in backend.data carry over from one test to the next, so
 * expected counts are read from it rather than fixed, and the After hook cancels any order still
 * unpaid. The helpers return live records from backend.data, so changing one changes later
 * responses.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.sytavo.hainanexpo.activity.AddAudienceActivity;
import com.sytavo.hainanexpo.activity.BuyTicketDetailActivity;
import com.sytavo.hainanexpo.activity.EnableEnterActivity;
import com.sytavo.hainanexpo.activity.GoBuyTicketActivity;
import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.activity.HealthReportResultActivity;
import com.sytavo.hainanexpo.activity.InvoiceListActivity;
import com.sytavo.hainanexpo.activity.InvoiceRecodeListActivity;
import com.sytavo.hainanexpo.activity.MainActivity;
import com.sytavo.hainanexpo.activity.MyCertificateDetailActivity;
import com.sytavo.hainanexpo.activity.MyCertificatesActivity;
import com.sytavo.hainanexpo.activity.MyOrderActivity;
import com.sytavo.hainanexpo.activity.OrderDetailActivity;
import com.sytavo.hainanexpo.activity.PaperTickerBindingActivity;
import com.sytavo.hainanexpo.activity.PaySuccessActivity;
import com.sytavo.hainanexpo.activity.PersonalCommitmentActivity;
import com.sytavo.hainanexpo.activity.PosterActivity;
import com.sytavo.hainanexpo.activity.PreViewPDFActivity;
import com.sytavo.hainanexpo.activity.SelectExhibitorsActivity;
import com.sytavo.hainanexpo.activity.WebViewActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.wxapi.WXPayEntryActivity;
import com.sytavo.hainanexpo.zxing.activity.CaptureActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import backend.OrderRoutes;

/** Tickets, attendees, payment, refunds, orders, entry codes, gift tickets, health, certificates, invoices, mine tab. */
public class TicketJobsTest extends AppTestCase {
    /**
     * Mobile of the seeded member who is signed in before each test; member(ZHANGSAN) finds the
     * same person's record in backend.data.
     */
    private static final String ZHANGSAN = "13800000001";
    private Application app;
    private ApiService api;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Used only by the After hook and by placeOrder. The screens under test make their own
        // requests.
        api = RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class);
        // session() reads sessionKey from preferences, so signing in has to come before any helper
        // that builds a request map.
        signIn(ZHANGSAN);
    }

    /** Orders a test left unpaid are cancelled, as the user would, so the next one may order. */
    @After
    public void cancelUnpaid() throws Exception {
        // Each cancel removes the order from the live array, so the loop walks a copy.
        for (JsonElement e : OrderRoutesData.orders()) {
            JsonObject o = e.getAsJsonObject();
            // Only orders with payStatus "0" are cancelled. Paid ("1") and refunded ("2") orders
            // stay for the tests that expect them.
            if (o.get("payStatus").getAsString().equals("0")) {
                Map<String, String> map = session();
                // The cancel call is keyed by the ticket id of the order's first detail row, not
                // by the order id.
                map.put("ticketid", o.getAsJsonArray("orderDetail").get(0).getAsJsonObject().get("ticketId").getAsString());
                api.cancelTicketOrder(map).execute();
            }
        }
    }

    // ---- jobs ----

    @Test
    public void buyATicketFromTheHomeTabCreatesAnUnpaidOrder() {
        // Starts from the home tab's sign-up entry, as a user would, rather than opening the
        // ticket screen directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.consultationFragment.getView().findViewById(R.id.sign_up_layout).performClick();
        BuyTicketDetailActivity detail = Robolectric.buildActivity(BuyTicketDetailActivity.class, waitForStarted(BuyTicketDetailActivity.class)).setup().get();
        // Waits until the detail screen's sale state has loaded, so the checkbox and buy taps
        // below act on it.
        waitFor(() -> detail.saleNormalTicket == 1);
        click(detail, R.id.commitment_check_iv);
        click(detail, R.id.go_to_buy_ticket);
        Intent buy = waitForStarted(GoBuyTicketActivity.class);
        // The opening time reaches the ticket screen as a long extra; 0 here would mean the extra
        // was missing.
        assertEquals(1767225600000L, buy.getLongExtra("openTime", 0));

        GoBuyTicketActivity screen = Robolectric.buildActivity(GoBuyTicketActivity.class, buy).setup().get();
        // Six day tiles for the default ticket type and 张三 preselected as the only attendee show
        // that the screen has loaded.
        waitFor(() -> screen.day1TicketList.size() == 6 && screen.selectMembers.size() == 1);
        assertEquals("张三", screen.selectMembers.get(0).getName());
        // Row 2 is a day with tickets left. With one attendee, the total is one ticket's price:
        // ¥80.0 on screen and 80.00 in the stored order.
        row(screen.dayList, 2).performClick();
        waitFor(() -> !screen.selectSessionDate.isEmpty());
        assertEquals("¥80.0", text(screen, R.id.ticket_total_price));
        click(screen, R.id.pay_btn);

        Intent next = waitForStarted(OrderDetailActivity.class);
        // orderDetailId carries the new order's id, which finds the order's record in
        // backend.data.
        JsonObject order = order(next.getStringExtra("orderDetailId"));
        assertEquals("buy", next.getStringExtra("from"));
        assertEquals("0", order.get("payStatus").getAsString());
        assertEquals("80.00", order.get("totalAmount").getAsString());
        JsonObject ticket = order.getAsJsonArray("orderDetail").get(0).getAsJsonObject();
        assertEquals("2099/04/15", ticket.get("ticketdate").getAsString());
        // The ticket is issued to 张三's ID number, because 张三 was the preselected attendee.
        assertEquals("110101199003074514", ticket.get("idCode").getAsString());
    }

    @Test
    public void rulesOfTheTicketScreen() throws Exception {
        GoBuyTicketActivity screen = Robolectric.buildActivity(GoBuyTicketActivity.class).setup().get();
        waitFor(() -> screen.day1TicketList.size() == 6 && screen.selectMembers.size() == 1);
        // With no day chosen, the pay tap is refused at once with a toast.
        click(screen, R.id.pay_btn);
        assertEquals("请先选择观展日期！", ShadowToast.getTextOfLatestToast());
        // a sold-out day
        row(screen.dayList, 3).performClick();
        assertEquals("2099/04/16票已售罄", ShadowToast.getTextOfLatestToast());
        assertEquals("已售罄", text(screen, R.id.pay_btn));
        // the day 张三 already holds a ticket for: the server's code 0 offers the order list
        row(screen.dayList, 1).performClick();
        waitFor(() -> !screen.selectSessionDate.isEmpty());
        // Moves the looper clock on by three seconds, so the pay tap is not dropped as a quick
        // repeat of the earlier one.
        later();
        click(screen, R.id.pay_btn);
        // For a day the member already holds, the server answers with code 0, and the dialog's
        // confirm button leads to the order list.
        assertEquals("去我的订单", ((TextView) waitForDialog("张三已有2099/04/14的门票，每人每天限购一张").findViewById(R.id.dialog_confirm)).getText().toString());
        // with an unpaid order the server answers 50302 and the dialog leads to the unpaid tab
        placeOrder("105", "2");
        // Kept so that the wait below ends only once a different day has been chosen.
        String before = screen.selectSessionDate;
        row(screen.dayList, 2).performClick();
        waitFor(() -> !screen.selectSessionDate.equals(before));
        later();
        click(screen, R.id.pay_btn);
        // The 50302 dialog has its own layout with a topay button, so it is matched by that
        // button's text instead of through waitForDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.topay) != null
                && "去支付".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.topay)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.topay).performClick();
        // The extra tabPositon is 2, the index of the unpaid tab among MyOrderActivity's
        // fragments.
        assertEquals(2, waitForStarted(MyOrderActivity.class).getIntExtra("tabPositon", 0));
    }

    @Test
    public void showTicketsAreChosenByDayThenSession() {
        GoBuyTicketActivity screen = Robolectric.buildActivity(GoBuyTicketActivity.class).setup().get();
        // Two ticket types are offered, and the first one, loaded by default, shows six day tiles.
        waitFor(() -> screen.ticketTypes.size() == 2 && screen.day1TicketList.size() == 6);
        // Row 1 is the ticket type sold per session, so its days are tiles that add their sessions
        // together.
        row(screen.ticketTypeList, 1).performClick();
        // one tile a day, holding the tickets left of all its sessions (200 each, less what other tests sold)
        waitFor(() -> screen.day1TicketList.size() == 2);
        // Worked: if tests so far sold 3 of ticket 201 and none of 202, the first tile shows 400 -
        // 3 - 0 = 397.
        assertEquals(400 - ticket("201").get("sold").getAsInt() - ticket("202").get("sold").getAsInt(), screen.day1TicketList.get(0).getRemainder());
        row(screen.dayList, 0).performClick();
        waitFor(() -> screen.sessionTickets.size() == 2);
        assertEquals("14:00场", screen.sessionTickets.get(0).getSessionName());
        row(screen.changciList, 0).performClick();
        waitFor(() -> !screen.selectSessionDate.isEmpty());
        assertEquals("¥380.00", text(screen, R.id.ticket_price));
        // The 14:00 session of that day is ticket 202, so its id becomes the selection and its
        // price, ¥380.00, is shown.
        assertEquals("202", screen.selectTicketId);
        // back on the screen the types reload to the first: the old pick can no longer be ordered
        screen.onResume();
        waitFor(() -> screen.day1TicketList.size() == 6);
        click(screen, R.id.pay_btn);
        assertEquals("请先选择观展日期！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gatesBeforeTheTicketScreen() {
        // tickets not on sale yet: the detail screen says so
        SharePreferencesUtils.setParam(app, "isSale", "0");
        BuyTicketDetailActivity detail = Robolectric.buildActivity(BuyTicketDetailActivity.class).setup().get();
        click(detail, R.id.go_to_buy_ticket);
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.commitment_check_iv);
        click(detail, R.id.go_to_buy_ticket);
        waitForDialog("门票暂未开售，敬请期待！");
        // the sale flag off in the config opens the poster; a blacklisted member may not buy
        JsonObject config = ticketData().getAsJsonObject("appConfig");
        config.addProperty("SaleFlag", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.consultationFragment.getView().findViewById(R.id.sign_up_layout).performClick();
        // The default of -1 shows that the extra was really set, to 0.
        assertEquals(0, waitForStarted(PosterActivity.class).getIntExtra("posterType", -1));
        config.addProperty("SaleFlag", "1");
        // Both changes are undone at the end of the test, because later tests share backend.data.
        member(ZHANGSAN).addProperty("isBlackList", "1");
        main.consultationFragment.getView().findViewById(R.id.sign_up_layout).performClick();
        waitFor(() -> "抱歉无法购票".equals(ShadowToast.getTextOfLatestToast()));
        member(ZHANGSAN).addProperty("isBlackList", "0");
    }

    @Test
    public void addAnAttendeeByIdCardThenDeleteOne() {
        SelectExhibitorsActivity list = Robolectric.buildActivity(SelectExhibitorsActivity.class, new Intent().putExtra("selectType", 0)).setup().get();
        // The list starts with the seeded attendees, so more than one row means it has loaded.
        waitFor(() -> list.exhibitorList.size() > 1);
        // before counts the seeded attendees and any added by other tests; the new attendee must
        // make it before + 1.
        int before = list.exhibitorList.size();
        click(list, R.id.add_exhibitor);
        AddAudienceActivity add = Robolectric.buildActivity(AddAudienceActivity.class, waitForStarted(AddAudienceActivity.class)).setup().get();
        click(add, R.id.input_nationality);
        pickInPopup("中国China");
        click(add, R.id.certificate_type_select);
        pickInPopup("居民身份证");
        click(add, R.id.nation);
        pickInPopup("回族");
        type(add, R.id.input_real_name, "王五");
        // A resident ID that passes the server's check-digit test, unlike the ...031 number in
        // formChecksAndServerRules.
        type(add, R.id.input_id, "460100198506120032");
        click(add, R.id.verification_btn);
        // The confirmation dialog shows the name and the number on separate lines, and confirming
        // it sends the attendee.
        waitForDialog("姓名：王五\n证件号：\n460100198506120032").findViewById(R.id.dialog_confirm).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = attendee("460100198506120032");
        // The nation chosen in the popup is stored as a code ("03"), not as the text that was
        // picked.
        assertEquals("03", added.get("nation").getAsString());
        assertEquals("1", added.get("auditStatus").getAsString());

        // the list shows it on return; it is opened for editing and deleted
        list.onResume();
        waitFor(() -> list.exhibitorList.size() == before + 1);
        // The new attendee is found by name, because its position depends on how many other
        // attendees exist.
        row(list.recyclerView, indexOf(list, "王五")).findViewById(R.id.go_exhibitor_detail).performClick();
        Intent edit = waitForStarted(AddAudienceActivity.class);
        // type 1 opens the editor on an existing attendee, whose ID number is then filled in from
        // a response.
        assertEquals(1, edit.getIntExtra("type", 0));
        AddAudienceActivity editor = Robolectric.buildActivity(AddAudienceActivity.class, edit).setup().get();
        waitFor(() -> "460100198506120032".equals(text(editor, R.id.input_id)));
        click(editor, R.id.del_exhibitor);
        // The message ends with a space and must match exactly, because waitForDialog compares
        // with equals.
        waitForDialog("观展人删除后重新添加需再次进行身份核验，确认删除该观展人？ ").findViewById(R.id.dialog_confirm).performClick();
        waitFor(editor::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(attendee("460100198506120032"));
    }

    @Test
    public void formChecksAndServerRules() {
        AddAudienceActivity add = Robolectric.buildActivity(AddAudienceActivity.class).setup().get();
        // With the form empty, the first check to fail is the nationality.
        click(add, R.id.verification_btn);
        assertEquals("请输入国别/地区！", ShadowToast.getTextOfLatestToast());
        click(add, R.id.input_nationality);
        pickInPopup("中国China");
        // A wall-clock pause: the verification button ignores a tap that comes within two seconds
        // of the last one.
        afterTwoSeconds();
        click(add, R.id.verification_btn);
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        click(add, R.id.certificate_type_select);
        pickInPopup("居民身份证");
        type(add, R.id.input_real_name, "赵六");
        type(add, R.id.input_id, "12345");
        afterTwoSeconds();
        click(add, R.id.verification_btn);
        // Five digits fail the form's own ID pattern, so a toast appears without the confirmation
        // dialog.
        assertEquals("请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
        // the form's pattern passes but the check digit is wrong: the server refuses it
        click(add, R.id.nation);
        pickInPopup("汉族");
        // Differs from the valid number in addAnAttendeeByIdCardThenDeleteOne only in its last
        // digit.
        type(add, R.id.input_id, "460100198506120031");
        afterTwoSeconds();
        click(add, R.id.verification_btn);
        waitForDialog("姓名：赵六\n证件号：\n460100198506120031").findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // an attendee already on the list
        type(add, R.id.input_id, "110101199003074514");
        afterTwoSeconds();
        click(add, R.id.verification_btn);
        waitForDialog("姓名：赵六\n证件号：\n110101199003074514").findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> "该观展人已存在".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the form stays open for correction.
        assertFalse(add.isFinishing());
    }

    @Test
    public void payingStaysUnpaidUntilThePaymentServiceSaysPaid() throws Exception {
        // A fresh unpaid order for one attendee. cancelUnpaid removes it if it is still unpaid at
        // the end.
        JsonObject order = placeOrder("101", "2");
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent(order)).setup();
        OrderDetailActivity detail = controller.get();
        // The status text 待支付 shows that the order has loaded as unpaid.
        waitFor(() -> "待支付".equals(text(detail, R.id.refund_number)));
        assertEquals("¥ 80.00", text(detail, R.id.total_price));
        click(detail, R.id.pay_now);
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());

        // WeChat Pay: the prepay order arrives, but no WeChat client is installed here
        click(detail, R.id.weixin_pay_layout);
        click(detail, R.id.pay_now);
        // Each pay tap needs confirming in a dialog whose button is dg_change, and the prepay
        // request is checked only after that.
        waitForConfirm().performClick();
        waitFor(() -> "您的设备未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(lastRequest("/pay/v3/appPay"));
        // Alipay: the served PayTask answers without paying
        click(detail, R.id.ali_pay_layout);
        click(detail, R.id.pay_now);
        waitForConfirm().performClick();
        waitFor(() -> lastRequest("/pay/alipay/appPay") != null);
        // Three seconds of looper time let any delayed result handling run. An empty queue of
        // started Activities means no success page was opened.
        idle(Duration.ofSeconds(3));
        assertNull(shadowOf(app).peekNextStartedActivity());
        // a cancelled WeChat payment comes back through WXPayEntryActivity and changes nothing
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // errCode -2 is the payment SDK's user-cancelled code, which the entry screen repeats in
        // its toast.
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        entry.onResp(cancelled);
        assertEquals("用户取消-2", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the detail screen, as leaving for the payment app would, still
        // leaves the stored order at "0".
        controller.pause().resume();
        assertEquals("0", order(order.get("orderId").getAsString()).get("payStatus").getAsString());

        // the payment service reports the order paid (test code), and WeChat's answer says so
        assertTrue(OrderRoutes.paid(backend, order.get("outTradeNo").getAsString(), "1"));
        SharePreferencesUtils.setParam(app, "WXPayOK", "1");
        controller.pause().resume();
        Intent success = waitForStarted(PaySuccessActivity.class);
        assertEquals("支付成功", success.getStringExtra("title"));
        // idType "1" marks a payment success page; the gift-ticket binding opens the same page
        // with "3".
        assertEquals("1", success.getStringExtra("idType"));
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("恭喜，支付成功！", text(page, R.id.success_text));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        JsonObject order = placeOrder("103", "2");
        // Read after ordering, so the cancel must bring the count back down by exactly one seat.
        int sold = ticket("103").get("sold").getAsInt();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent(order)).setup().get();
        waitFor(() -> "待支付".equals(text(detail, R.id.refund_number)));
        click(detail, R.id.cancel_order);
        // tocancel is the confirm button of the cancel dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tocancel).performClick();
        waitFor(detail::isFinishing);
        assertEquals("订单已取消!", ShadowToast.getTextOfLatestToast());
        // A cancelled order is removed from backend.data, not marked.
        assertNull(order(order.get("orderId").getAsString()));
        assertEquals(sold - 1, ticket("103").get("sold").getAsInt());
    }

    @Test
    public void refundAPaidOrder() {
        JsonObject order = paidOrder("105", "2");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent(order)).setup().get();
        waitFor(() -> "申请退票".equals(text(detail, R.id.refund_btn)));
        // A paid order hides the pay button. isShown also reports false when a parent view is
        // hidden.
        assertFalse(detail.findViewById(R.id.pay_now).isShown());
        click(detail, R.id.refund_btn);
        waitForDialog("确定申请退票？").findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> "退票详情".equals(text(detail, R.id.top_title)));
        assertEquals("退款成功!", ShadowToast.getTextOfLatestToast());
        // payStatus "2" is what a full refund of a one-ticket order stores.
        assertEquals("2", order(order.get("orderId").getAsString()).get("payStatus").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.refund_btn).getVisibility());
    }

    @Test
    public void refundRules() throws Exception {
        // a show ticket is not refundable: no refund button
        JsonObject show = paidOrder("201", "5");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent(show)).setup().get();
        waitFor(() -> "订单详情".equals(text(detail, R.id.top_title)));
        assertEquals(View.GONE, detail.findViewById(R.id.refund_btn).getVisibility());
        // one ticket of a two-ticket order: the order stays paid
        JsonObject two = paidOrder("106", "1", "2");
        OrderDetailActivity pair = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent(two)).setup().get();
        waitFor(() -> "申请退票".equals(text(pair, R.id.refund_btn)));
        // Row 1 of the ticket list is the second attendee, and each row has its own refund link.
        row(pair.findViewById(R.id.exhibitors_list), 1).findViewById(R.id.item_refund).performClick();
        waitForDialog("确定申请 李四 票退款？").findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> "退款成功!".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject after = order(two.get("orderId").getAsString());
        assertEquals("1", after.get("payStatus").getAsString());
        // Worked: refunding one of two 80.00 tickets leaves payStatus at "1" and amountRefunded at
        // 80.00.
        assertEquals("80.00", after.get("amountRefunded").getAsString());
    }

    @Test
    public void myOrdersListsAndFiltersThenOpensOne() {
        // An order placed now is the newest, so the list of all orders shows it first.
        JsonObject unpaid = placeOrder("101", "3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.id_tab5);
        // The label 已实名 shows that the mine tab has loaded the member.
        waitFor(() -> "已实名".equals(((TextView) main.myFragment.getView().findViewById(R.id.real_name)).getText().toString()));
        main.myFragment.getView().findViewById(R.id.pendding_layout).performClick();
        Intent orders = waitForStarted(MyOrderActivity.class);
        ActivityController<MyOrderActivity> screenControl = Robolectric.buildActivity(MyOrderActivity.class, orders).setup();
        MyOrderActivity screen = screenControl.get();
        app.fragment.OrderListFragment all = (app.fragment.OrderListFragment) screen.fragments.get(0);
        // The count includes orders that other tests left paid, so the expected size is read from
        // backend.data.
        int count = ticketData().getAsJsonArray("orders").size();
        waitFor(() -> all.orders.size() == count);
        assertEquals(unpaid.get("orderId").getAsString(), all.orders.get(0).getOrderId());
        assertEquals("待付款", ((TextView) row(all.recyclerView, 0).findViewById(R.id.ticket_use_status)).getText().toString());
        // Worked: with 4 orders stored, the seeded order is the oldest, at index 3, and the new
        // unpaid one is at index 0.
        int seeded = count - 1;
        assertEquals("O2026040100001", all.orders.get(seeded).getOrderId());
        assertEquals("已付款,已出票", ((TextView) row(all.recyclerView, seeded).findViewById(R.id.ticket_use_status)).getText().toString());

        // the unpaid tab holds the unpaid order only
        screen.viewPager.setCurrentItem(2);
        app.fragment.OrderListFragment unpaidTab = (app.fragment.OrderListFragment) screen.fragments.get(2);
        waitFor(() -> unpaidTab.orders.size() == 1);
        assertEquals("0", unpaidTab.orders.get(0).getPayStatus());
        // Tapping a row opens its detail with from "order", the same extras that detailIntent
        // builds.
        row(all.recyclerView, seeded).performClick();
        Intent open = waitForStarted(OrderDetailActivity.class);
        assertEquals("O2026040100001", open.getStringExtra("orderDetailId"));
        assertEquals("order", open.getStringExtra("from"));

        // cancelled from its detail, the order leaves the unpaid tab, which shows its empty view on return
        row(unpaidTab.recyclerView, 0).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, waitForStarted(OrderDetailActivity.class)).setup().get();
        waitFor(() -> "待支付".equals(text(detail, R.id.refund_number)));
        click(detail, R.id.cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.tocancel).performClick();
        waitFor(detail::isFinishing);
        // Pausing and resuming MyOrderActivity reloads its tabs, so the unpaid tab's first row is
        // then its empty view instead of an order.
        screenControl.pause().resume();
        waitFor(() -> containsText(row(unpaidTab.recyclerView, 0), "还没有订单哦，赶快去下单吧！"));
    }

    @Test
    public void entranceCodeOfAPassportTicketAndFaceEntryOfAnIdCardTicket() throws Exception {
        // The seeded paid order holds two tickets: detail 1, the ID-card ticket in row 0, and
        // detail 2, the passport ticket in row 1.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderDetailId", "O2026040100001").putExtra("from", "order")).setup().get();
        RecyclerView tickets = detail.findViewById(R.id.exhibitors_list);
        waitFor(() -> tickets.getAdapter() != null && tickets.getAdapter().getItemCount() == 2);
        // Refreshing the passport ticket's status fetches its entry code, which the server stores
        // as qrcodeData.
        row(tickets, 1).findViewById(R.id.refsh_status).performClick();
        waitFor(() -> row(tickets, 1).findViewById(R.id.ticket_enter_code).getVisibility() == View.VISIBLE);
        String code = detailOf("O2026040100001", "2").get("qrcodeData").getAsString();
        assertTrue(code.length() > 100);
        // A second refresh within a minute is refused with a toast.
        row(tickets, 1).findViewById(R.id.refsh_status).performClick();
        assertEquals("请勿频繁刷新，1分钟后再试", ShadowToast.getTextOfLatestToast());

        // the ID-card ticket: staff authorize, the holder's face photo gets a code
        row(tickets, 0).findViewById(R.id.unable_entrance).performClick();
        Intent enter = waitForStarted(EnableEnterActivity.class);
        assertEquals("1", enter.getStringExtra("orderDetailId"));
        EnableEnterActivity screen = Robolectric.buildActivity(EnableEnterActivity.class, enter).setup().get();
        click(screen, R.id.next);
        type(screen, R.id.input_aut_code, "000000");
        click(screen, R.id.next1);
        // 000000 is rejected by the server as the staff authorization code, and the screen stays
        // on that step.
        waitFor(() -> "授权码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.input_aut_code, "X7Q2K9");
        click(screen, R.id.next1);
        waitFor(() -> screen.confirmContentLayout.getVisibility() == View.VISIBLE);
        click(screen, R.id.comfir);
        assertEquals("请上传人脸照片", ShadowToast.getTextOfLatestToast());
        // Storage permissions are granted before the photo picker is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a photo over 4 MB is refused, and 确认 does not send it
        File big = png("big.png", "face");
        // Worked: 5 << 20 = 5,242,880 zero bytes appended put the file over the 4 MB limit,
        // whatever the size of the PNG itself.
        Files.write(big.toPath(), new byte[5 << 20], java.nio.file.StandardOpenOption.APPEND);
        click(screen, R.id.add_face_btn);
        // The picker's result is handed to the screen directly, carrying the file's Uri as a
        // gallery would return it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        // Clears the queue of started Activities, so later checks see only what is started after
        // this point.
        drainStarted();
        assertEquals("上传图片大小上限为4M", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.comfir);
        assertEquals("请上传人脸照片", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.add_face_btn);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("face.png", "face"))));
        drainStarted();
        click(screen, R.id.comfir);
        // On success the title switches to the entry code, the confirm form hides, and the server
        // counts one face upload.
        waitFor(() -> "入场二维码".equals(screen.tvTopCenterTitle.getText().toString()));
        assertEquals(View.GONE, screen.confirmContentLayout.getVisibility());
        assertEquals(1, detailOf("O2026040100001", "1").get("faceImgUploadTimes").getAsInt());
    }

    @Test
    public void scanAGiftTicketAndBindItToAnAttendee() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // the phone's back camera
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.scan_btn);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // the display hands the preview its surface, then the camera's frames show the gift ticket's QR code
        BarcodeView preview = capture.barcodeView.getBarcodeView();
        waitFor(() -> preview.getPreviewSize() != null);
        // The surface texture is set and the listener called directly, so the scanner starts its
        // preview on the camera.
        TextureView display = (TextureView) find(preview, TextureView.class);
        display.setSurfaceTexture(new SurfaceTexture(0));
        display.getSurfaceTextureListener().onSurfaceTextureAvailable(display.getSurfaceTexture(), display.getWidth(), display.getHeight());
        // The Camera is read from the private cameraManager field, so that its preview callback
        // can be driven by the test.
        Camera camera = ((CameraManager) ReflectionHelpers.getField(preview.getCameraInstance(), "cameraManager")).getCamera();
        // A frame of the preview's own size, with the gift ticket's code drawn in its middle.
        byte[] frame = frame(preview.getPreviewSize(), "https://tickets.fair.example/zp?key=ZP8K2M4Q");
        // Each callback delivers a single frame, so the frame is fed again on every poll until
        // CaptureActivity finishes with its result.
        waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return capture.isFinishing();
        });
        drainStarted();
        // The capture result is passed back to MainActivity as its onActivityResult would receive
        // it.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        Intent bind = waitForStarted(PaperTickerBindingActivity.class);
        assertEquals("https://tickets.fair.example/zp?key=ZP8K2M4Q", bind.getStringExtra("scanResult"));
        PaperTickerBindingActivity screen = Robolectric.buildActivity(PaperTickerBindingActivity.class, bind).setup().get();
        // The scanned key resolves to ticket number ZP20990001 once the ticket lookup answers.
        waitFor(() -> "ZP20990001".equals(text(screen, R.id.ticket_number)));
        assertEquals("2099/04/15", text(screen, R.id.ticket_time));
        click(screen, R.id.binding_btn);
        assertEquals("请输入绑定码", ShadowToast.getTextOfLatestToast());

        click(screen, R.id.input_name);
        SelectExhibitorsActivity pickOne = Robolectric.buildActivity(SelectExhibitorsActivity.class, waitForStarted(SelectExhibitorsActivity.class)).setup().get();
        waitFor(() -> pickOne.exhibitorList.size() >= 3);
        // John,Smith is the passport attendee E12345678, and the row is found by name rather than
        // by position.
        row(pickOne.recyclerView, indexOf(pickOne, "John,Smith")).findViewById(R.id.item_click_layout).performClick();
        click(pickOne, R.id.add_btn_layout);
        assertEquals("John,Smith", text(screen, R.id.input_name));
        type(screen, R.id.input_ticket_code, "0000");
        ((CheckBox) screen.findViewById(R.id.personer_commitment_check)).setChecked(true);
        click(screen, R.id.binding_btn);
        // 0000 is refused as the wrong binding code.
        waitFor(() -> "绑定码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.input_ticket_code, "6842");
        // A wall-clock gap before the second binding tap, which the screen would otherwise ignore.
        afterTwoSeconds();
        click(screen, R.id.binding_btn);
        Intent success = waitForStarted(PaySuccessActivity.class);
        assertEquals("绑票成功", success.getStringExtra("title"));
        assertEquals("3", success.getStringExtra("idType"));
        // Binding marks the gift ticket used and records under boundTo the order it created.
        JsonObject free = find(backend.data.getAsJsonArray("freeTickets"), "ticketno", "ZP20990001");
        assertEquals("1", free.get("useflag").getAsString());
        JsonObject bound = order(free.get("boundTo").getAsString());
        assertEquals("E12345678", bound.getAsJsonArray("orderDetail").get(0).getAsJsonObject().get("idCode").getAsString());
    }

    @Test
    public void bindingWithThePrefilledAttendee() {
        // This key's ticket comes with 张三 already filled in as the attendee, so no picking is
        // needed.
        PaperTickerBindingActivity screen = Robolectric.buildActivity(PaperTickerBindingActivity.class,
                new Intent().putExtra("scanResult", "https://tickets.fair.example/zp?key=ZP3H6N8V")).setup().get();
        waitFor(() -> "张三".equals(text(screen, R.id.input_name)) && "ZP20990003".equals(text(screen, R.id.ticket_number)));
        type(screen, R.id.input_ticket_code, "2468");
        ((CheckBox) screen.findViewById(R.id.personer_commitment_check)).setChecked(true);
        click(screen, R.id.binding_btn);
        Robolectric.buildActivity(PaySuccessActivity.class, waitForStarted(PaySuccessActivity.class)).setup();
        // For an ID-card holder, the success page's dialog reminds them to bring the original
        // card.
        assertEquals("请携带身份证原件入场!", text(ShadowDialog.getLatestDialog().findViewById(R.id.msg)));
    }

    @Test
    public void otherCodesThanAGiftTicket() {
        // an article QR opens the registration page; an unknown ticket closes the binding screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onActivityResult is called directly with a scan result, without going through the
        // camera.
        main.onActivityResult(11002, Activity.RESULT_OK, new Intent().putExtra("qr_scan_result", "https://mp.weixin.qq.com/s/abc"));
        assertEquals("https://reg.fair.example/xbtz/index.html?Exhid=ARRR6R", waitForStarted(WebViewActivity.class).getStringExtra("htmlUrl"));
        PaperTickerBindingActivity screen = Robolectric.buildActivity(PaperTickerBindingActivity.class,
                new Intent().putExtra("scanResult", "https://tickets.fair.example/zp?key=NOSUCH")).setup().get();
        waitFor(screen::isFinishing);
        assertEquals("未查询到该门票，请确认二维码是否正确", ShadowToast.getTextOfLatestToast());
        // the mine tab's entry opens the binding screen with nothing scanned: it says so and closes
        click(main, R.id.id_tab5);
        // binding_paper opens the binding screen with no scanResult extra, and the screen then
        // closes itself.
        main.myFragment.getView().findViewById(R.id.binding_paper).performClick();
        PaperTickerBindingActivity unscanned = Robolectric.buildActivity(PaperTickerBindingActivity.class,
                waitForStarted(PaperTickerBindingActivity.class)).setup().get();
        waitFor(unscanned::isFinishing);
    }

    @Test
    public void healthDeclarationAndItsReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.id_tab5);
        waitFor(() -> "已实名".equals(((TextView) main.myFragment.getView().findViewById(R.id.real_name)).getText().toString()));
        main.myFragment.getView().findViewById(R.id.health_info_collect).performClick();
        PersonalCommitmentActivity commitment = Robolectric.buildActivity(PersonalCommitmentActivity.class,
                waitForStarted(PersonalCommitmentActivity.class)).setup().get();
        // At first the agree button shows a reading countdown whose text starts with 阅读.
        waitFor(() -> commitment.agreeBtn.getText().toString().startsWith("阅读"));
        // Six seconds of looper time run the countdown out, after which the button shows the agree
        // text.
        idle(Duration.ofSeconds(6));
        assertEquals("我已阅读并同意", commitment.agreeBtn.getText().toString());
        commitment.agreeBtn.performClick();
        // Agreeing stores isFirstFillHealth as false.
        assertFalse((Boolean) SharePreferencesUtils.getParam(app, "isFirstFillHealth", true));

        HealthInfoCollectActivity collect = Robolectric.buildActivity(HealthInfoCollectActivity.class,
                waitForStarted(HealthInfoCollectActivity.class)).setup().get();
        waitFor(() -> "海南健康码".equals(collect.healthTitle.getText().toString()));
        // For the health-code section, the first block of requirements shows and the second stays
        // hidden.
        assertEquals(View.VISIBLE, collect.requirementLayout1.getVisibility());
        assertEquals(View.GONE, collect.requirementLayout2.getVisibility());
        click(collect, R.id.report);
        // The report button needs the WeChat client, and without it a toast is shown instead.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(collect, R.id.check_info);
        HealthReportResultActivity report = Robolectric.buildActivity(HealthReportResultActivity.class,
                waitForStarted(HealthReportResultActivity.class)).setup().get();
        // Two certificates are listed, shown with green and yellow status in that order.
        waitFor(() -> report.certificates.size() == 2);
        assertEquals("2026-04-10 09:12:00", report.certificates.get(0).getHealthReportTime());
        assertEquals("绿码", ((TextView) row(report.certificatesRecycler, 0).findViewById(R.id.health_status)).getText().toString());
        assertEquals("黄码", ((TextView) row(report.certificatesRecycler, 1).findViewById(R.id.health_status)).getText().toString());
    }

    @Test
    public void travelCardCheckFromAnOrder() {
        // With routeCodePass "0", the order shows the travel card as not opened and offers the
        // route_code button.
        member(ZHANGSAN).addProperty("routeCodePass", "0");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderDetailId", "O2026040100001").putExtra("from", "order")).setup().get();
        waitFor(() -> "未开通".equals(text(detail, R.id.ruchang_status)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.route_code).getVisibility());
        click(detail, R.id.route_code);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.get_verification_code) != null);
        Dialog check = ShadowDialog.getLatestDialog();
        check.findViewById(R.id.get_verification_code).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) check.findViewById(R.id.input_verification_code)).setText("000000");
        // A wrong code is answered with a dialog rather than a toast.
        check.findViewById(R.id.start_check_btn).performClick();
        waitForDialog("验证码错误或已失效");
        // The code that was actually sent is read from travelSms, keyed by this mobile.
        String code = backend.data.getAsJsonObject("travelSms").get(ZHANGSAN).getAsString();
        click(detail, R.id.route_code);
        // Comparing by reference with the first dialog keeps the wait from ending on the old
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != check && ShadowDialog.getLatestDialog().findViewById(R.id.start_check_btn) != null);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.input_verification_code)).setText(code);
        again.findViewById(R.id.start_check_btn).performClick();
        waitFor(() -> "已开通".equals(text(detail, R.id.ruchang_status)));
        // The success is stored on the member, so the status reads 已开通.
        assertEquals("1", member(ZHANGSAN).get("routeCodePass").getAsString());
    }

    @Test
    public void myCertificatesAndOneCertificatesProgress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.id_tab5);
        waitFor(() -> "已实名".equals(((TextView) main.myFragment.getView().findViewById(R.id.real_name)).getText().toString()));
        // my_appointment opens the certificates list with the member's ID number and a token as
        // extras.
        main.myFragment.getView().findViewById(R.id.my_appointment).performClick();
        Intent mine = waitForStarted(MyCertificatesActivity.class);
        assertEquals("110101199003074514", mine.getStringExtra("idCode"));
        MyCertificatesActivity list = Robolectric.buildActivity(MyCertificatesActivity.class, mine).setup().get();
        waitFor(() -> list.certificates.size() == 1);
        // The token extra is sent as a Bearer Authorization header.
        assertEquals("Bearer " + mine.getStringExtra("token"), lastRequest("/op/api/Attendee/v1/GetAttendeeCertificationStatus").header("Authorization"));
        assertEquals("审核状态：待领证", ((TextView) row(list.certificatesRecycler, 0).findViewById(R.id.certificates_status)).getText().toString());
        row(list.certificatesRecycler, 0).performClick();

        Intent open = waitForStarted(MyCertificateDetailActivity.class);
        // CertificateStatus "3" places the progress at its third step, 已制证待领取.
        assertEquals("3", open.getStringExtra("CertificateStatus"));
        MyCertificateDetailActivity detail = Robolectric.buildActivity(MyCertificateDetailActivity.class, open).setup().get();
        assertEquals("已制证待领取", text(detail, R.id.refund_progress3));
        // The pass text is shown only after the app config has also been requested.
        waitFor(() -> lastRequest("/config/getAppConfig") != null && "证件权限已激活".equals(text(detail, R.id.is_pass_or_no)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.health_code_status_layout).getVisibility());
        assertEquals("已通过", text(detail, R.id.health_code_status));

        // a token the service does not know: the list stays empty and the user is told
        MyCertificatesActivity refused = Robolectric.buildActivity(MyCertificatesActivity.class,
                new Intent().putExtra("idCode", "110101199003074514").putExtra("token", "stale")).setup().get();
        waitFor(() -> "获取证件信息失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(refused.certificates.isEmpty());
    }

    @Test
    public void invoiceForPaidOrdersAndThePdfOfAnIssuedOne() throws Exception {
        // Stored before the orders screen opens, as the mine tab does after loading the config.
        SharePreferencesUtils.setParam(app, "isOpenInvoice", 1);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(orders, R.id.go_invoice);
        InvoiceListActivity invoice = Robolectric.buildActivity(InvoiceListActivity.class, waitForStarted(InvoiceListActivity.class)).setup().get();
        click(invoice, R.id.next_step);
        // next_step is refused while no order is selected.
        assertEquals("请选择需要开票的订单！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !invoice.orderList.isEmpty());
        int seeded = 0;
        while (!invoice.orderList.get(seeded).getOrderId().equals("O2026040100001")) seeded++;   // other tests' paid orders are listed too
        row(invoice.recyclerView, seeded).performClick();
        click(invoice, R.id.next_step);
        Intent page = waitForStarted(WebViewActivity.class);
        // showType 4 opens the invoice form page for the serial number in the URL, and the server
        // marks the order with invoiceStatus 1.
        assertEquals(4, page.getIntExtra("showType", 0));
        String url = page.getStringExtra("htmlUrl");
        assertTrue(url.startsWith("https://tickets.fair.example/api/invoice/fill?serialNumber="));
        assertEquals(1, order("O2026040100001").get("invoiceStatus").getAsInt());

        click(invoice, R.id.history_btn);
        InvoiceRecodeListActivity history = Robolectric.buildActivity(InvoiceRecodeListActivity.class, waitForStarted(InvoiceRecodeListActivity.class)).setup().get();
        // Two invoice records: the first, with status 0, opens nothing, and the second leads to
        // its PDF.
        waitFor(() -> history.historyList.size() == 2);
        assertEquals(0, history.historyList.get(0).getStatus());
        row(history.recyclerView, 0).performClick();
        assertNull(shadowOf(app).peekNextStartedActivity());
        row(history.recyclerView, 1).performClick();
        Intent pdf = waitForStarted(PreViewPDFActivity.class);
        assertEquals("https://tickets.fair.example/api/invoice/pdf/FP20260320101500001.pdf", pdf.getStringExtra("pdfUrl"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);   // the camera is not needed
        PreViewPDFActivity preview = Robolectric.buildActivity(PreViewPDFActivity.class, pdf).setup().get();
        // The PDF is expected under download/ in the app's external files directory, with the name
        // the preview screen chose.
        File saved = new File(preview.getExternalFilesDir("").getAbsolutePath() + "/download/" + preview.fileName);
        waitFor(() -> shadowOf(preview.webView).getLastLoadedUrl() != null);
        // The web view loads the bundled index.html with the saved file's path as its query.
        assertEquals("file:///android_asset/index.html?" + saved.getAbsolutePath(), shadowOf(preview.webView).getLastLoadedUrl());
        // Waits until the download has finished: a PDF header at the start and the end marker at
        // the end.
        waitFor(() -> pdfText(saved).startsWith("%PDF-") && pdfText(saved).endsWith("%%EOF\n"));
        assertTrue(pdfText(saved).contains("(Invoice FP20260320101500001) Tj"));
    }

    @Test
    public void mineTabShowsProfileStatesAndCountsOrAsksToSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.id_tab5);
        View mine = main.myFragment.getView();
        waitFor(() -> "已实名".equals(((TextView) mine.findViewById(R.id.real_name)).getText().toString()));
        assertEquals("张三", ((TextView) mine.findViewById(R.id.user_name)).getText().toString());
        // Worked: the 18-character ID keeps its first 3 and last 4 characters, with 11 asterisks
        // between them.
        assertEquals("110***********4514", ((TextView) mine.findViewById(R.id.real_name_id_code)).getText().toString());
        waitFor(() -> "我的收藏(0条)".equals(((TextView) mine.findViewById(R.id.collectCount)).getText().toString()));
        // The tab stores isOpenInvoice from a response, and once it is 1 the invoice entry is
        // visible.
        waitFor(() -> Integer.valueOf(1).equals(SharePreferencesUtils.getParam(app, "isOpenInvoice", 0)));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.invoice_layout).getVisibility());
        mine.findViewById(R.id.real_name).performClick();
        // A member who is already verified gets a dialog instead of the verification flow.
        waitForDialog("您已认证过，无需再次认证！");

        // signed out: the tab resets and asks to sign in
        SharePreferencesUtils.setParam(app, "isLogin", false);
        main.myFragment.onResume();
        assertEquals("立即登录", ((TextView) mine.findViewById(R.id.user_name)).getText().toString());
        assertEquals("", ((TextView) mine.findViewById(R.id.real_name_txt)).getText().toString());
        assertEquals("", ((TextView) mine.findViewById(R.id.real_name_id_code)).getText().toString());
        waitForDialog("您还未登录，请先登录！");
    }

    // ---- helpers ----

    Map<String, String> session() {
        // A new mutable map on each call, since callers add their own keys.
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(app, "sessionKey", ""));
        return map;
    }

    /** Orders a ticket for the attendees through the stand-in, as the ticket screen does; the order as stored. */
    JsonObject placeOrder(String ticketid, String... attendeeIds) {
        try {
            Map<String, String> map = session();
            map.put("ticketid", ticketid);
            map.put("clientCode", "0");
            // The order endpoint path is fetched first and then used both as the request path and
            // as a form field.
            String path = (String) api.getTicketPath(map).execute().body().getData();
            map.put("path", path);
            // Worked: attendees "1" and "2" are sent as "1,2".
            map.put("joinMemberUserids", String.join(",", attendeeIds));
            OrderDetialBean r = api.createTicketOrder(path, map).execute().body();
            // Code 1 means success; otherwise the server's error message becomes the assertion
            // message.
            assertEquals(r.getErrorMsg(), 1, r.getCode());
            // Returns the stored record rather than the response, so callers see the fields the
            // server keeps.
            return order(r.getData().getOrder().getOrderId());
        } catch (java.io.IOException e) {
            // IO failures become assertion failures, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    JsonObject paidOrder(String ticketid, String... attendeeIds) {
        JsonObject o = placeOrder(ticketid, attendeeIds);
        // o is the live record in backend.data, so after this call it already reads as paid.
        assertTrue(OrderRoutes.paid(backend, o.get("outTradeNo").getAsString(), "1"));
        return o;
    }

    static Intent detailIntent(JsonObject order) {
        // The extras the order list passes when it opens a detail.
        return new Intent().putExtra("orderDetailId", order.get("orderId").getAsString()).putExtra("from", "order");
    }

    static JsonObject ticketData() {
        return backend.data.getAsJsonObject("ticket");
    }

    static JsonObject member(String mobile) {
        return find(ticketData().getAsJsonArray("members"), "mobile", mobile);
    }

    static JsonObject order(String orderId) {
        return find(ticketData().getAsJsonArray("orders"), "orderId", orderId);
    }

    static JsonObject detailOf(String orderId, String detailId) {
        // Expects the order to exist: if order() returns null, the call throws.
        return find(order(orderId).getAsJsonArray("orderDetail"), "id", detailId);
    }

    static JsonObject ticket(String ticketid) {
        return find(backend.data.getAsJsonArray("tickets"), "ticketid", ticketid);
    }

    static JsonObject attendee(String idcode) {
        return find(backend.data.getAsJsonArray("joinMembers"), "idcode", idcode);
    }

    /**
     * Returns the first element whose field equals value as a string, as the live object and not a
     * copy, or null if none matches. An element without the field throws.
     */
    static JsonObject find(Iterable<JsonElement> items, String field, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The orders kept by the stand-in (a copy, as cancelling changes them). */
    static final class OrderRoutesData {
        static Iterable<JsonElement> orders() {
            return ticketData().getAsJsonArray("orders").deepCopy();
        }
    }

    static int indexOf(SelectExhibitorsActivity list, String name) {
        // A linear search by name where the first match wins; a missing name fails the test.
        for (int i = 0; i < list.exhibitorList.size(); i++) if (list.exhibitorList.get(i).getName().equals(name)) return i;
        throw new AssertionError("no attendee " + name);
    }

    /** A QR code of the text as a PNG file, drawn the way a phone's picture would hold it. */
    File png(String name, String text) throws Exception {
        // The 240x240 matrix maps one cell to one pixel: a true cell is painted opaque black and
        // the rest opaque white.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(240, 240, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File f = new File(app.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect. The file is written to the
            // cache directory under the given name.
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A camera preview frame (NV21) of that size with the QR code of the text in its middle. */
    static byte[] frame(com.journeyapps.barcodescanner.Size size, String text) throws Exception {
        // The code takes half of the shorter side and is centred.
        int side = Math.min(size.width, size.height) / 2;
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full-size luma plane followed by half as many bytes of interleaved chroma,
        // hence width*height*3/2.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes a white picture; only the luma bytes of the code's dark cells are
        // set to 0 below.
        java.util.Arrays.fill(nv21, (byte) 255);
        for (int x = 0; x < side; x++) for (int y = 0; y < side; y++) {
            // Worked: a 640x480 preview gives side 240 and offsets of 200 across and 120 down, so
            // cell (0,0) lands at byte 120*640+200 = 77000.
            if (m.get(x, y)) nv21[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0;
        }
        return nv21;
    }

    static String pdfText(File f) {
        try {
            // ISO-8859-1 maps each byte to one char, so the PDF's binary parts cannot disturb the
            // prefix and suffix checks.
            return new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
        } catch (java.io.IOException e) {
            // A file not yet written reads as empty, which keeps a waiting condition false instead
            // of failing it.
            return "";
        }
    }

    /** The row view at that position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, then lays the list out 1080 wide and up to
        // 20000 tall so that the row gets a view holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // A row that falls outside the laid-out height has no view holder, and reading itemView
        // then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The confirm button of the ticket-use dialog before paying. */
    static View waitForConfirm() {
        // The dialog must be showing and must contain dg_change, because a dismissed earlier
        // dialog would still be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dg_change) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.dg_change);
    }

    static Dialog waitForDialog(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog's dialog_message counts, and its text must equal the message
            // exactly.
            TextView m = d == null || !d.isShowing() ? null : d.findViewById(R.id.dialog_message);
            return m != null && message.equals(m.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the row with that text in the list popup now showing. */
    static void pickInPopup(String text) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Handles two kinds of popup: a ListView whose adapter items are the option strings,
            // and a RecyclerView whose rows are searched for the text.
            android.widget.ListView rows = d == null ? null : findView(d.getWindow().getDecorView(), android.widget.ListView.class);
            if (rows != null) {
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    // The position is also passed as the item id.
                    if (text.equals(rows.getAdapter().getItem(i))) return rows.performItemClick(null, i, i);
                }
                return false;
            }
            RecyclerView list = d == null ? null : findView(d.getWindow().getDecorView(), RecyclerView.class);
            if (list == null || list.getAdapter() == null) return false;
            // Measured with unspecified specs and laid out at 1000 by 5000, so the rows exist as
            // children before they are searched.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (containsText(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
        // Running the looper until idle carries out the work the click posted, so the choice has
        // taken effect by the time this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T findView(View v, Class<T> type) {
        // Searches depth-first, the view itself first and then its children in order, and returns
        // the first match or null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = findView(((ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }


    /** Forgets the Activities started so far (those already followed through their results). */
    void drainStarted() {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // next
        }
    }

    /** Lets time pass on the main looper (timers, throttled buttons). */
    static void idle(Duration d) {
        // Advances only the looper's clock. The wall clock does not move, which is why
        // afterTwoSeconds sleeps instead.
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** A tap a little later than the last one (the screens ignore quick repeats). */
    static void later() {
        // Three seconds on the looper clock between taps.
        idle(Duration.ofSeconds(3));
    }

    /** A tap two seconds after the last one, on the wall clock (some screens time repeats by it). */
    static void afterTwoSeconds() {
        try {
            // 100 ms beyond two seconds, so the gap is strictly longer than two seconds.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity a, int id) {
        // Casts to TextView, so the id must name a TextView or one of its subclasses.
        return ((TextView) a.findViewById(id)).getText().toString();
    }


}
