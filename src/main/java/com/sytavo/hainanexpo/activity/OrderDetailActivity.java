/*
 * Displays one ticket order and drives its payment, cancellation, refund and entrance-code
 * actions. initData asks the presenter for the user info and the order. bindUserInfo then asks for
 * the app config, and bindAppConfig and bindOrderDetail each fill their part of the screen;
 * configLoaded and the orderDTO check let either of the two arrive first. An unpaid order starts a
 * worker thread that posts a tick to rHandler every second; rHandler counts the remaining time
 * down and closes the page at zero. An Alipay success through mHandler, or the WXPayOK preference
 * read in onResume, calls PaySucess, which reloads the order with paySuccess set.
 */
package com.sytavo.hainanexpo.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.bean.WXPayBean;
import com.sytavo.hainanexpo.presenter.OrderDetailPresenter;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.PayResult;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXPayUtils;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.sytavo.hainanexpo.widget.dialog.CheckRouteDialog;
import com.sytavo.hainanexpo.widget.dialog.EntranceCodeDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.adapter.TicketListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

/**
 * The public bindUserInfo, bindAppConfig, bindOrderDetail and on-prefixed methods receive results
 * from outside; apart from PaySucess, none of them is called within this class. initListener
 * dereferences view fields assigned in initView, so initView has to run before it or the listener
 * setup fails.
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailPresenter> {

    private TextView mTitle;
    private RelativeLayout bottomBtnLayout, actualPayLayout,payCountdownLayout,topBgLayout1,topBgLayout2,agreementLayout;
    private LinearLayout problemLayout,ticketStateLayout,ticketUserLayout,refundProgressLayout,payTypeLayout,payOrderTimeLayout,ruChangProgressLayout;
    private TextView orderNumber,orderDatetime,contactName,actualPaySum,actualPayText,toBePayText,
            itemName,itemName2,itemPlace,itemPlace2,cancelOrder,payNow,totalPrice,showAll,needToPrice,refundNumber,
            ruchangStatus,refundButton,toPayButton;

    private ScrollView scrollView;
    private ImageView paySelectImg1,paySelectImg2,fashionWeekImg,itemImg1,itemImg2;
    /**
     * Replaced in initView by the intent extra of the same name and passed unchanged to every
     * getPayingOrderList call, so each reload refers to the order this page was opened for.
     */
    private String orderDetailId = "";
    private RecyclerView rvApplyList;
    private LinearLayout payTypeSelectLayout,weixinPayLayout,aliPayLayout,wzthLayout;
    private TicketListAdapter ticketListAdapter;
    /**
     * Chooses which presenter call confirmPay makes and is kept in step with paymentPathwayCode by
     * the two select handlers. The three pay buttons open the confirm dialog only after a choice
     * has been made, so the true default is not what picks the channel in those flows.
     */
    private boolean isWeixinPay = true;
    private int paymentPathwayCode = 0; //0 为空 1 微信，2，支付宝
    /**
     * Only the value "buy" changes anything: onBackClick then opens the order list before closing
     * this page.
     */
    private String from = "";
    /**
     * Rebuilt on each bindUserInfo call from the remarks of every certificate whose pass flag is
     * "0".
     */
    private StringBuffer errorBuffer;
    private TextView tvCheckProve;//核酸
    private TextView tvVaccination;//疫苗
    private TextView tvHealthCode;//健康码
    private TextView tvRouteCode;//行程码
    private TextView errorMsg2;
    /**
     * Starts empty, so onRefundClick and the countdown check in bindAppConfig do nothing until
     * bindOrderDetail stores the status from the server.
     */
    private String payStatus = ""; // 0--未支付，1--已支付，2--退款
    private ImageView shenfenzheng;
    private TextView jtxlProblem,szxProblem,lpzxProblem,problemTitle;
    /**
     * HTML fragments rendered with Html.fromHtml. ticketUserRule2 gets idCardTip when the first
     * ticket's idtype is "1" and qrCodeTip otherwise. ticketUserRule3 gets refundTip followed by
     * invoiceTip for order tickettype "1", and invoiceTip alone for "2".
     */
    private String idCardTip = "    <span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">*入场时需</span><strong><span style=\"line-height: 150%; font-size: 18px;\"><font color='#EB1E4A'>刷身份证原件</font></span></strong><span style=\"font-size: 14px;\">进行门票身份核验，请提前准备好您的身份证。</span></span>";
    private String qrCodeTip = "    <span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">*请使用</span><strong><span style=\"line-height: 150%; font-size: 18px;\"><font color='#EB1E4A'>入场二维码</font></span></strong><span style=\"font-size: 14px;\">扫码入场。</span></span>";
    private String invoiceTip = "<span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">*开票时间：发票在展会结束后统一开具，如有开票问题， 可联系官方客服平台。</span></span>";
    private String refundTip = "<span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">*未使用的门票在票面日期提前一日的"
            +"24时前，可申请全额退款，逾期不可退改。</span></span>"+"<br/><br/>";
    /**
     * Backing list for TicketListAdapter. It holds at most the first two tickets until
     * showAllViewers refills it with all of them. The item click handler indexes this list by
     * adapter position, so it must hold exactly what the adapter shows.
     */
    List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetailList;
    /**
     * Null until bindUserInfo stores it. bindAppConfig, queryRouteCode, the three commitment
     * handlers and the route dialog all read it, so they depend on the user info having arrived
     * first.
     */
    MyUserInfoBean.DataDTO userInfo;
    /**
     * Per-row throttle for the refresh button in the ticket list; selectPosition records the row
     * this timestamp belongs to.
     */
    private long lastRefreshTime = 0;//记录上次刷新时间
    private int selectPosition = 0;

    private TextView payTime;
    /**
     * The order from the latest bindOrderDetail call. Payment, cancellation and the confirm dialog
     * all read its first ticket, so those actions need an order with at least one ticket.
     */
    private OrderDetialBean.DataDTO.OrderDTO orderDTO;
    /**
     * The view tapped in CheckRouteDialog to request a code; startVerifyCountdown runs its timer
     * on this view.
     */
    private TextView verifyCode;
    /**
     * Copied from the app config; openGoBuyTicket multiplies it by 1000 before passing it as
     * openTime.
     */
    private long onsaleDate = 0;
    private int isSaleShowTicket = 0;
    private int isSaleNormalTicket = 0;
    private TextView ticketUserRule,ticketUserRule1,ticketUserRule2,ticketUserRule3;
    /**
     * Comma-separated list from the config; bindAppConfig splits it into regionList, so "a,b"
     * becomes two entries.
     */
    private String regionValue;
    private List<String> regionList = new ArrayList<>();
    /**
     * The entrance code dialog opened last; decodeAndSaveQrImage dismisses it once the image is
     * saved.
     */
    EntranceCodeDialog entranceCodeDialog;
    /**
     * Base64 image data for the ticket whose code was opened last, or the value handed to
     * onQrImageReceived. saveQrImageIfAllowed refuses to save while it is empty.
     */
    private String qrImageBase64 = "";
    /**
     * Minutes an unpaid order stays payable; startPayCountdown converts it to milliseconds. The
     * default 30 applies until bindAppConfig stores the configured value.
     */
    private int payCountdown = 30;
    /**
     * True once a config with code 1 has been bound, so payCountdown holds the configured value.
     */
    private boolean configLoaded = false;
    /**
     * The running countdown thread, if any; startCountdownThread checks it so that only one loop
     * posts ticks at a time.
     */
    private Thread countdownThread;
    /**
     * Shown only when the first ticket's idtype is "1".
     */
    private ImageView shenfenzhengIv;
    // 支付倒计时刷新
    private Handler rHandler = new Handler() {
        // Each tick counts down one second and then redraws the label, padding both parts to two
        // digits; 5 minutes and 7 seconds shows as 05分07秒.
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000 is the what value runCountdownLoop puts on every tick message.
            if (msg.what == 1000) {
                // May end the countdown and call finish; the label is still written afterwards,
                // showing 00分00秒 on the closing page.
                calculateRemainingTime();
                String minuteText = "";
                String secondText = "";
                if(remainingMinutes < 10){
                    minuteText = "0"+remainingMinutes;
                }else {
                    minuteText = ""+remainingMinutes;
                }

                if(remainingSeconds < 10){
                    secondText = "0"+remainingSeconds;
                }else {
                    secondText = ""+remainingSeconds;
                }
                payTime.setText(minuteText + "分" + secondText + "秒");
            }
        }
    };
    /**
     * Countdown state in whole minutes and seconds (0 to 59 after the first tick), set by
     * startPayCountdown and decremented by calculateRemainingTime.
     */
    private long remainingMinutes = 0;
    private long remainingSeconds = 0;
    /**
     * Loop flag for runCountdownLoop, read on the worker thread. PaySucess, onDestroy and the end
     * of the countdown clear it; the loop stops at its next check.
     */
    private boolean isRunning = true;
    @Override
    public int getLayoutId() {
        return R.layout.act_my_order_detail_layout;
    }

    /**
     * 微信支付
     */
    public void startWeixinPay(WXPayBean bean) {
        // The app is registered with the app id from the server bean before the install check.
        // When the client is missing, the request is dropped after the toast and no payment
        // starts.
        IWXAPI api = WXAPIFactory.createWXAPI(this, bean.getAppid(), false);
        api.registerApp(bean.getAppid());
        String outTradeNo = bean.getOutTradeNo();
        String paySource = bean.getPaySource();
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Every signing field comes from the bean; only the package value is fixed here. The
            // result is not handled in this method: onResume looks for the WXPayOK preference
            // instead.
            WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
            builder.setAppId(bean.getAppid())
                    .setPartnerId(bean.getPartnerid())
                    .setPrepayId(bean.getPrepayid())
                    .setPackageValue("Sign=WXPay")
                    .setNonceStr(bean.getNoncestr())
                    .setTimeStamp(bean.getTimestamp())
                    .setSign(bean.getSign())
                    .build().toWXPayNotSign(this);
        }
    }

    /**
     * 支付宝支付
     */
    public void payWithAlipay(WXPayBean bean) {
        String outTradeNo = bean.getOutTradeNo();
        String paySource = bean.getPaySource();
        // payV2 blocks until the user finishes in the Alipay screen, so it runs on a new thread
        // rather than the main one.
        Runnable payRunnable = () -> {
            startAlipayPay(bean);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The what value that marks an Alipay result message for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2; PayResult reads the status and result
                    // out of it.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PaySucess();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Runs on the worker thread started by payWithAlipay. The result map is handed to mHandler so
     * that PaySucess runs on the main thread.
     */
    private void startAlipayPay(WXPayBean bean) {
        PayTask alipay = new PayTask(OrderDetailActivity.this);
        // This call runs on the worker thread from payWithAlipay and returns only when the Alipay
        // flow ends.
        Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);

        // mHandler reads only what and obj, so a bare Message carries the result map back to the
        // main thread.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    @Override
    public void initData() {
        // Has to exist before bindOrderDetail clears and fills it, or the first bind would fail.
        orderDetailList = new ArrayList<>();
        showProgress(true);
        // Both requests are sent together. The config is requested later, from bindUserInfo, so it
        // always follows the user info, while the order may arrive before or after either of them.
        getP().getUserInfo();
        getP().getPayingOrderList(orderDetailId,false);
    }

    @Override
    public void initListener() {
        // Three paths lead to payment (to_pay_btn, pay_now and the topay button in
        // showUnpaidDialog), and all of them apply the same payment-method check before the
        // confirm dialog.
        findViewById(R.id.top_back).setOnClickListener(this::onBackClick);
        problemTitle.setOnClickListener(this::openTrafficGuidance);
        jtxlProblem.setOnClickListener(this::openPoliceNotice);
        lpzxProblem.setOnClickListener(this::openAnnouncementB);
        szxProblem.setOnClickListener(this::openAnnouncementC);
        shenfenzheng.setOnClickListener(this::openMiniProgram);
        tvHealthCode.setOnClickListener(this::openHealthCodeCommitment);
        tvCheckProve.setOnClickListener(this::openCheckProveCommitment);
        tvVaccination.setOnClickListener(this::openVaccinationCommitment);
        tvRouteCode.setOnClickListener(this::queryRouteCode);
        itemPlace2.setOnClickListener(this::onNavigateClick);
        // Each address view copies itself on a long click and opens navigation on a normal click.
        itemPlace2.setOnLongClickListener(this::copyItemPlace2);
        itemPlace.setOnLongClickListener(this::copyItemPlace);
        itemPlace.setOnClickListener(this::onItemPlaceClick);
        showAll.setOnClickListener(this::showAllViewers);
        weixinPayLayout.setOnClickListener(this::selectWeixinPay);
        aliPayLayout.setOnClickListener(this::selectAliPay);
        findViewById(R.id.to_pay_btn).setOnClickListener(this::onToPayClick);
        refundButton.setOnClickListener(this::onRefundClick);
        cancelOrder.setOnClickListener(this::showUnpaidDialog);
        payNow.setOnClickListener(this::onPayButtonClick);
        fashionWeekImg.setOnClickListener(this::showQrImage);
        agreementLayout.setOnClickListener(this::openAnnouncementA);
    }

    private void openAnnouncementA(View view) {
        // The channelId extra chooses which announcement AnnouncementDetailActivity shows;
        // openAnnouncementB and openAnnouncementC pass other ids the same way.
        Intent intent = new Intent(this,AnnouncementDetailActivity.class);
        intent.putExtra("channelId",38512);
        startActivity(intent);
    }

    private void showQrImage(View v) {
        // Loads a fixed remote image into a pinch-zoom view and shows it in a full-screen popup;
        // tapping the image closes the popup.
        View popupView = LayoutInflater.from(this).inflate(R.layout.image_dialog_layout,null);
        PinchImageView photoView = popupView.findViewById(R.id.popu_photoview);
        // 加载图片
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 使用磁盘缓存策略
                        .format(DecodeFormat.PREFER_RGB_565) // 设置图片的解码格式
                        .placeholder(R.drawable.loading)
                        .error(R.mipmap.banner_null))
                .load("https://cms.fair-portal.example/u/weixin/static/show.png")
                .into(photoView);

        // 创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);

        // 设置点击图片关闭PopupWindow
        photoView.setOnClickListener(component -> dismissPopup(popupWindow,component));

        // 显示PopupWindow
        popupWindow.showAsDropDown(v);
    }

    private void onPayButtonClick(View view) {
        // A code of 0 means no method has been picked; scrolling to the bottom brings the payment
        // choices into view.
        if (paymentPathwayCode == 0) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            showToast("请选择支付方式！");
        } else {
            // Date and session for the confirm dialog come from the first ticket only, even when
            // the order holds several.
            showTicketConfirmDialog(orderDTO.getOrderDetail().get(0).getTicketdate(),orderDTO.getOrderDetail().get(0).getSessionName());
        }
    }

    private void showUnpaidDialog(View v) {
        // Reuses the pay-success tip layout: the title and single button are hidden and the
        // cancel/pay button row is shown in their place.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_tip_layout, null);
        alertDialog.setCancelable(false);
        // The content is swapped in after show, because AlertDialog installs its own layout when
        // it is first shown and would replace a view set before.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        TextView msg = view.findViewById(R.id.msg);
        view.findViewById(R.id.iKnow).setVisibility(View.GONE);
        view.findViewById(R.id.title).setVisibility(View.GONE);
        view.findViewById(R.id.order_cancel_bottom_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tocancel).setOnClickListener(comp -> cancelUnpaidOrder(alertDialog, comp));
        view.findViewById(R.id.topay).setOnClickListener(component -> onDialogPayClick(alertDialog, component));
        // Html.fromHtml turns the font and big tags into a larger coloured span inside the
        // message.
        msg.setText(Html.fromHtml("本次订单<font color='#EB1C4A'><big>未付款</big></font>，是否取消订单?"));
    }
    /**
     * Closes the prompt first, then applies the same payment-method check as the pay button.
     */
    private void onDialogPayClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
        if (paymentPathwayCode == 0) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            showToast("请选择支付方式！");
        } else {
            showTicketConfirmDialog(orderDTO.getOrderDetail().get(0).getTicketdate(),orderDTO.getOrderDetail().get(0).getSessionName());
        }
    }
    /**
     * Cancels through the first ticket's ticketId. The prompt closes at once without waiting for
     * the reply; onOrderCancelled later closes the page.
     */
    private void cancelUnpaidOrder(AlertDialog alertDialog, View view) {
        getP().cancelOrder(orderDTO.getOrderDetail().get(0).getTicketId());
        alertDialog.dismiss();
    }

    /**
     * Status "1" asks for a refund of every unused ticket; status "2" sends the user to buy new
     * tickets. Any other status ignores the tap.
     */
    private void onRefundClick(View v) {
        if(payStatus.equals("1")){
            // operType 0 and an empty id make onRefundConfirm refund the ids gathered in
            // unusedTicketIds.
            showConfirmDialog("确定申请退票？",0,"");
        } else if (payStatus.equals("2")) {
            openGoBuyTicket();
        }
    }

    private void onToPayClick(View v) {
        if (paymentPathwayCode == 0) {
            showToast("请选择支付方式！");
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            showTicketConfirmDialog(orderDTO.getOrderDetail().get(0).getTicketdate(),orderDTO.getOrderDetail().get(0).getSessionName());
        }
    }

    /**
     * paySelectImg2 marks Alipay and paySelectImg1 marks WeChat; ic_service_support is the checked
     * look, and both state fields are set together.
     */
    private void selectAliPay(View v) {
        isWeixinPay = false;
        paymentPathwayCode = 2;
        paySelectImg1.setImageResource(R.mipmap.ic_agreement_uncheck);
        paySelectImg2.setImageResource(R.mipmap.ic_service_support);
    }

    /**
     * Mirror of selectAliPay: code 1 and isWeixinPay true, with the WeChat check mark set.
     */
    private void selectWeixinPay(View v) {
        isWeixinPay = true;
        paymentPathwayCode = 1;
        paySelectImg1.setImageResource(R.mipmap.ic_service_support);
        paySelectImg2.setImageResource(R.mipmap.ic_agreement_uncheck);
    }

    /**
     * Replaces the two-row preview with every ticket in the order. Item clicks read
     * orderDetailList, so positions still match the rows shown.
     */
    private void showAllViewers(View v) {
        orderDetailList.clear();
        orderDetailList.addAll(orderDTO.getOrderDetail());
        ticketListAdapter.setList(orderDetailList);
        showAll.setVisibility(View.GONE);
    }

    /**
     * Returning true consumes the long press, so the normal click, which opens navigation, does
     * not fire as well.
     */
    private boolean copyItemPlace2(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip2 = ClipData.newPlainText("text", itemPlace2.getText());
        // getSystemService may return null; the copy and its toast are skipped in that case.
        if(cm != null){
            cm.setPrimaryClip(clip2);
            showToast("地址已复制到剪贴板");
        }
        return true;
    }

    /**
     * Same as copyItemPlace2, but copies the text of itemPlace.
     */
    private boolean copyItemPlace(View view) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip2 = ClipData.newPlainText("text", itemPlace.getText());
        if(cm != null){
            cm.setPrimaryClip(clip2);
            showToast("地址已复制到剪贴板");
        }
        return true;
    }

    /**
     * Both address views lead to the same navigation logic.
     */
    private void onNavigateClick(View view) {
        openNavigation();
    }
    private void onItemPlaceClick(View view) {
        openNavigation();
    }
    /**
     * A lookup runs only while the route check is "0"; onRouteCodeResult handles the reply. A "1"
     * or any other value ignores the tap.
     */
    private void queryRouteCode(View view) {
        if (userInfo.getRouteCodePass().equals("0")) {
            getP().getRouteInfo(userInfo.getMobile());
        }
    }

    /**
     * This and the two handlers below open the commitment page only while their own pass flag is
     * "0"; a passed item does nothing when tapped.
     */
    private void openVaccinationCommitment(View v) {
        if (userInfo.getVaccinationPass().equals("0")){
            startActivity(new Intent(this,PersonalCommitmentActivity.class));
        }
    }
    private void openHealthCodeCommitment(View v) {
        if (userInfo.getHealthCodePass().equals("0")){
            startActivity(new Intent(this, PersonalCommitmentActivity.class));
        }
    }
    private void openCheckProveCommitment(View v) {
        if (userInfo.getCheckProvePass().equals("0")){
            startActivity(new Intent(this,PersonalCommitmentActivity.class));
        }
    }
    private void openAnnouncementC(View v) {
        startActivity(new Intent(this,AnnouncementDetailActivity.class).putExtra("channelId",39045));
    }

    /**
     * When the page was opened from a purchase, the order list is opened on tab 2 first, so that
     * going back lands there and not on the purchase flow.
     */
    private void onBackClick(View view) {
        if (from.equals("buy")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, MyOrderActivity.class));
            intent.putExtra("tabPositon",2);
            startActivity(intent);
        }
        finish();
    }

    /**
     * The client is created with the app id and checked before the request; the isFirstFillHealth
     * preference is cleared only after the request has been sent.
     */
    private void openMiniProgram(View v){
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始Id
            req.path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";//填小程序页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
            SharePreferencesUtils.setParam(getApplicationContext(), "isFirstFillHealth", false);
        }
    }

    /**
     * Opens the in-app traffic guidance page.
     */
    private void openTrafficGuidance(View v){
        Intent intent = new Intent(this, TrafficGuidanceActivity.class);
        startActivity(intent);
    }

    private void openPoliceNotice(View v){
        // showType 3 is passed through to WebViewActivity, which decides how the page is
        // presented.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("htmlUrl","http://police.haikou.gov.cn/ztzl/gajj/gzdt/202303/t1228322.shtml");
        intent.putExtra("showType",3);
        startActivity(intent);

    }

    private void openAnnouncementB(View v){
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId",39044);
        startActivity(intent);
    }

    /**
     * Shared by showQrImage's tap listener; the view argument is passed but only the popup is
     * used.
     */
    public static void dismissPopup(PopupWindow popupWindow1, View component) {
        popupWindow1.dismiss();
    }

    /**
     * Empty data fails at once with a toast. Otherwise decoding and writing to the album run on a
     * new thread, off the main thread.
     */
    public final void saveQrImageIfAllowed() {
        if(!qrImageBase64.equals("")){
            new Thread(this::decodeAndSaveQrImage).start();
        }else {
            showToast("保存失败");
        }
    }

    private void decodeAndSaveQrImage() {
        // Base64.DEFAULT expects standard Base64; the bytes are then decoded as a bitmap at full
        // size.
        byte[] decodedString = Base64.decode(qrImageBase64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0 , decodedString.length);
        // JPEG at quality 100. A null return from save2Album counts as failure and leaves the
        // entrance dialog open.
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 100) != null) {
            showToast("保存成功");
            if(entranceCodeDialog != null){
                entranceCodeDialog.dismiss();
            }
        } else {
            showToast("保存失败");
        }
    }

    /**
     * "STORAGE" is the permission group name from PermissionUtils. A granted group saves directly;
     * otherwise an explanation dialog comes first and asks the user to agree.
     */
    public final void checkStoragePermission() {
        if (PermissionUtils.isGranted("STORAGE")) {
            saveQrImageIfAllowed();
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setCancelable(false);
            builder.setMessage("\"消博会\"想使用您的存储空间权限用于保存二维码");
            builder.setPositiveButton("去授权", (dialog, which) -> requestStoragePermission(dialog, which));
            builder.setNegativeButton("返回", (dialog, which) -> dismissDialogOnBack(dialog, which));
            builder.create().show();
        }
    }

    /**
     * The explanation dialog closes before the system request is made. A rationale request is
     * always repeated, and onGranted retries the save. A denial, including a permanent one, does
     * nothing.
     */
    private void requestStoragePermission(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                saveQrImageIfAllowed();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
            }
        }).request();
    }

    /**
     * Closes the explanation dialog without requesting anything, so the image is not saved.
     */
    public static void dismissDialogOnBack(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Passes the sale settings from the app config, so they are zero until bindAppConfig has
     * stored them.
     */
    public final void openGoBuyTicket() {
        Intent intent = new Intent(this, GoBuyTicketActivity.class);
        intent.putExtra("openTime",onsaleDate*1000);
        intent.putExtra("isSaleShowTicket",isSaleShowTicket);
        intent.putExtra("isSaleNormalTicket",isSaleNormalTicket);
        startActivity(intent);
    }

    /**
     * Tries the map packages in a fixed order, com.autonavi.minimap, then com.baidu.BaiduMap, then
     * com.tencent.map; the first installed one gets a route intent built for its own URI scheme.
     */
    public final void openNavigation() {
        Intent intent = new Intent();
        String uri;
        if (RegexUtil.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            intent.setAction("android.intent.action.VIEW");
            // The intent is bound to that package, so the URI opens in it and not in a chooser.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            uri = "amapuri://route/plan/?sourceApplication=消费品博览会&dname=海南国际会展中心&dlat=20.057100334497378&dlon=110.19454479217531&dev=0&t=0";
        } else if (RegexUtil.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            uri = "baidumap://map/navi?query=海南国际会展中心&src=andr.demo.ticketapp";
        } else {
            // 未安装地图应用时复制地址
            if (!RegexUtil.checkMapAppsIsExist(this, "com.tencent.map")) {
                // With none of the three apps installed, the venue address is copied instead and
                // nothing is started.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", itemPlace.getText());
                if (cm != null) {
                    cm.setPrimaryClip(clip);
                    showToast("地址已复制到剪贴板");
                }
                return;
            }
            intent.setAction("android.intent.action.VIEW");
            uri = "qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=海南国际会展中心&tocoord=20.057291819156603,110.19415855407716&referer=YOUR_TENCENT_MAP_KEY";
        }
        // The chosen URI carries the destination; startActivity hands it to the map app found
        // above.
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void initView() {
        // Both extras are read before any view is bound; onBackClick and every order reload use
        // them later.
        orderDetailId = getIntent().getStringExtra("orderDetailId");
        from = getIntent().getStringExtra("from");
        mTitle = findViewById(R.id.top_title);

        scrollView = findViewById(R.id.detail_scroll);
        payCountdownLayout = findViewById(R.id.pay_time_count_down_layout);
        payTime = findViewById(R.id.pay_time);
        topBgLayout1 = findViewById(R.id.top_ticket_name_addr_layout1);
        topBgLayout2 = findViewById(R.id.top_ticket_name_addr_layout2);
        problemLayout = findViewById(R.id.problem_layout);
        LinearLayout orderDetailLayout = findViewById(R.id.order_detail_layout);
        refundProgressLayout = findViewById(R.id.refund_progress_layout);
        bottomBtnLayout = findViewById(R.id.bottom_btn_layout);
        actualPayLayout = findViewById(R.id.actual_pay_layout);
        ticketStateLayout = findViewById(R.id.ticket_status_layout);
        ticketUserLayout = findViewById(R.id.ticket_use_layout);
        ticketUserRule = findViewById(R.id.ticket_user_rule);

        ticketUserRule1 = findViewById(R.id.ticket_user_rule1);
        ticketUserRule2 = findViewById(R.id.ticket_user_rule2);
        ticketUserRule3 = findViewById(R.id.ticket_user_rule3);

        fashionWeekImg = findViewById(R.id.fashion_week_schedule);

        // Loaded on every open; bindOrderDetail hides this image again for each ticket type its
        // switch handles.
        String showUrl = "https://cms.fair-portal.example/u/weixin/static/show.png";
        GlideUtils.loadImage(this, showUrl, fashionWeekImg);

        payTypeLayout = findViewById(R.id.pay_type_layout);
        TextView payType = findViewById(R.id.pay_type);
        payOrderTimeLayout = findViewById(R.id.pay_order_time_layout);
        refundNumber = findViewById(R.id.refund_number);

        actualPaySum = findViewById(R.id.actual_pay);
        actualPayText = findViewById(R.id.actual_pay_txt);
        toBePayText = findViewById(R.id.tobe_pay_txt);
        needToPrice = findViewById(R.id.need_to_price);
        toPayButton = findViewById(R.id.to_pay_btn);

        rvApplyList = findViewById(R.id.exhibitors_list);
        // The list needs a layout manager before bindOrderDetail attaches an adapter, or
        // RecyclerView lays out nothing.
        rvApplyList.setLayoutManager(new LinearLayoutManager(this));

        showAll = findViewById(R.id.check_all);
        totalPrice = findViewById(R.id.total_price);

        cancelOrder = findViewById(R.id.cancel_order);
        payNow = findViewById(R.id.pay_now);

        orderNumber = findViewById(R.id.order_number);
        orderDatetime = findViewById(R.id.order_time);
        contactName = findViewById(R.id.contact_name);
        itemPlace2 = findViewById(R.id.item_place2);
        itemPlace = findViewById(R.id.item_place);
        itemName = findViewById(R.id.item_title);
        itemName2 = findViewById(R.id.item_title2);

        payTypeSelectLayout = findViewById(R.id.pay_type_select_layout);
        weixinPayLayout = findViewById(R.id.weixin_pay_layout);
        paySelectImg1 = findViewById(R.id.weixin_pay_check);
        aliPayLayout = findViewById(R.id.ali_pay_layout);
        paySelectImg2 = findViewById(R.id.ali_pay_check);
        refundButton = findViewById(R.id.refund_btn);

        TextView invoiceButton = findViewById(R.id.invoice_btn);

        ruChangProgressLayout = findViewById(R.id.ruChang_status_layout);

        ruchangStatus = findViewById(R.id.ruchang_status);
        tvCheckProve = findViewById(R.id.hesuan);
        tvHealthCode = findViewById(R.id.health_code);
        tvVaccination = findViewById(R.id.yimiao);
        tvRouteCode = findViewById(R.id.route_code);
        errorMsg2 = findViewById(R.id.error_msg);
        shenfenzheng = findViewById(R.id.health_info_collect);
        itemImg2 = findViewById(R.id.item_img2);
        itemImg1 = findViewById(R.id.item_img);
        agreementLayout = findViewById(R.id.rc_agreement_layout);

        ImageView tipQus1 = findViewById(R.id.ysp_tip1);
        ImageView tipQus2 = findViewById(R.id.ysp_tip2);

        wzthLayout = findViewById(R.id.wzth_layout);
        jtxlProblem = findViewById(R.id.jtxl_problem);
        lpzxProblem = findViewById(R.id.lpzx_problem);
        szxProblem = findViewById(R.id.szx_problem);
        problemTitle = findViewById(R.id.problem_title);
        shenfenzhengIv = findViewById(R.id.sfzIv);
    }

    @Override
    public void onDestroy() {
        // Clearing isRunning ends the loop at its next check. Removing all of rHandler's messages
        // drops any tick still queued, so calculateRemainingTime is not run on the destroyed page.
        super.onDestroy();
        // 停止倒计时线程
        isRunning = false;
        // 移除Handler的消息队列
        rHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Counts down one second per tick. 1:00 becomes 0:59: seconds fall to -1, a minute is borrowed
     * and seconds reset to 59. From 0:00 the borrow fails, so the countdown ends. A negative
     * start, such as -1:00 for an order past its window, also ends on the first tick.
     */
    public final void calculateRemainingTime() {
        // 减少1秒
        remainingSeconds--;

        // 如果秒数小于0，则重置为59秒，并减少1分钟
        if (remainingSeconds < 0) {
            if (remainingMinutes > 0) {
                remainingMinutes--;
                remainingSeconds = 59;
                // Kept true while time remains, so the loop carries on after each borrow.
                isRunning = true;
            } else {
                // 倒计时结束
                isRunning = false;
                remainingMinutes = 0;
                remainingSeconds = 0;
                // On expiry the page shows a toast, posts the String "refsh" on the default
                // EventBus and closes itself.
                Toast.makeText(this,"订单已超时，请重新下单",Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refsh");
                finish();
            }
        }
    }

    /**
     * Remaining time is the payment window minus the order's age. With payCountdown 30 and an
     * order 10 min 25 s old: 1,800,000 − 625,000 = 1,175,000 ms, which gives 19 minutes and 35,000
     * / 1000 = 35 seconds.
     */
    public final void startPayCountdown() {
        long currentTimeMillis = System.currentTimeMillis();
        // createDate is parsed with the pattern yyyy/MM/dd HH:mm:ss, so the server string has to
        // use that layout.
        long createTime = DateUtils.parseMillis(orderDTO.getCreateDate(), "yyyy/MM/dd HH:mm:ss");
        // payCountdown * 60 * 1000 is computed in int arithmetic and stays exact for values below
        // 35,792 minutes.
        long remaining = payCountdown * 60 * 1000 - (currentTimeMillis - createTime);
        remainingMinutes = remaining / 60000L;
        remainingSeconds = remaining % 60000L / 1000L;
        // Calling this again only recomputes the remaining time; the thread guard keeps a single
        // loop running.
        startCountdownThread();
    }

    /**
     * Starts a thread only when none is still running. The thread shares isRunning and rHandler.
     */
    public final void startCountdownThread() {
        // bindAppConfig and bindOrderDetail may both call startPayCountdown, and every reload of
        // an unpaid order calls it again; this check stops them from stacking threads that would
        // each tick once per second.
        if (countdownThread != null && countdownThread.isAlive()) {
            return;
        }
        countdownThread = new Thread(this::runCountdownLoop);
        countdownThread.start();
    }

    // 每秒通知一次倒计时刷新
    private void runCountdownLoop() {
        while (isRunning) {
            try {
                // Sleeping first places the first tick one second after the thread starts.
                // Message.obtain takes a message from the shared pool.
                Thread.sleep(1000L);
                Message message = Message.obtain();
                message.what = 1000;
                rHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startVerifyCountdown() {
        // Runs on the view saved by the get-code tap in showRouteCheckDialog: 60,000 ms in 1,000
        // ms steps, colored with colorFFE94E9C.
        new CountDownTimerUtils(verifyCode, R.color.colorFFE94E9C, 60000L, 1000L).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page visit started in onResume; both calls use the same page name so
        // StatService can pair them.
        StatService.onPageEnd(this, "门票详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "门票详情");
        // A "1" in WXPayOK counts as a finished payment; the flag is cleared right after PaySucess
        // so a later resume does not report it twice.
        String wxpayOk = (String) SharePreferencesUtils.getParam(App.getInstance(), "WXPayOK", "");
        if ("1".equals(wxpayOk)) {
            PaySucess();
            SharePreferencesUtils.setParam(App.getInstance(), "WXPayOK", "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the order each time the page becomes visible, so a return from payment, refund
        // or other screens shows the current status.
        getP().getPayingOrderList(orderDetailId,false);
    }

    public void PaySucess() {
        // Stopping the loop and dropping queued ticks comes before the reload, so an expiring
        // countdown cannot close the page after a successful payment.
        isRunning = false;
        showToast("支付成功");
        rHandler.removeCallbacksAndMessages(null);
        // paySuccess true makes bindOrderDetail open PaySuccessActivity once the fresh order
        // arrives.
        getP().getPayingOrderList(orderDetailId,true);
    }

    public void onOrderCancelled() {
        // The page closes after a cancellation because the order it shows no longer exists to act
        // on.
        hideProgress();
        showToast("订单已取消!");
        finish();
    }

    public void onRefundSuccess(Object o) {
        hideProgress();
        showToast("退款成功!");
        // Reloads with paySuccess false so the refunded tickets and buttons are redrawn without
        // opening the success page.
        getP().getPayingOrderList(orderDetailId,false);
    }

    /**
     * Acts only on code 1; any other code leaves every setting, the certificate views and the
     * countdown untouched. In the tree below, each required item ("1") is shown and its pass flag
     * joins the check: the status reads 已开通 only when all shown items pass. For example, health
     * and route required, health "1" and route "0", gives 未开通 in red.
     */
    public void bindAppConfig(AppConfigBean bean) {
        if(bean.getCode() == 1){
            regionValue = bean.getData().getRegionValue();
            onsaleDate = bean.getData().getOnsaleDate();
            isSaleShowTicket = bean.getData().getIsSaleShowTicket();
            isSaleNormalTicket = bean.getData().getIsSaleNormalTicket();
            // An empty value keeps the previous regionList; otherwise the list is replaced by the
            // split parts.
            if(!regionValue.equals("")){
                String[] list = regionValue.split(",");
                regionList.clear();
                regionList.addAll(Arrays.asList(list));
            }
            // Stored before configLoaded is set, so bindOrderDetail starts the countdown with the
            // configured minutes and not the default 30.
            payCountdown = bean.getData().getPayCountdown();
            configLoaded = true;
            String checkFlag = bean.getData().getCheckFlag();
            String vaccinumFlag = bean.getData().getVaccinumFlag();
            String healthFlag = bean.getData().getHealthFlag();
            String routeFlag = bean.getData().getRouteFlag();
            String viewerCheckFlag = bean.getData().getViewerCheckFlag();
            String viewerVaccinumFlag = bean.getData().getViewerVaccinumFlag();
            String viewerHealthFlag = bean.getData().getViewerHealthFlag();
            String viewerRouteFlag = bean.getData().getViewerRouteFlag();
            // A haveCard of 0 selects the viewer-prefixed flags; any other value selects the plain
            // flags in the else branch.
            if (userInfo.getHaveCard() == 0) {
                // Nesting order is health, check, route, vaccination; each level shows or hides
                // its own view, and the innermost branch compares only the pass flags of the items
                // that were shown.
                if (viewerHealthFlag.equals("1")) {
                    tvHealthCode.setVisibility(View.VISIBLE);
                    if (viewerCheckFlag.equals("1")) {
                        tvCheckProve.setVisibility(View.VISIBLE);
                        if (viewerRouteFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                // All four items are required here, so a single "0", such as
                                // vaccination not passed, gives 未开通.
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        tvCheckProve.setVisibility(View.GONE);
                        if (viewerRouteFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getHealthCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    tvHealthCode.setVisibility(View.GONE);
                    if (viewerCheckFlag.equals("1")) {
                        tvCheckProve.setVisibility(View.VISIBLE);
                        if (viewerRouteFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        tvCheckProve.setVisibility(View.GONE);
                        // This branch tests route with a negation, so its two halves appear in the
                        // opposite order to every other level.
                        if (!viewerRouteFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.GONE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                // 无需任何证明时隐藏入场状态
                                ruChangProgressLayout.setVisibility(View.GONE);
                                shenfenzheng.setVisibility(View.GONE);
                                tvVaccination.setVisibility(View.GONE);
                            }
                        } else {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (viewerVaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            } else {
                // Same four-level tree as above, but driven by the plain flags used when haveCard
                // is not 0.
                if (healthFlag.equals("1")) {
                    tvHealthCode.setVisibility(View.VISIBLE);
                    if (checkFlag.equals("1")) {
                        tvCheckProve.setVisibility(View.VISIBLE);
                        if (routeFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                // All four plain flags required; each of the four pass flags must
                                // be "1".
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getHealthCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        tvCheckProve.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);

                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getHealthCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getHealthCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    tvHealthCode.setVisibility(View.GONE);
                    if (checkFlag.equals("1")) {
                        tvCheckProve.setVisibility(View.VISIBLE);
                        if (routeFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getCheckProvePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getCheckProvePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        tvCheckProve.setVisibility(View.GONE);
                        if (routeFlag.equals("1")) {
                            tvRouteCode.setVisibility(View.VISIBLE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getRouteCodePass().equals("1") && userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                tvVaccination.setVisibility(View.GONE);
                                if (userInfo.getRouteCodePass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvRouteCode.setVisibility(View.GONE);
                            if (vaccinumFlag.equals("1")) {
                                tvVaccination.setVisibility(View.VISIBLE);
                                if (userInfo.getVaccinationPass().equals("1")) {
                                    ruchangStatus.setText("已开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.color6BC839));
                                } else {
                                    ruchangStatus.setText("未开通");
                                    ruchangStatus.setTextColor(getResources().getColor(R.color.colorDB0808));
                                    errorMsg2.setVisibility(View.GONE);
                                }
                            } else {
                                // 无需任何证明时隐藏入场状态
                                ruChangProgressLayout.setVisibility(View.GONE);
                                shenfenzheng.setVisibility(View.GONE);
                                tvVaccination.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // 待支付订单开始支付倒计时
            if(orderDTO != null && payStatus.equals("0")){
                // Covers an unpaid order that arrived before the config; bindOrderDetail covers
                // the other order, and the thread guard keeps the two from running twice.
                startPayCountdown();
            }
        }
    }

    public void bindUserInfo(MyUserInfoBean.DataDTO data) {
        // Null data is ignored entirely, including the config request that follows.
        if (data != null) {
            userInfo = data;
            errorBuffer = new StringBuffer();
            // For each item, "0" sets the grey not-passed icon and appends its remark, and "1"
            // sets the passed icon. Any other value leaves that view as it was.
            if (userInfo.getCheckProvePass().equals("0")) {
                tvCheckProve.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unpass), null, null, null);
                tvCheckProve.setTextColor(getResources().getColor(R.color.color999999));
                errorBuffer.append(userInfo.getCheckProveRemake());
            } else if (userInfo.getCheckProvePass().equals("1")) {
                tvCheckProve.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_certificate_pass), null, null, null);
                tvCheckProve.setTextColor(getResources().getColor(R.color.color333333));
            }
            if (userInfo.getVaccinationPass().equals("0")) {
                tvVaccination.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unpass), null, null, null);
                tvVaccination.setTextColor(getResources().getColor(R.color.color999999));
                // Remarks after the first one are joined with a leading space, so check and
                // vaccination both failing gives "A B"; if only the later ones fail, the text
                // starts with a space.
                errorBuffer.append(" " + userInfo.getVaccinationRemake());
            } else if (userInfo.getVaccinationPass().equals("1")) {
                tvVaccination.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_certificate_pass), null, null, null);
                tvVaccination.setTextColor(getResources().getColor(R.color.color333333));
            }
            if (userInfo.getHealthCodePass().equals("0")) {
                tvHealthCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unpass), null, null, null);
                tvHealthCode.setTextColor(getResources().getColor(R.color.color999999));
                errorBuffer.append(" " + userInfo.getHealthCodeRemake());
            } else if (userInfo.getHealthCodePass().equals("1")) {
                tvHealthCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_certificate_pass), null, null, null);
                tvHealthCode.setTextColor(getResources().getColor(R.color.color333333));
            }
            if (userInfo.getRouteCodePass().equals("0")) {
                tvRouteCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unpass), null, null, null);
                tvRouteCode.setTextColor(getResources().getColor(R.color.color999999));
                errorBuffer.append(" " + userInfo.getRouteCodeRemake());
            } else if (userInfo.getRouteCodePass().equals("1")) {
                tvRouteCode.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_certificate_pass), null, null, null);
                tvRouteCode.setTextColor(getResources().getColor(R.color.color333333));
            }
            // The text is filled only when the joined remarks are not blank after trimming.
            if (!errorBuffer.toString().trim().equals("")) {
                errorMsg2.setVisibility(View.GONE);
                errorMsg2.setText(errorBuffer.toString());
            } else {
                errorMsg2.setVisibility(View.GONE);
            }
            // Requested only after userInfo is stored, because bindAppConfig reads the user's
            // haveCard and pass flags.
            getP().getAppConfig();
        }

    }

    public void onRouteCodeResult(UserBean data) {
        // A non-null reply is shown as a message; null opens the dialog where the user enters a
        // verification code.
        if (data != null) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(data.getMessage());
            builder.setNegativeButton("确定", (dialog, which) -> dismissDialogOnError(dialog, which));
            builder.create().show();
        } else {
            showRouteCheckDialog();
        }
    }

    public static void dismissDialogOnError(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void showRouteCheckDialog() {
        CheckRouteDialog checkRouteDialog = new CheckRouteDialog(this, R.style.MyDialog);
        // The get-code tap saves the tapped view into the verifyCode field for the timer and sends
        // a code to the mobile number of the bound user.
        checkRouteDialog.setGetCodeListenerr(new CheckRouteDialog.GetCodeListener() {
            @Override
            public void getCodeListener(View view) {
                verifyCode = (TextView) view;
                OrderDetailActivity.this.getP().sendMsg(userInfo.getMobile());
            }
        });
        // Submits the bound user's mobile number with the entered code and closes the dialog
        // without waiting for the reply, which reaches onVerifyResult.
        checkRouteDialog.setAppointListener(new CheckRouteDialog.OnAppointmentListener() {
            @Override
            public void appointmentListener(String phone,String verifyCode) {
                OrderDetailActivity.this.getP().getTraveResult(userInfo.getMobile(), verifyCode);
                checkRouteDialog.dismiss();
            }
        });
        Window dialogWindow = checkRouteDialog.getWindow();
        // Centers the dialog window before it is shown.
        dialogWindow.setGravity(Gravity.CENTER);
        checkRouteDialog.show();
    }

    public void onVerifyResult(UserBean userBean) {
        // A code of "1" reloads the user info, which redraws the certificate icons and through
        // bindUserInfo requests the config again to recompute the status.
        if (userBean.getCode().equals("1")) {
            getP().getUserInfo();
        } else {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(userBean.getMessage());
            builder.setNegativeButton("确定", (dialog, which) -> dismissDialogOnInfo(dialog, which));
            builder.create().show();
        }
    }

    public static void dismissDialogOnInfo(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void onQrImageReceived(String imageUrl) {
        // Stored as the data decodeAndSaveQrImage decodes as Base64, then the order is reloaded so
        // the list shows the refreshed code.
        this.qrImageBase64 = imageUrl;
        getP().getPayingOrderList(orderDetailId,false);
    }

    /**
     * 门票申请退款
     */
    public final void showConfirmDialog(String content, int operType, String orderDetailId){
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(content);
        // The positive button hands operType and the ticket id to onRefundConfirm; the negative
        // button only closes the dialog.
        builder.setPositiveButton("确定", (dialog, which) -> onRefundConfirm(operType, orderDetailId, dialog, which));

        builder.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which));

        builder.create().show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Comma-joined ids of every ticket whose useflag is "0", rebuilt on each bind. Tickets 11, 12
     * and 13 with useflags 0, 1 and 0 give "11,13". An empty value hides the whole-order refund
     * button.
     */
    StringBuilder unusedTicketIds;
    /**
     * Redraws the page from a fresh order: the header styling by ticket type, the section layout
     * by payStatus, then the ticket list with its adapter and row actions. Null data or a null
     * order is ignored.
     */
    public void bindOrderDetail(OrderDetialBean.DataDTO data, boolean paySuccess) {
        if (data != null && data.getOrder() != null) {
            // Each bind starts at the top of the scroll view.
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            OrderDetialBean.DataDTO.OrderDTO order = data.getOrder();
            orderDTO = order;
            // Reads the first ticket before the null and size checks below, so the order must hold
            // at least one ticket.
            if(orderDTO.getOrderDetail().get(0).getIdtype().equals("1")){
                shenfenzhengIv.setVisibility(View.VISIBLE);
            }else {
                shenfenzhengIv.setVisibility(View.GONE);
            }
            // 拼接未使用门票的id，用于整单退款
            unusedTicketIds = new StringBuilder();
            for (int i = 0; i < orderDTO.getOrderDetail().size(); i++){
                if(orderDTO.getOrderDetail().get(i).getUseflag().equals("0")){
                    // The comma is added only before the second and later ids, so the joined list
                    // has no leading comma.
                    if(unusedTicketIds.length() > 0){
                        unusedTicketIds.append(",");
                    }
                    unusedTicketIds.append(orderDTO.getOrderDetail().get(i).getId());
                }
            }

            if(orderDTO != null){
                List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetailDTO = orderDTO.getOrderDetail();
                if(orderDetailDTO != null && orderDetailDTO.size()>0){
                    itemName.setText(orderDetailDTO.get(0).getTitle());
                    itemName2.setText(orderDetailDTO.get(0).getTitle());
                    GlideUtils.loadImage(this, orderDetailDTO.get(0).getImgUrl(), itemImg1);
                    GlideUtils.loadImage(this, orderDetailDTO.get(0).getImgUrl(), itemImg2);

                    String ticketType = orderDetailDTO.get(0).getTicketType();
                    // The same usage rule text is set for every ticket type.
                    ticketUserRule.setText(Html.fromHtml("    <span style=\"letter-spacing:8px;font-family: 微软雅黑, &quot;Microsoft YaHei&quot;;\"><span style=\"font-size: 14px;\">*第五届中国国际消费品博览会举办日期为4月13日至4月18日。持票人可于9:00-16:00入场</span><strong><span style=\"line-height: 150%; font-size: 18px;\"><font color='#EB1E4A'>(4月18日入场截止时间为15:00)</font></span></strong><span style=\"font-size: 14px;\">，此票仅限票面日期当天使用。</span></span>"));
                    // Types "1", "3" and "5" get the white background with dark text; "2" and "4"
                    // get the image background with light text and hide both address views. "5"
                    // also shows wzthLayout and lpzxProblem, and "2"/"4" show szxProblem. An
                    // unlisted type keeps the previous styling.
                    switch (ticketType){
                        case "1":
                            ticketUserRule1.setVisibility(View.GONE);
                            fashionWeekImg.setVisibility(View.GONE);
                            topBgLayout1.setBackgroundResource(R.drawable.shape_white_emty_11);
                            topBgLayout2.setBackgroundResource(R.drawable.shape_white_emty_11);
                            itemName.setTextColor(Color.parseColor("#333333"));
                            itemName2.setTextColor(Color.parseColor("#333333"));
                            itemPlace.setTextColor(Color.parseColor("#868686"));
                            itemPlace2.setTextColor(Color.parseColor("#868686"));
                            break;
                        case "2":
                        case "4":
                            ticketUserRule1.setVisibility(View.GONE);
                            fashionWeekImg.setVisibility(View.GONE);
                            topBgLayout1.setBackgroundResource(R.mipmap.bg_ticket_item);
                            topBgLayout2.setBackgroundResource(R.mipmap.bg_ticket_item);
                            itemName.setTextColor(Color.parseColor("#FFBF9C"));
                            itemName2.setTextColor(Color.parseColor("#FFBF9C"));
                            itemPlace.setTextColor(Color.parseColor("#D8CDF6"));
                            itemPlace2.setTextColor(Color.parseColor("#D8CDF6"));
                            itemPlace.setVisibility(View.INVISIBLE);
                            itemPlace2.setVisibility(View.INVISIBLE);
                            szxProblem.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            fashionWeekImg.setVisibility(View.GONE);
                            ticketUserRule1.setVisibility(View.GONE);
                            topBgLayout1.setBackgroundResource(R.drawable.shape_white_emty_11);
                            topBgLayout2.setBackgroundResource(R.drawable.shape_white_emty_11);
                            itemName.setTextColor(Color.parseColor("#333333"));
                            itemName2.setTextColor(Color.parseColor("#333333"));
                            itemPlace.setTextColor(Color.parseColor("#868686"));
                            itemPlace2.setTextColor(Color.parseColor("#868686"));
                            break;
                        case "5":
                            ticketUserRule1.setVisibility(View.GONE);
                            fashionWeekImg.setVisibility(View.GONE);
                            topBgLayout1.setBackgroundResource(R.drawable.shape_white_emty_11);
                            topBgLayout2.setBackgroundResource(R.drawable.shape_white_emty_11);
                            itemName.setTextColor(Color.parseColor("#333333"));
                            itemName2.setTextColor(Color.parseColor("#333333"));
                            itemPlace.setTextColor(Color.parseColor("#868686"));
                            itemPlace2.setTextColor(Color.parseColor("#868686"));
                            wzthLayout.setVisibility(View.VISIBLE);
                            lpzxProblem.setVisibility(View.VISIBLE);
                            break;
                    }

                    // Only PaySucess passes true, so the success page opens once per confirmed
                    // payment, carrying the first ticket's type and idtype.
                    if(paySuccess){
                        Intent intent = new Intent(this,PaySuccessActivity.class);
                        intent.putExtra("title", "支付成功");
                        intent.putExtra("ticketType",orderDTO.getOrderDetail().get(0).getTicketType());
                        intent.putExtra("idType",orderDTO.getOrderDetail().get(0).getIdtype());
                        startActivity(intent);
                    }
                }

                payStatus = order.getPayStatus();
                if(payStatus.equals("0")){
                    // 0-待支付
                    mTitle.setText("订单详情");
                    // Without the config the payment window is unknown; bindAppConfig then starts
                    // the countdown when it arrives.
                    if(configLoaded){
                        startPayCountdown();
                    }
                    payTypeSelectLayout.setVisibility(View.VISIBLE);
                    payCountdownLayout.setVisibility(View.VISIBLE);
                    toBePayText.setVisibility(View.VISIBLE);
                    needToPrice.setVisibility(View.GONE);
                    toPayButton.setVisibility(View.GONE);
                    refundProgressLayout.setVisibility(View.GONE);
                    actualPayLayout.setVisibility(View.VISIBLE);
                    refundNumber.setVisibility(View.VISIBLE);
                    refundNumber.setText("待支付");
                    refundNumber.setTextColor(getResources().getColor(R.color.colorEC137E));
                    actualPaySum.setVisibility(View.GONE);
                    actualPayText.setVisibility(View.GONE);
                    ticketStateLayout.setVisibility(View.GONE);
                    problemLayout.setVisibility(View.GONE);
                    ticketUserLayout.setVisibility(View.VISIBLE);
                    agreementLayout.setVisibility(View.GONE);
                    payTypeLayout.setVisibility(View.GONE);
                    payOrderTimeLayout.setVisibility(View.GONE);
                    cancelOrder.setVisibility(View.VISIBLE);
                    bottomBtnLayout.setVisibility(View.VISIBLE);
                    topBgLayout1.setVisibility(View.VISIBLE);
                    topBgLayout2.setVisibility(View.GONE);
                    // The unpaid layout shows the total in totalPrice and hides the paid-amount
                    // line.
                    totalPrice.setText("¥ " + NumberUtils.format(orderDTO.getTotalAmount(),2));
                    ruChangProgressLayout.setVisibility(View.GONE);
                    shenfenzheng.setVisibility(View.GONE);
                    if(orderDTO.getOrderDetail().get(0).getIdtype().equals("1")){
                        ticketUserRule2.setText(Html.fromHtml(idCardTip));
                    }else {
                        ticketUserRule2.setText(Html.fromHtml(qrCodeTip));
                    }
                    // Uses the order-level tickettype, not the per-ticket ticketType of the
                    // switch. "3" and "4" hide the extra rule, "1" shows refund and invoice text,
                    // and "2" invoice text only; any other value leaves ticketUserRule3 as before.
                    if(orderDTO.getTickettype().equals("3") || orderDTO.getTickettype().equals("4")){
                        ticketUserRule3.setVisibility(View.GONE);
                    }else if(orderDTO.getTickettype().equals("1")){
                        ticketUserRule3.setVisibility(View.VISIBLE);
                        ticketUserRule3.setText(Html.fromHtml(refundTip + invoiceTip));
                    }else if(orderDTO.getTickettype().equals("2")){
                        ticketUserRule3.setVisibility(View.VISIBLE);
                        ticketUserRule3.setText(Html.fromHtml(invoiceTip));
                    }
                } else if (payStatus.equals("1")) {
                    // 1-已付款
                    mTitle.setText("订单详情");
                    payTypeSelectLayout.setVisibility(View.GONE);
                    topBgLayout1.setVisibility(View.GONE);
                    topBgLayout2.setVisibility(View.VISIBLE);
                    payCountdownLayout.setVisibility(View.GONE);
                    refundProgressLayout.setVisibility(View.GONE);
                    actualPayLayout.setVisibility(View.VISIBLE);
                    refundNumber.setVisibility(View.GONE);
                    actualPayText.setVisibility(View.VISIBLE);
                    actualPaySum.setVisibility(View.VISIBLE);
                    actualPayText.setText("实付款：");
                    actualPaySum.setText(NumberUtils.format(orderDTO.getTotalAmount(),2));
                    ticketStateLayout.setVisibility(View.GONE);
                    ticketUserLayout.setVisibility(View.VISIBLE);
                    problemLayout.setVisibility(View.VISIBLE);
                    agreementLayout.setVisibility(View.VISIBLE);
                    if (orderDTO.getOrderDetail().get(0).getIdtype().equals("1")) {
                        ticketUserRule2.setText(Html.fromHtml(idCardTip));
                    } else {
                        ticketUserRule2.setText(Html.fromHtml(qrCodeTip));
                    }

                    if(orderDTO.getTickettype().equals("3") || orderDTO.getTickettype().equals("4")){
                        ticketUserRule3.setVisibility(View.GONE);
                    }else if(orderDTO.getTickettype().equals("1")){
                        ticketUserRule3.setVisibility(View.VISIBLE);
                        ticketUserRule3.setText(Html.fromHtml(refundTip + invoiceTip));
                    }else if(orderDTO.getTickettype().equals("2")){
                        ticketUserRule3.setVisibility(View.VISIBLE);
                        ticketUserRule3.setText(Html.fromHtml(invoiceTip));
                    }

                    payTypeLayout.setVisibility(View.VISIBLE);
                    payOrderTimeLayout.setVisibility(View.GONE);
                    bottomBtnLayout.setVisibility(View.GONE);
                    cancelOrder.setVisibility(View.GONE);
                    totalPrice.setText("¥ " + NumberUtils.format(orderDTO.getTotalAmount(),2));
                    // The whole-order refund button needs a refundable ticket type and at least
                    // one unused ticket.
                    if(order.getTicketTypeExt().getRefundable() != 0 && !unusedTicketIds.toString().equals("")){
                        refundButton.setVisibility(View.VISIBLE);
                        refundButton.setText("申请退票");
                    }else {
                        refundButton.setVisibility(View.GONE);
                    }

                    ruChangProgressLayout.setVisibility(View.GONE);
                    shenfenzheng.setVisibility(View.GONE);
                } else if(payStatus.equals("2")) {
                    // 2-已退款
                    mTitle.setText("退票详情");
                    payTypeSelectLayout.setVisibility(View.GONE);
                    topBgLayout1.setVisibility(View.GONE);
                    topBgLayout2.setVisibility(View.VISIBLE);
                    payCountdownLayout.setVisibility(View.GONE);
                    refundProgressLayout.setVisibility(View.GONE);
                    actualPayLayout.setVisibility(View.VISIBLE);
                    actualPayText.setVisibility(View.VISIBLE);
                    actualPaySum.setVisibility(View.VISIBLE);
                    refundNumber.setVisibility(View.GONE);
                    actualPayText.setText("退款总额：");
                    actualPaySum.setText(NumberUtils.format(orderDTO.getTotalAmount(),2));
                    ticketStateLayout.setVisibility(View.GONE);
                    ticketUserLayout.setVisibility(View.GONE);
                    payTypeLayout.setVisibility(View.VISIBLE);
                    problemLayout.setVisibility(View.GONE);
                    agreementLayout.setVisibility(View.GONE);
                    payOrderTimeLayout.setVisibility(View.GONE);
                    bottomBtnLayout.setVisibility(View.GONE);
                    cancelOrder.setVisibility(View.GONE);
                    refundButton.setVisibility(View.GONE);
                    ruChangProgressLayout.setVisibility(View.GONE);
                    shenfenzheng.setVisibility(View.GONE);
                }

                // Runs after the status branches, so payTypeLayout ends up hidden for every
                // status.
                payTypeLayout.setVisibility(View.GONE);

                orderNumber.setText(orderDTO.getOrderId());

                orderDatetime.setText(orderDTO.getCreateDate());

                // More than two tickets shows the first two and a button counting the rest: five
                // tickets show two rows and a count of 3.
                if (orderDetailDTO != null && orderDetailDTO.size() > 0) {
                    if(orderDetailList != null){
                        orderDetailList.clear();
                    }
                    contactName.setText(orderDetailDTO.get(0).getRealName());
                    if(orderDetailDTO.size() > 2){
                        for (int i = 0; i < 2; i++){
                            orderDetailList.add(orderDetailDTO.get(i));
                        }
                        showAll.setVisibility(View.VISIBLE);
                        showAll.setText("查看其他观展人员（"+(orderDetailDTO.size() - 2)+"）");
                    }else {
                        orderDetailList.addAll(orderDetailDTO);
                        showAll.setVisibility(View.GONE);
                    }
                    // A new adapter is built on every bind so payStatus and the refundable flag
                    // are current; the listed child view ids are the ones that trigger the click
                    // handler below.
                    ticketListAdapter = new TicketListAdapter(orderDetailList,payStatus,order.getTicketTypeExt().getRefundable());
                    ticketListAdapter.addChildClickViewIds(R.id.item_refund,R.id.ticket_enter_code,R.id.ticket_enter_codeTv,R.id.refsh_status,R.id.unable_entrance);
                    rvApplyList.setAdapter(ticketListAdapter);

                    ticketListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // Refunds the ticket in the tapped row by its own id rather than the
                            // whole order.
                            if(view.getId() == R.id.item_refund){
                                //申请退款
                                OrderDetailActivity.this.showConfirmDialog("确定申请 " + orderDetailList.get(position).getRealName() + " 票退款？",0,orderDetailList.get(position).getId());
                            }else if(view.getId() == R.id.ticket_enter_codeTv || view.getId() == R.id.ticket_enter_code){
                                // The code is stored first so that a save from the dialog writes
                                // this ticket's image; the dialog callback goes through the
                                // storage permission check.
                                OrderDetailActivity.this.qrImageBase64 = OrderDetailActivity.this.orderDetailList.get(position).getQrcodeData();
                                OrderDetailActivity.this.entranceCodeDialog = new EntranceCodeDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("codeUrl", OrderDetailActivity.this.orderDetailList.get(position).getQrcodeData());
                                bundle.putString("nameEN", OrderDetailActivity.this.orderDetailList.get(position).getRealName());
                                bundle.putString("idType", OrderDetailActivity.this.orderDetailList.get(position).getIdtype());
                                bundle.putString("idCode", OrderDetailActivity.this.orderDetailList.get(position).getIdCode());
                                OrderDetailActivity.this.entranceCodeDialog.setArguments(bundle);
                                OrderDetailActivity.this.entranceCodeDialog.show(OrderDetailActivity.this.getSupportFragmentManager(), "EntranceCodeDialog");
                                OrderDetailActivity.this.entranceCodeDialog.setDialogCallback(new EntranceCodeDialog.DialogCallback() {
                                    @Override
                                    public void onCall() {
                                        OrderDetailActivity.this.checkStoragePermission();
                                    }
                                });
                            }else if(view.getId() == R.id.refsh_status){
                                // Allows one refresh per minute on the same row, and moving to
                                // another row resets the timer. After refreshing row 0 at t, a tap
                                // at t+30 s gives 30,000 < 60,000 and only a toast, while row 1
                                // refreshes at once.
                                long currentTime = System.currentTimeMillis();

                                if(selectPosition != position){
                                    selectPosition = position;
                                    lastRefreshTime = 0;
                                }

                                // 计算距离上次刷新的时间间隔（毫秒）
                                long timeDifference = currentTime - lastRefreshTime;
                                // 判断是否达到刷新限制
                                if (timeDifference >= 1 * 60 * 1000) {
                                    // 执行刷新操作
                                    lastRefreshTime = currentTime;
                                    showProgress(true);
                                    OrderDetailActivity.this.getP().orderListgetEntranceQRCode(OrderDetailActivity.this.orderDetailList.get(position).getId());
                                } else {
                                    OrderDetailActivity.this.showToast("请勿频繁刷新，1分钟后再试");
                                }
                            }else if(view.getId() == R.id.unable_entrance){
                                // Passes the ticket holder's name, id code and ticket id to the
                                // page for tickets that cannot be used for entry.
                                Intent intent = new Intent(OrderDetailActivity.this,EnableEnterActivity.class);
                                intent.putExtra("realName",OrderDetailActivity.this.orderDetailList.get(position).getRealName());
                                intent.putExtra("idCode",OrderDetailActivity.this.orderDetailList.get(position).getIdCode());
                                intent.putExtra("orderDetailId",OrderDetailActivity.this.orderDetailList.get(position).getId());
                                OrderDetailActivity.this.startActivity(intent);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * operType 1 cancels the order through the first ticket's ticketId; any other value requests a
     * refund. An empty id means the whole order, that is every unused ticket collected in
     * unusedTicketIds.
     */
    private void onRefundConfirm(int operType,String orderDetailId,DialogInterface dialog,int which) {
        // The progress indicator is shown before the request goes out.
        showProgress(false);
        if(operType == 1){
            getP().cancelOrder(orderDTO.getOrderDetail().get(0).getTicketId());
        }else {
            String ids = orderDetailId;
            // An empty id means the whole order; with the example above the request carries
            // "11,13".
            if(ids.equals("")){
                ids = this.unusedTicketIds.toString();
            }
            getP().refundOrder(ids);
        }
        // Closes the dialog after the request has been sent, without waiting for the result.
        dialog.dismiss();
    }

    /**
     * ticketDate and sessionName are both taken from the first ticket. Back and outside taps do
     * not close the dialog; only its two buttons do.
     */
    public void showTicketConfirmDialog(String ticketDate,String sessionName) {
        AlertDialog alertDialog = new AlertDialog.Builder(OrderDetailActivity.this, R.style.DialogTheme).create();
        View view = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.dialog_order_comfir_layout, null);
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        TextView contentDate = view.findViewById(R.id.content_date);
        TextView content = view.findViewById(R.id.content_cc);
        TextView hyName = view.findViewById(R.id.dialog_title);
        TextView dgCancel = view.findViewById(R.id.dg_cancel);
        TextView dgChange = view.findViewById(R.id.dg_change);
        hyName.setText("请确认门票的使用信息");
        contentDate.setText(Html.fromHtml("日期："+"<font color='#000000'>"+ticketDate+"</font>"));
        // The session line is shown only when the first ticket's type is "2" or "4"; for the other
        // types only the date appears.
        if(!orderDTO.getOrderDetail().get(0).getTicketType().equals("2") && !orderDTO.getOrderDetail().get(0).getTicketType().equals("4")){
            content.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            content.setText(Html.fromHtml("场次："+"<font color='#000000'>"+sessionName+"</font>"));
        }
        // Cancel only closes the dialog; the chosen payment method stays selected.
        dgCancel.setOnClickListener((View component) -> {
            alertDialog.dismiss();
        });
        // The confirm button starts the payment through confirmPay and closes the dialog.
        dgChange.setOnClickListener(component -> confirmPay(alertDialog, component));
    }

    private void confirmPay(AlertDialog alertDialog, View component) {
        // WeChat gets the order id as returned; Alipay gets it through String.valueOf. Both pay
        // for the same order, and the dialog closes once the request is sent.
        if (isWeixinPay) {
            getP().weixinPay(orderDTO.getOrderId());
        } else {
            getP().aliPay(String.valueOf(orderDTO.getOrderId()));
        }
        alertDialog.dismiss();
    }
}
