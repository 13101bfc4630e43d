/*
 * Cashier screen that pays one order or trade named by the order_sn and snType extras. On start it
 * asks the presenter for payment methods, the remaining pay time and the amount due. Tapping a
 * method row sets payType and a pluginId matched by method name, and confirm sends both to the
 * presenter. Alipay runs PayTask on a worker thread and posts its result to payHandler, while a
 * WeChat result is read from a preference flag in onResume. A success on either path goes through
 * onPaySuccess. The countdown is a background loop that posts a tick each second to
 * countDownHandler, which decrements the hour, minute and second fields on the main thread until
 * running becomes false.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.alipay.sdk.app.PayTask;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.PaymentType;
import com.sytavo.hainanexpo.bean.ShopCashierBean;
import com.sytavo.hainanexpo.bean.ShopToPayRebackBean;
import com.sytavo.hainanexpo.presenter.ShopCashierActivityP;
import com.sytavo.hainanexpo.utils.PayResult;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.utils.WXPayUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 收银台
 */
public class ShopCashierActivity extends BaseMvpActivity<ShopCashierActivityP> {

    public TextView backView;
    public TextView titleView;

    public RelativeLayout weixinPayLayout;
    public ImageView weixinPayCheck;
    public RelativeLayout aliPayLayout;
    public ImageView aliPayCheck;
    public RelativeLayout unionPayLayout;
    public ImageView unionPayCheck;
    public TextView payPriceView;
    public TextView countDownView;
    public TextView confirmPayView;

    /**
     * Stays 0 until a method row is tapped. pluginId stays "" if no payment type has the matching
     * name, and both values are sent as they are.
     */
    public int payType = 0;
    public String orderSn;
    public String pluginId = "";
    public List<PaymentType> paymentTypes = new ArrayList<>();
    /**
     * 时
     */
    public long hours;
    /**
     * 分
     */
    public long minutes;
    /**
     * 秒
     */
    public long seconds;

    /**
     * Volatile because the countdown loop reads it on a worker thread, while decrementCountDown
     * and onDestroy write it on the main thread.
     */
    public volatile boolean running = true;

    public String snType;

    @Override
    public int getLayoutId() {
        return R.layout.act_shop_cashier_layout;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        Intent intent = getIntent();
        snType = intent.getStringExtra("snType");
        orderSn = intent.getStringExtra("order_sn");


        backView = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("收银台");

        weixinPayLayout = findViewById(R.id.weixin_pay_layout);
        weixinPayCheck = findViewById(R.id.weixin_pay_check);
        aliPayLayout = findViewById(R.id.ali_pay_layout);
        aliPayCheck = findViewById(R.id.ali_pay_check);
        unionPayLayout = findViewById(R.id.yinlian_pay_layout);
        unionPayCheck = findViewById(R.id.yinlian_pay_check);
        payPriceView = findViewById(R.id.pay_price);
        countDownView = findViewById(R.id.count_down_time);
        confirmPayView = findViewById(R.id.comifr_pay);
    }

    @Override
    public void initData() {
        //获取支付类型
        getP().getPayment();
        // "order_sn" asks for the ORDER countdown and "trade_sn" for TRADE. Any other value skips
        // the countdown, and a missing snType extra throws here.
        if(snType.equals("order_sn")){
            getP().getCountDownTime(orderSn,"ORDER");

        }else if(snType.equals("trade_sn")){
            getP().getCountDownTime(orderSn,"TRADE");

        }

        getP().getCashierByTradeSn(orderSn, snType);
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(v -> onBackClick(v));
        weixinPayLayout.setOnClickListener(v -> selectWeixinPay(v));
        aliPayLayout.setOnClickListener(v -> selectAliPay(v));
        unionPayLayout.setOnClickListener(v -> selectUnionPay(v));
        confirmPayView.setOnClickListener(v -> submitPayment(v));
    }

    /**
     * 监听返回按钮点击事件
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 选择微信支付方式
     */
    private void selectWeixinPay(View v) {
        payType = 1;
        // The loop does not break, so if several entries share the name the last one's plugin id
        // wins.
        for (int i = 0; i < paymentTypes.size(); i++) {
            if (paymentTypes.get(i).getMethod_name().equals("微信")) {
                pluginId = paymentTypes.get(i).getPlugin_id();
            }
        }

        weixinPayCheck.setImageResource(R.mipmap.ic_service_support);
        unionPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
        aliPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
    }

    /**
     * 选中支付宝支付
     */
    private void selectAliPay(View v) {
        payType = 2;
        for (int i = 0; i < paymentTypes.size(); i++) {
            if (paymentTypes.get(i).getMethod_name().equals("支付宝")) {
                pluginId = paymentTypes.get(i).getPlugin_id();
            }
        }
        weixinPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
        aliPayCheck.setImageResource(R.mipmap.ic_service_support);
        unionPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
    }

    /**
     * 选中银联支付
     */
    private void selectUnionPay(View v) {
        payType = 3;
        for (int i = 0; i < paymentTypes.size(); i++) {
            if (paymentTypes.get(i).getMethod_name().equals("银联在线支付")) {
                pluginId = paymentTypes.get(i).getPlugin_id();
            }
        }
        weixinPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
        aliPayCheck.setImageResource(R.mipmap.ic_agreement_uncheck);
        unionPayCheck.setImageResource(R.mipmap.ic_service_support);
    }

