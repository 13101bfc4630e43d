/*
 * Drives the mall's order, after-sales, review, question, message, history, points, invoice,
 * distribution and settings screens under Robolectric against the test backend. Each test starts a
 * screen with an Intent, waits for its lists to fill, fires clicks either on views or straight
 * into adapter listeners, and then checks the toasts, texts and backend records that result.
 * Screens opened by a click are picked up with start(..., next()), so the click must come before
 * that call. ordersTab, clickChild and pick are shared by the order tests, and unpaidOrder builds
 * a fresh order through synchronous API calls before any screen loads.
 */
package com.sytavo.hainanexpo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.activity.AnnouncementDetailActivity;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.activity.shopmall.AddGoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.AfterSalesOperateRecodeActivity;
import com.sytavo.hainanexpo.activity.shopmall.ApplyRebateActivity;
import com.sytavo.hainanexpo.activity.shopmall.AskDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.AskManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.CreateTicketActivity;
import com.sytavo.hainanexpo.activity.shopmall.FXWithdrawalActivity;
import com.sytavo.hainanexpo.activity.shopmall.FenXiaoManagerActivity;
import com.sytavo.hainanexpo.activity.shopmall.FxOrderActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodAskBuyerActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodEvaluationActivity;
import com.sytavo.hainanexpo.activity.shopmall.GoodsAskActivity;
import com.sytavo.hainanexpo.activity.shopmall.HelpCenterActivity;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.activity.shopmall.MemberHistoryListActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyIntegralActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyInvoiceListActivity;
import com.sytavo.hainanexpo.activity.shopmall.MyRecommendActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopMallSettingActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopOrderListActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopShipInfoActivity;
import com.sytavo.hainanexpo.activity.shopmall.ShopStationNewsActivity;
import com.sytavo.hainanexpo.activity.shopmall.WithdrawDetailListActivity;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.fragment.shopmall.AskManagerListFragment;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.fragment2.BillFragment;
import app.fragment2.MallMsgFragment;
import app.fragment2.ShopOrderListFragment;
import backend.OrderRoutes;

/** My mall orders, order detail, after-sales, refunds, reviews, questions, messages, history, points, distribution, settings. */
public class MallOrderJobsTest extends MallTestCase {

    /**
     * Starts the order list on tab `tab` and returns the fragment for it: tabs 0 to 4 index the
     * fragments directly, and higher tabs subtract 5, so tab 6 gives fragments.get(1), which the
     * after-sales test reads afterSalesList from.
     */
    private ShopOrderListFragment ordersTab(int tab) {
        // The extra key is spelled "tabPositon", and it must stay spelled that way here to match
        // the key the tests read back from launched intents.
        ShopOrderListActivity orders = start(ShopOrderListActivity.class, new Intent(app, ShopOrderListActivity.class).putExtra("tabPositon", tab));
        return (ShopOrderListFragment) orders.fragments.get(tab >= 5 ? tab - 5 : tab);
    }

    private static void clickChild(ShopOrderListFragment list, int position, int id) {
        // Calls the adapter's child-click listener directly, passing the child view found in the
        // bound row at `position`, so the listener gets the same view and position a real tap
        // would hand it; the row must already be bound, so callers wait for the list first.
        list.orderAdapter.getOnItemChildClickListener().onItemChildClick(list.orderAdapter, row(list.recyclerView, position).findViewById(id), position);
    }

    /** Picks an entry of a bottom list dialog (reasons, companies) and confirms where the dialog has a button. */
    private static void pick(int position) {
        // Reads the most recent dialog, so pick must run right after the click that opened the
        // list dialog and before any other dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(R.id.reason_recy)).getAdapter();
        // The view argument is null, so this only works for item listeners that act on the adapter
        // and position alone.
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        // Runs the work that the selection posted to the main looper, so the confirm button's
        // visibility and the dialog's state are current before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = dialog.findViewById(R.id.comfir_btn);
        // The button is pressed only when it exists, is visible and the dialog is still open, so
        // dialogs that close on selection are left alone.
        if (confirm != null && confirm.getVisibility() == View.VISIBLE && dialog.isShowing()) confirm.performClick();
    }

    /**
     * Signs in with `mobile`, adds a default address and buys one unit of sku 3003 for immediate
     * purchase, then returns the sn of the first order created. Each caller passes its own number,
     * and the tests then expect that member's list to hold only this one order.
     */
    private String unpaidOrder(String mobile) throws Exception {
        enterMall(mobile);
        shop().addAddress(map("name", "周洋", "mobile", mobile, "addr", "龙昆路5号", "region", "112", "ship_address_name", "", "def_addr", "1")).execute();
        shop().buyCartItems(map("sku_id", "3003", "num", "1", "activity_id", "", "promotion_type", "")).execute();
        // The execute() calls run synchronously, so the order already exists when the caller opens
        // the order list.
        return shop().createOrder("NATIVE", "BUY_NOW").execute().body().getOrder_list().get(0).getSn();
    }

    /** An unpaid order in my orders is cancelled with a reason and shows as cancelled. */
    @Test
    public void myOrdersCancelAnUnpaidOrder() throws Exception {
        String sn = unpaidOrder("13600000751");
        // Tab 1 is the awaiting-payment list, and the fresh member has only the order just
        // created.
        ShopOrderListFragment waiting = ordersTab(1);
        waitFor(() -> waiting.orderList.size() == 1);
        assertEquals("待付款", waiting.orderList.get(0).getOrder_status_text());
        // On an unpaid order the cancel button opens the reason list, and pick(1) takes its second
        // entry, which the assertion below shows is stored as 不想要了.
        clickChild(waiting, 0, R.id.item_cancel_order_btn);
        pick(1);
        // The cancel request is asynchronous, so the backend status is polled before the stored
        // reason is read.
        waitFor(() -> record("orders", "sn", sn).get("order_status").getAsString().equals("CANCELLED"));
        assertEquals("不想要了", record("orders", "sn", sn).get("cancel_reason").getAsString());
        // Once the order leaves this tab, the list refreshes and row 0 becomes the empty-list
        // placeholder instead of an order.
        waitFor(() -> containsText(row(waiting.recyclerView, 0), "还没有数据哦，休息一下！"));

        // A fresh activity on tab 0 (all orders) must still list the order, now with the cancelled
        // text.
        ShopOrderListFragment all = ordersTab(0);
        waitFor(() -> all.orderList.size() == 1 && all.orderList.get(0).getOrder_status_text().equals("已取消"));
    }