    /**
     * 提交付款
     */
    private void submitPayment(View v) {
        String type = "";

        // The same snType mapping gives the lower-case type for payment; an unknown snType sends
        // "".
        if(snType.equals("order_sn")){
            type = "order";
        }else if(snType.equals("trade_sn")){
            type = "trade";
        }
        getP().shopToPay(type, orderSn, pluginId, payType);
    }

    /**
     * 支付回调
     *
     * @param bean 返回数据
     */
    public void onPayReback(ShopToPayRebackBean bean) {

    }

    /**
     * 支付宝异步调用
     */
    public void startAliPayAsync(ShopToPayRebackBean data) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread and reports back
        // through payHandler.
        new Thread(() -> payWithAliPay(data)).start();
    }

    /**
     * 支付宝官方支付方法
     */
    private void payWithAliPay(ShopToPayRebackBean data) {
        PayTask alipay = new PayTask(ShopCashierActivity.this);
        Map<String, String> result = alipay.payV2(data.getGateway_url(), true);
        Message msg = new Message();
        msg.what = 1;
        // what = 1 routes the message to the Alipay branch, and the result map rides in obj.
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public final void onPaySuccess() {
        showToast("支付成功");
        // Drops queued ticks before this screen finishes.
        countDownHandler.removeCallbacksAndMessages(null);
        // Closes the screens that led to payment, so the new order list replaces them.
        ActivityUtils.finishActivity(ShopOrderListActivity.class);
        ActivityUtils.finishActivity(GoodsDetailActivity.class);
        ActivityUtils.finishActivity(ShopConfirmOrderDetailActivity.class);
        Intent intent = new Intent(this, ShopOrderListActivity.class);
        startActivity(intent);
        finish();
    }

    public Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each 1000 tick decrements first, then renders zero-padded, so 1:00:00 becomes
            // "00:59:59".
            if (msg.what == 1000) {
                decrementCountDown();
                String hourText = hours < 10 ? "0" + hours : "" + hours;
                String minuetText = minutes < 10 ? "0" + minutes : "" + minutes;
                String secondsText = seconds < 10 ? "0" + seconds : "" + seconds;
                countDownView.setText("支付剩余时间：" + hourText + ":" + minuetText + ":" + secondsText);
            }
        }
    };

    public void startCountDown(String time) {
        long millis = System.currentTimeMillis();
        long endTime = DateUtils.parseTime("2022-04-12 00:00:00");
        // time is whole seconds as a decimal string, and a non-numeric value throws. For "3725"
        // the value is 3,725,000 ms, giving hours 1, minutes 2 and seconds 5. The modulo by one
        // day drops whole days.
        long last = Long.parseLong(time);
        last = last * 1000;
        hours = (last % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        minutes = (last % (1000 * 60 * 60)) / (1000 * 60);
        seconds = (last % (1000 * 60)) / 1000;
        startCountDownThread();
    }

    //开始倒计时
    public final void startCountDownThread() {
        // Each call starts another loop thread.
        new Thread(() -> runCountDownLoop()).start();
    }

    public final void decrementCountDown() {
        // Borrows down the chain. From 0:00:00 every field goes negative, so all are clamped to
        // zero and running turns false, which ends the loop after its current sleep.
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    running = false;
                }
            }
        }
    }

    private void runCountDownLoop() {
        // Sleeps, then posts one tick, so about one tick arrives per second. An exception is
        // printed and the loop carries on.
        while (running) {
            try {
                Thread.sleep(1000);
                Message msg = Message.obtain();
                msg.what = 1000;
                countDownHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setPaymentTypes(List<PaymentType> data) {
        // Appends without clearing, which is why the method lookups keep the last match.
        if (paymentTypes != null) {
            paymentTypes.addAll(data);
        }
    }

    public void showPayPrice(ShopCashierBean data) {
        // fromHtml renders the amount inside <big>, so it appears larger than the currency sign.
        payPriceView.setText(Html.fromHtml("¥ <big>" + data.getNeed_pay_price() + "</big>"));
        confirmPayView.setText(Html.fromHtml("确认支付¥ <big>" + data.getNeed_pay_price() + "</big>"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "WXPayOK" flag of "1" counts as a WeChat success. It is reset to "" after handling, so
        // resuming again does not repeat it.
        if ("1".equals(SharePreferencesUtils.getParam(App.getInstance(), "WXPayOK", ""))) {
            onPaySuccess();
            SharePreferencesUtils.setParam(App.getInstance(), "WXPayOK", "");
        }
    }

    @Override
    public void onDestroy() {
        // Stops the loop and removes pending ticks so no update reaches the destroyed views.
        running = false;
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void payWithWeixin(ShopToPayRebackBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat client installed, no request is built and only a toast is shown.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        // All request fields, including the sign, come from the server reply, except the fixed
        // package value "Sign=WXPay".
        builder.setAppId(data.getAppid())
                .setPartnerId(data.getPartnerid())
                .setPrepayId(data.getPrepayid())
                .setPackageValue("Sign=WXPay")
                .setNonceStr(data.getNoncestr())
                .setTimeStamp(data.getTimestamp())
                .setSign(data.getSign())
                .build()
                .toWXPayNotSign(this);


    }
}