    /** A shipped order's receipt is confirmed; it then waits for a review. */
    @Test
    public void myOrdersConfirmReceipt() throws Exception {
        enterMall();
        ShopOrderListFragment shipped = ordersTab(3);
        // The fixture holds two shipped orders, and their order in the list is not relied on.
        waitFor(() -> shipped.orderList.size() == 2);
        // The position whose sn is S20261106006 is used, otherwise the other row, so the click
        // always targets the same fixture order.
        int position = shipped.orderList.get(0).getSn().equals("S20261106006") ? 0 : 1;
        // On the shipped tab this button confirms receipt and asks for confirmation in a dialog,
        // which the next line accepts.
        clickChild(shipped, position, R.id.item_to_pay_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // ROG is the status the backend stores once receipt is confirmed, and the order then
        // appears on tab 4 with the orders awaiting review.
        waitFor(() -> record("orders", "sn", "S20261106006").get("order_status").getAsString().equals("ROG"));
        ShopOrderListFragment review = ordersTab(4);
        waitFor(() -> review.orderList.stream().anyMatch(o -> o.getSn().equals("S20261106006")));
    }

    /** The order detail shows its state, address, goods and courier; the courier row opens the tracking. */
    @Test
    public void orderDetailAndLogistics() throws Exception {
        enterMall();
        // "way" set to "order" together with an order_sn makes the detail load that order;
        // S20261102002 is a shipped fixture order with a courier number.
        ShopOrderDetailActivity detail = start(ShopOrderDetailActivity.class, new Intent(app, ShopOrderDetailActivity.class)
                .putExtra("way", "order").putExtra("order_sn", "S20261102002"));
        waitFor(() -> detail.skuList.size() == 1);
        assertEquals("待收货", text(detail.orderStatusTv));
        assertEquals("张三", text(detail.nameTv));
        assertEquals("海南省海口市美兰区国兴大道1号", text(detail.addressDetailTv));
        assertEquals("SF1234567890", text(detail.shipNumberTv));
        assertEquals("已支付", text(detail.payStatusTv));
        // Tapping the courier row launches the tracking screen, which next() then hands to start.
        detail.shipLayout.performClick();
        ShopShipInfoActivity ship = start(ShopShipInfoActivity.class, next());
        // The tracking screen lists three entries, newest first, and the carrier name appears
        // within the name text rather than as the whole text.
        waitFor(() -> ship.shipList.size() == 3);
        assertEquals("【海口市】快件已到达美兰区营业点，正在派送", ship.shipList.get(0).getContext());
        assertTrue(text(ship.shipNameTv).contains("顺丰速运"));
    }

    /** A received goods' return is asked for from the order detail; the form's own checks come first. */
    @Test
    public void afterSalesRequestIsFiled() throws Exception {
        enterMall();
        ShopOrderDetailActivity detail = start(ShopOrderDetailActivity.class, new Intent(app, ShopOrderDetailActivity.class)
                .putExtra("way", "order").putExtra("order_sn", "S20261103003"));
        waitFor(() -> detail.skuList.size() == 1);
        // The after-sale button in the first goods row is clicked through the goods adapter's
        // child listener, as the order list does.
        detail.goodsAdapter.getOnItemChildClickListener().onItemChildClick(detail.goodsAdapter,
                row(detail.cartRecycler, 0).findViewById(R.id.item_after_sale_btn), 0);
        AfterSalesApplyActivity kind = start(AfterSalesApplyActivity.class, next());
        assertEquals("海南白沙绿茶", text(kind.goodName));
        // Choosing the return option opens the detail form with the contact and the quantity (1)
        // filled in from the order.
        kind.findViewById(R.id.tuihuo).performClick();
        AfterSalesApplyDetailActivity form = start(AfterSalesApplyDetailActivity.class, next());
        waitFor(() -> text(form.contactName).equals("张三"));
        assertEquals("1", text(form.changeCount));

        // The first submit without a reason is rejected, which shows the reason is checked before
        // the free-text description.
        form.confirmApply.performClick();
        assertEquals("请选择申请原因", lastToast());
        form.selectReason.performClick();
        // pick(0) takes the first reason, which is stored as 商品质量问题.
        pick(0);
        form.confirmApply.performClick();
        assertEquals("请输入申请售后服务的具体原因", lastToast());
        form.etDetailReason.setText("茶叶有霉点");
        form.confirmApply.performClick();
        // A successful submit launches the order list on tab 5, and ordersTab maps tab 5 to
        // fragment 0.
        Intent after = next();
        assertEquals(5, after.getIntExtra("tabPositon", 0));
        assertEquals("申请已提交", lastToast());
        JsonObject service = record("afterSales", "order_sn", "S20261103003");
        // Choosing the return option earlier is what makes the stored service type RETURN_GOODS.
        assertEquals("RETURN_GOODS", service.get("service_type").getAsString());
        assertEquals("茶叶有霉点", service.get("problem_desc").getAsString());
        assertEquals("商品质量问题", service.get("reason").getAsString());
    }

    /** An approved return is tracked from the after-sales records, its parcel shipped back, its log read. */
    @Test
    public void afterSalesTrackingAndShippingBack() throws Exception {
        enterMall();
        // Tab 6 resolves to fragment 1, whose afterSalesList holds the service records.
        ShopOrderListFragment records = ordersTab(6);
        waitFor(() -> records.afterSalesList.stream().anyMatch(a -> a.getService_sn().equals("AS0901")));
        int position = 0;
        while (!records.afterSalesList.get(position).getService_sn().equals("AS0901")) position++;
        // The item listener is called with a null view, which the after-sales adapter's listener
        // tolerates, and it opens the service detail.
        records.afterSalesAdapter.getOnItemClickListener().onItemClick(records.afterSalesAdapter, null, position);
        AfterSalesDetailActivity detail = start(AfterSalesDetailActivity.class, next());
        waitFor(() -> text(detail.salesStatus).equals("审核通过"));
        assertEquals("商家审核通过，请寄回商品", text(detail.statusText));
        // In the approved state the form for sending the goods back is visible.
        assertEquals(View.VISIBLE, detail.inputShipLayout.getVisibility());

        // Submitting before choosing a company is rejected with the company prompt, before the
        // number or time is looked at.
        detail.confirmShipButton.performClick();
        assertEquals("请选择物流公司", lastToast());
        detail.selectShipCompanyLayout.performClick();
        // pick(1) takes the second company, which the log below shows as 中通快递.
        pick(1);
        detail.shipNumberEdit.setText("ZT9990001");
        detail.selectSendTimeLayout.performClick();
        // Presses the 确定 button found in the window after the send-time picker opens, accepting
        // the default time.
        clickText(detail.getWindow().getDecorView(), "确定");
        detail.confirmShipButton.performClick();
        waitFor(detail::isFinishing);
        assertEquals("保存成功", lastToast());
        // After the goods are shipped back, the status becomes FULL_COURIER and the express record
        // holds the number typed above.
        assertEquals("FULL_COURIER", record("afterSales", "service_sn", "AS0901").get("service_status").getAsString());
        assertEquals("ZT9990001", record("afterSales", "service_sn", "AS0901").getAsJsonObject("express").get("courier_number").getAsString());

        AfterSalesOperateRecodeActivity log = start(AfterSalesOperateRecodeActivity.class,
                new Intent(app, AfterSalesOperateRecodeActivity.class).putExtra("service_sn", "AS0901"));
        waitFor(() -> log.logs != null && log.logs.size() == 3);
        // The newest log entry combines the picked company and the number: "中通快递 ZT9990001".
        assertEquals("买家已寄回商品，中通快递 ZT9990001", log.logs.get(0).getLog_detail());
    }

    /** An order bought here, paid (the payment service's notice) and not yet shipped asks for its money back; the contact is checked first. */
    @Test
    public void refundOfAPaidOrder() throws Exception {
        String sn = unpaidOrder("13600000791");
        // Plays the payment service's notice for this order's trade_sn; paid returns whether the
        // notice was accepted, and the test needs it to be.
        assertTrue(OrderRoutes.paid(backend, record("orders", "sn", sn).get("trade_sn").getAsString(), "1"));
        // Once paid, the order moves to tab 2, the awaiting-shipment list.
        ShopOrderListFragment toShip = ordersTab(2);
        waitFor(() -> toShip.orderList.size() == 1);
        // On a paid order that has not shipped, the cancel button opens the refund screen instead
        // of the reason dialog.
        clickChild(toShip, 0, R.id.item_cancel_order_btn);
        ApplyRebateActivity refund = start(ApplyRebateActivity.class, next());
        // The refund amount shown is the order total, 89.0 for one unit of sku 3003.
        waitFor(() -> text(refund.rebatePriceView).equals("89.0"));
        // Validation runs with the contact first (a toast right away) and the reason second, and
        // the second toast is waited for.
        refund.confirmButton.performClick();
        assertEquals("请输入联系方式", lastToast());
        refund.inputContent.setText("13600000791");
        refund.confirmButton.performClick();
        waitFor(() -> "请选择退款原因".equals(lastToast()));
        refund.reasonLayout.performClick();
        // pick(4) takes the fifth refund reason, which is stored as 商品降价.
        pick(4);
        refund.confirmButton.performClick();
        waitFor(refund::isFinishing);
        assertEquals("已提交", lastToast());
        JsonObject service = record("afterSales", "order_sn", sn);
        // A refund of an unshipped paid order is filed as ORDER_CANCEL carrying the full 89.0.
        assertEquals("ORDER_CANCEL", service.get("service_type").getAsString());
        assertEquals(89.0, service.get("refund_price").getAsDouble(), 0.001);
        assertEquals("商品降价", service.get("reason").getAsString());

        // the shop agrees and cancels the order (its side, played here): the order's tip leads to the service records
        record("orders", "sn", sn).addProperty("order_status", "CANCELLED");
        ShopOrderListFragment all = ordersTab(0);
        waitFor(() -> all.orderList.size() == 1);
        // The tip on a cancelled order leads to the service records, and its intent carries tab 6,
        // which ordersTab maps to the after-sales fragment.
        row(all.recyclerView, 0).findViewById(R.id.order_tip).performClick();
        assertEquals(6, next().getIntExtra("tabPositon", 0));
    }

    /** A received order is reviewed from my orders (words are asked for), then an earlier review gets its additional review. */
    @Test
    public void reviewsAndAdditionalReviews() throws Exception {
        enterMall();
        ShopOrderListFragment toReview = ordersTab(4);
        waitFor(() -> toReview.orderList.stream().anyMatch(o -> o.getSn().equals("S20261103003")));
        int position = 0;
        while (!toReview.orderList.get(position).getSn().equals("S20261103003")) position++;
        // On the review tab this button opens the review form for the order.
        clickChild(toReview, position, R.id.item_to_pay_btn);
        GoodEvaluationActivity review = start(GoodEvaluationActivity.class, next());
        review.findViewById(R.id.submit_evaluation).performClick();   // five stars each, no words yet
        waitFor(() -> toastShown("请填写评价内容"));
        // Ratings 5/4/5 are set, and the middle star becomes member_shop_score.service_score = 4
        // in the saved comment.
        review.descrition_star.setRating(5);
        review.service_manner_star.setRating(4);
        review.ship_service_star.setRating(5);
        View line = row(review.rc_sku, 0);
        line.findViewById(R.id.zhongping).performClick();   // one grade of the three
        // The three grades behave as one choice, so picking the middle grade unchecks the good
        // one.
        assertFalse(((RadioButton) line.findViewById(R.id.haoping)).isChecked());
        line.findViewById(R.id.chaping).performClick();
        review.rc_sku.setAdapter(review.adapter);   // the row bound afresh, as when it scrolls back into view
        // After the rebind the bad grade is still checked, so the grade is kept in the row's data
        // and not only in the view.
        assertTrue(((RadioButton) row(review.rc_sku, 0).findViewById(R.id.chaping)).isChecked());
        EditText words = row(review.rc_sku, 0).findViewById(R.id.input_evaluation);
        words.requestFocus();   // typing into the focused box
        words.setText("回甘明显，包装精致");
        review.findViewById(R.id.submit_evaluation).performClick();
        waitFor(review::isFinishing);
        JsonObject comment = record("comments", "order_sn", "S20261103003");
        assertEquals("回甘明显，包装精致", comment.get("content").getAsString());
        assertEquals(4, comment.getAsJsonObject("member_shop_score").get("service_score").getAsInt());
        // After the first review the order's comment status becomes WAIT_CHASE, meaning it is open
        // for an additional review.
        assertEquals("WAIT_CHASE", record("orders", "sn", "S20261103003").get("comment_status").getAsString());

        // Type 0 with an empty comment_id makes the screen find the comment from the order sn, and
        // the wait below shows that it resolves to C0903.
        AddGoodEvaluationActivity more = start(AddGoodEvaluationActivity.class, new Intent(app, AddGoodEvaluationActivity.class)
                .putExtra("type", 0).putExtra("comment_id", "").putExtra("order_sn", "S20261104004"));
        waitFor(() -> "C0903".equals(more.commentId));
        assertEquals("味道清新，留香持久。", text(more.evaluationDetail));
        more.confirmButton.performClick();
        // An empty additional review is rejected before any request is made.
        assertEquals("追加的评论内容不能为空！", lastToast());
        more.detailEdit.setText("用了一个月，依旧喜欢");
        more.confirmButton.performClick();
        waitFor(more::isFinishing);
        assertEquals("用了一个月，依旧喜欢", record("comments", "comment_id", "C0903").getAsJsonObject("additional_comment").get("content").getAsString());
        // With the additional review saved, the order's comment status becomes FINISHED.
        assertEquals("FINISHED", record("orders", "sn", "S20261104004").get("comment_status").getAsString());
    }

    /** A goods' questions, asking one (too short first), and my Q&A: my questions with their answers, my answers. */
    @Test
    public void questionsAboutGoodsAndMyQa() throws Exception {
        enterMall();
        // Goods 2001 is fetched synchronously so the whole bean can be passed to the questions
        // screen as the "detailBean" extra.
        GoodsDetailBean goods = shop().getGoodsDetail("2001").execute().body();
        GoodsAskActivity asks = start(GoodsAskActivity.class, new Intent(app, GoodsAskActivity.class).putExtra("detailBean", goods));
        waitFor(() -> asks.askList.size() == 1);
        assertEquals("这款茶适合冷泡吗？", asks.askList.get(0).getContent());
        asks.findViewById(R.id.ask_buyer_btn).performClick();
        GoodAskBuyerActivity ask = start(GoodAskBuyerActivity.class, next());
        // A one-character question is rejected by the three-character minimum, and the
        // six-character one below is accepted.
        ask.askContent.setText("好");
        ask.askButton.performClick();
        assertEquals("提问字数不能少于3个哦", lastToast());
        ask.askContent.setText("可以送礼吗？");
        ask.askButton.performClick();
        waitFor(() -> "发布成功！".equals(lastToast()));
        // When member 6001 has no ask record, the expected text is compared with null and fails;
        // otherwise newestAsk supplies the last ask of that member.
        assertEquals("可以送礼吗？", record("asks", "member_id", "6001") == null ? null : newestAsk().get("content").getAsString());

        AskManagerActivity manager = start(AskManagerActivity.class, new Intent(app, AskManagerActivity.class));
        // Fragment 0 lists my questions; the list view inside it is the one with the id
        // order_list.
        AskManagerListFragment mine = (AskManagerListFragment) manager.fragments.get(0);
        RecyclerView mineList = mine.getView().findViewById(R.id.order_list);
        waitFor(() -> mineList.getAdapter().getItemCount() == 2);
        BaseQuickAdapter<?, ?> mineAdapter = (BaseQuickAdapter<?, ?>) mineList.getAdapter();
        // Position 1 is the coffee-bean question, whose detail has exactly one reply.
        mineAdapter.getOnItemClickListener().onItemClick(mineAdapter, null, 1);
        AskDetailActivity detail = start(AskDetailActivity.class, next());
        waitFor(() -> detail.replies.size() == 1);
        assertEquals("咖啡豆是中度烘焙吗？", text(detail.askContentView));
        assertEquals("是中深烘焙，苦味不重。", detail.replies.get(0).getContent());

        // Switching to page 1 makes that fragment build its list, so the wait also checks that the
        // adapter is no longer null.
        manager.viewPager.setCurrentItem(1);
        AskManagerListFragment answered = (AskManagerListFragment) manager.fragments.get(1);
        RecyclerView answeredList = answered.getView().findViewById(R.id.order_list);
        waitFor(() -> answeredList.getAdapter() != null && answeredList.getAdapter().getItemCount() == 1);
        assertEquals("留香时间大概多久？", text(row(answeredList, 0).findViewById(R.id.ask_content)));
    }

    /**
     * Returns the last entry in the asks array whose member_id is 6001, so "newest" means last in
     * array order; it is null when no entry matches.
     */
    private static JsonObject newestAsk() {
        JsonObject newest = null;
        for (com.google.gson.JsonElement e : mall().getAsJsonArray("asks")) {
            if (e.getAsJsonObject().get("member_id").getAsString().equals("6001")) newest = e.getAsJsonObject();
        }
        return newest;
    }

    /** The messages tab lists the station messages; the unread ones are read once opened, one is deleted. */
    @Test
    public void mallMessagesAreReadAndDeleted() throws Exception {
        // Only signs in, then opens the mall's main screen on bottom tab 0, whose message badge
        // counts two unread messages.
        signIn();
        MallMainActivity mall = start(MallMainActivity.class, new Intent(app, MallMainActivity.class).putExtra("bottomTab", 0));
        waitFor(() -> text(mall.msgCountText).equals("2"));
        // The third bottom tab shows the messages fragment, which lists three message groups.
        mall.mallTab3Layout.performClick();
        MallMsgFragment box = mall.messageFragment;
        waitFor(() -> box.newsList.size() == 3);
        // Opening the notices marks both unread notices, N0901 and N0902, as read on the backend.
        box.notifyLayout.performClick();
        ShopStationNewsActivity news = start(ShopStationNewsActivity.class, next());
        waitFor(() -> news.dataList.size() == 2);
        waitFor(() -> record("notices", "id", "N0901").get("is_read").getAsInt() == 1 && record("notices", "id", "N0902").get("is_read").getAsInt() == 1);

        // The second tab lists three messages, and the third row is deleted through its button and
        // the confirm dialog.
        news.tab2Layout.performClick();
        waitFor(() -> news.dataList.size() == 3);
        news.adapter.getOnItemChildClickListener().onItemChildClick(news.adapter, row(news.recyclerView, 2).findViewById(R.id.delet_item_btn), 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // The deletion is seen both in the backend, where N0903 is gone, and in the list, which
        // drops to two.
        waitFor(() -> record("notices", "id", "N0903") == null && news.dataList.size() == 2);
    }

    /** The browsing history by day; one goods deleted, then all cleared. */
    @Test
    public void browsingHistoryIsDeletedAndCleared() throws Exception {
        enterMall();
        MemberHistoryListActivity history = start(MemberHistoryListActivity.class, new Intent(app, MemberHistoryListActivity.class));
        waitFor(() -> history.allGoods.size() == 2);
        assertEquals("兴隆咖啡豆", history.allGoods.get(0).getGoods_name());
        // Edit mode shows the selection boxes that the delete button acts on.
        history.editButton.performClick();
        // Rows of historyList are day groups, each with its own inner goods list; the first goods
        // of the second day is selected.
        RecyclerView day = row(history.historyList, 1).findViewById(R.id.good_recy);
        row(day, 0).findViewById(R.id.select_shop).performClick();
        // Deleting the selection removes H0902 and leaves one goods, then clearing removes every
        // record of member 6001 and shows the empty placeholder.
        history.deleteAllButton.performClick();
        waitFor(() -> record("history", "id", "H0902") == null && history.allGoods.size() == 1);
        assertEquals("删除成功！", lastToast());
        history.clearButton.performClick();
        waitFor(() -> record("history", "member_id", "6001") == null);
        waitFor(() -> containsText(row(history.historyList, 0), "暂无足迹"));
    }

    /** My points with their history, my mall invoices. */
    @Test
    public void pointsAndInvoices() throws Exception {
        enterMall();
        MyIntegralActivity points = start(MyIntegralActivity.class, new Intent(app, MyIntegralActivity.class));
        // The consumable points (520) and the three history entries load separately, so both are
        // waited for before the level points are checked.
        waitFor(() -> text(points.consumePointText).equals("520") && points.pointsList.size() == 3);
        assertEquals("1200", text(points.levelPointText));
        assertEquals("订单S20261103003完成", points.pointsList.get(0).getReason());
        MyInvoiceListActivity invoices = start(MyInvoiceListActivity.class, new Intent(app, MyInvoiceListActivity.class));
        waitFor(() -> invoices.invoiceList.size() == 1);
        assertEquals("S20261103003", invoices.invoiceList.get(0).getOrder_sn());
        assertEquals("个人", invoices.invoiceList.get(0).getReceipt_title());
    }

    /** The VAT invoice qualification: the form's checks, submitted, changed (audited again), deleted. */
    @Test
    public void invoiceQualificationIsSubmittedChangedAndDeleted() throws Exception {
        enterMall();
        CreateTicketActivity form = start(CreateTicketActivity.class, new Intent(app, CreateTicketActivity.class));
        // Waits until the form has requested the existing qualification before pressing submit.
        waitFor(() -> lastRequest("/members/zpzz/detail") != null);
        // The first check is the company name, so an empty form gets that toast.
        form.submitButton.performClick();
        assertEquals("请输入单位名称", lastToast());
        form.companyNameInput.setText("示例贸易有限公司");
        form.taxpayerCodeInput.setText("91460000MA5T000001");
        form.registerAddressInput.setText("海口市美兰区国兴大道8号");
        form.registerTelInput.setText("0898-66001234");
        form.bankNameInput.setText("中国银行海口分行");
        form.bankAccountInput.setText("266200000001");
        form.submitButton.performClick();
        // The delete button appears only once a qualification exists, so its visibility marks a
        // successful submit.
        waitFor(() -> form.deleteButton.getVisibility() == View.VISIBLE);
        assertEquals("提交成功", lastToast());
        // A new qualification starts in the NEW_APPLY audit state.
        assertEquals("审核状态：NEW_APPLY", text(form.statusText));
        JsonObject saved = record("zpzz", "member_id", "6001");
        assertEquals("266200000001", saved.get("bank_account").getAsString());

        form.bankAccountInput.setText("266200000002");
        form.submitButton.performClick();
        // The wait polls the same saved object, so it relies on the resubmit updating that record
        // in place.
        waitFor(() -> saved.get("bank_account").getAsString().equals("266200000002"));
        form.deleteButton.performClick();
        // Deleting removes the record and empties the form's fields.
        waitFor(() -> record("zpzz", "member_id", "6001") == null && text(form.companyNameInput).isEmpty());
    }

    /** The distribution page's commission, downline and withdrawals; its orders, recommendations and a withdrawal (over the limit first). */
    @Test
    public void distribution() throws Exception {
        enterMall();
        // An empty memberFace and member 6001 are passed, and the page loads its figures from
        // separate requests.
        FenXiaoManagerActivity fx = start(FenXiaoManagerActivity.class, new Intent(app, FenXiaoManagerActivity.class)
                .putExtra("memberFace", "").putExtra("memberId", "6001"));
        // Waits for the member, the withdrawable 128.50 and the two downline members together
        // before reading the other totals.
        waitFor(() -> fx.billMember != null && text(fx, R.id.withdrawable_commission).equals("128.50") && text(fx, R.id.xiaxian_count).equals("2 人"));
        assertEquals("张三", text(fx, R.id.fenxiao_name));
        assertEquals("83.95", text(fx, R.id.accumulated_commission));
        assertEquals("2 笔", text(fx, R.id.order_count));
        // The withdrawal count is waited for on its own, apart from the other totals.
        waitFor(() -> text(fx, R.id.tixian_count).equals("1 笔"));

        fx.findViewById(R.id.fx_order_btn).performClick();
        FxOrderActivity orders = start(FxOrderActivity.class, next());
        BillFragment bill = (BillFragment) orders.fragments.get(0);
        waitFor(() -> bill.sellbackList.size() == 2);
        // The distribution page is still alive, so its buttons keep launching sub-screens that
        // next() returns in turn.
        fx.findViewById(R.id.my_recomend_layout).performClick();
        MyRecommendActivity lower = start(MyRecommendActivity.class, next());
        waitFor(() -> lower.shownList.size() == 2);
        fx.findViewById(R.id.withdraw_detail_layout).performClick();
        WithdrawDetailListActivity withdrawals = start(WithdrawDetailListActivity.class, next());
        waitFor(() -> withdrawals.dataList.size() == 1);

        fx.findViewById(R.id.rebate_btn).performClick();
        FXWithdrawalActivity draw = start(FXWithdrawalActivity.class, next());
        waitFor(() -> text(draw.canRebateText).equals("128.50"));
        // 200 exceeds the withdrawable 128.50 and is rejected; 100 passes.
        draw.amountInput.setText("200");
        draw.submitButton.performClick();
        assertEquals("提现金额不能大于可提现金额", lastToast());
        draw.amountInput.setText("100");
        draw.remarkInput.setText("十一月提现");
        draw.submitButton.performClick();
        waitFor(() -> "已提交申请，请耐心等待。。。".equals(lastToast()));
        // The fixture has one withdrawal, so the new request is the second entry, index 1.
        JsonObject applied = mall().getAsJsonObject("distribution").getAsJsonArray("withdrawals").get(1).getAsJsonObject();
        // The amount is stored with two decimals, so 100 becomes "100.00".
        assertEquals("100.00", applied.get("apply_money").getAsString());
        assertEquals("APPLY", applied.get("status").getAsString());
    }

    /** The mall settings show the member; the help centre's article opens its page; signing out goes to login. */
    @Test
    public void mallSettingsAndHelp() throws Exception {
        enterMall();
        // The member's details are passed as extras, and the page also requests /members; the
        // uname text is waited on after that request.
        ShopMallSettingActivity settings = start(ShopMallSettingActivity.class, new Intent(app, ShopMallSettingActivity.class)
                .putExtra("NickName", "张三").putExtra("TitlePic", "").putExtra("Uname", "m13800000001").putExtra("memberId", "6001")
                .putExtra("Mobile", MOBILE));
        waitFor(() -> lastRequest("/members") != null && text(settings.userUnameView).equals("m13800000001"));
        assertEquals("张三", text(settings.userNameView));
        settings.findViewById(R.id.help_btn).performClick();
        HelpCenterActivity help = start(HelpCenterActivity.class, next());
        waitFor(() -> help.helpList.size() == 2);
        assertTrue(drawn(help.recyclerView, help.helpList.get(0).getName()));
        // Each help category row holds its own article list, and its first article opens the
        // announcement page titled 如何下单.
        RecyclerView articles = row(help.recyclerView, 0).findViewById(R.id.item_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) articles.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        AnnouncementDetailActivity article = start(AnnouncementDetailActivity.class, next());
        waitFor(() -> text(article.detailTitle).equals("如何下单"));

        // Signing out launches the login screen.
        settings.logoutButton.performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Because the fallback is "x", this passes only when getParam returns an empty value for
        // access_token after sign-out.
        assertEquals("", SharePreferencesUtils.getParam(app, "access_token", "x"));
    }
}
