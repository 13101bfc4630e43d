/*
 * Shows one group-buy order: its goods, price, saving and participants, a countdown, and one
 * action button whose role depends on the order state. initView reads order_sn and pay_status from
 * the intent, finds the views and picks a status background. initData attaches the participant
 * adapter and asks the presenter for the detail, and bindDetail renders a PTDetailBean, builds the
 * share link, thumbnail and name used by the share popup, and starts the countdown. A background
 * thread posts a message every second, and timerHandler decrements hours, minutes and seconds on
 * its own thread and updates the three text views.
 */
package com.sytavo.hainanexpo.activity.shopmall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.PTDetailBean;
import com.sytavo.hainanexpo.presenter.PinTuanDetailActivityP;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.WXShareUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import com.gyf.immersionbar.ImmersionBar;

import app.adapter.ParticipantAdapter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.utils.BitmapUtil;

import com.sytavo.hainanexpo.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

public class PinTuanDetailActivity extends BaseMvpActivity<PinTuanDetailActivityP> {

    public TextView backView, titleView, peopleText, priceText, savedText, statusText, bottomButton;
    public ImageView goodImage;
    public ImageView statusImage;
    public RecyclerView participantsList;
    public TextView goodName;
    /**
     * Both values are read from the intent in initView; payStatus is compared to PAY_YES
     * throughout to tell a paid order from an unpaid one.
     */
    public String orderSn = "";
    public String payStatus = "";
    public List<PTDetailBean.Participant> participants = new ArrayList<>();
    public ParticipantAdapter participantsAdapter;
    public String shareUrl = "", thumbnail = "", goodsName = "";
    public LinearLayout countdownLayout;
    public TextView hourText, minuteText, secondText;
    /**
     * Status background image. The paid/unpaid choice made in initView is replaced in bindDetail
     * when the order status is formed.
     */
    public int backgroundRes = R.mipmap.background_pt_share_01;

    @Override
    public int getLayoutId() {
        return R.layout.act_pt_detail_layout;
    }

    @Override
    public void initData() {
        participantsAdapter = new ParticipantAdapter(participants);
        participantsList.setAdapter(participantsAdapter);
        // Depends on participantsList and on orderSn, both set in initView.
        getP().getPTDetail(orderSn);

    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this::onBackClick);
        bottomButton.setOnClickListener(this::onBottomButtonClick);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        orderSn = getIntent().getStringExtra("order_sn");
        payStatus = getIntent().getStringExtra("pay_status");

        backView = findViewById(R.id.mall_top_back);
        titleView = findViewById(R.id.top_title);
        titleView.setText("我的拼团订单");
        goodImage = findViewById(R.id.pt_good_img);
        goodName = findViewById(R.id.pt_good_name);
        peopleText = findViewById(R.id.pt_people);
        priceText = findViewById(R.id.pt_price);
        savedText = findViewById(R.id.pt_sheng);
        statusImage = findViewById(R.id.pt_status_img);
        statusText = findViewById(R.id.pt_status_txt);
        bottomButton = findViewById(R.id.pt_bottom);
        participantsList = findViewById(R.id.pt_mans);
        participantsList.setLayoutManager(new GridLayoutManager(this, 4));
        countdownLayout = findViewById(R.id.count_time_layout);
        hourText = findViewById(R.id.hourTV);
        minuteText = findViewById(R.id.miniTV);
        secondText = findViewById(R.id.secondTV);
        // PAY_YES selects the second background; any other value selects the first.
        if (payStatus.equals("PAY_YES")) {
            backgroundRes = R.mipmap.background_pt_share_02;
        } else {
            backgroundRes = R.mipmap.background_pt_share_01;
        }
        statusImage.setImageResource(backgroundRes);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBottomButtonClick(View v) {
        // The action depends on the label bindDetail last set. The ended-event label closes the
        // order detail and order list activities, then opens the mall main page on bottom tab 0.
        if (bottomButton.getText().equals("去逛逛")) {
            ActivityUtils.finishActivity(ShopOrderDetailActivity.class);
            ActivityUtils.finishActivity(ShopOrderListActivity.class);
            Intent goMall = new Intent(this, MallMainActivity.class);
            goMall.putExtra("bottomTab", 0);
            startActivity(goMall);
            finish();
        } else if (bottomButton.getText().equals("去支付")) {
            Intent pay = new Intent(this, ShopCashierActivity.class);
            pay.putExtra("snType", "order_sn");
            pay.putExtra("order_sn", orderSn);
            startActivity(pay);
        } else if (bottomButton.getText().equals("邀请好友")) {
            //分享
            if (!shareUrl.equals("")) {
                // Only acts once bindDetail has built shareUrl. The thumbnail is fetched on a
                // background thread while the popup opens at once, so a share tapped before the
                // fetch finishes uses the logo instead.
                new Thread(() -> loadShareBitmap()).start();
                showSharePopup(v);
            }
        }
    }

    public void bindDetail(PTDetailBean detail) {
        GlideUtils.loadRoundImg(detail.getThumbnail(), goodImage, 6, R.mipmap.zixun_null);
        goodName.setText(detail.getGoods_name());
        peopleText.setText(detail.getRequired_num() + "人成团·已有" + detail.getOffered_num() + "人成团");
        priceText.setText("¥ " + NumberUtils.formatDecimal(detail.getSales_price(), 2));
        // The saving is origin minus sales price, formatted to 2 decimals; for example, 99.9 and
        // 79.9 give 20.00.
        savedText.setText("拼团省¥ " + NumberUtils.formatDecimal(detail.getOrigin_price() - detail.getSales_price(), 2));
        // The remaining-slots text shows only for a formed, paid order. For example, required 5
        // and offered 3 gives 2 slots, and offered at or above required shows the complete label.
        // In every other case the text is hidden but keeps its space.
        if (detail.getOrder_status().equals("formed") && payStatus.equals("PAY_YES")) {
            if (detail.getRequired_num() > detail.getOffered_num()) {
                statusText.setText("仅剩" + (detail.getRequired_num() - detail.getOffered_num()) + "个名额");
            } else {
                statusText.setText("已成团");
            }
        } else {
            statusText.setVisibility(View.INVISIBLE);
        }
        if (detail.getOrder_status().equals("formed")) {
            backgroundRes = R.mipmap.background_pt_share_03;
        }
        statusImage.setImageResource(backgroundRes);
        // An empty or null participant list keeps whatever the adapter already shows.
        if (detail.getParticipants() != null && detail.getParticipants().size() > 0) {
            participants.clear();
            participants.addAll(detail.getParticipants());
            participantsAdapter.setList(participants);
        }

        // The order counts as full only when required and offered are exactly equal.
        boolean isFull = detail.getRequired_num() - detail.getOffered_num() == 0 ? true : false;
        // Three cases set the label: time is up; time is left, the group is not full and the order
        // is paid; time is left, the group is full and the order is unpaid. Any other mix keeps
        // the label from the layout or from an earlier bind, and the click handler matches against
        // that label.
        if (detail.getLeft_time() == 0) {//活动结束
            bottomButton.setText("去逛逛");
        } else if (detail.getLeft_time() != 0 && !isFull && payStatus.equals("PAY_YES")) {//活动未结束 活动人没有满 已付款
            bottomButton.setText("邀请好友");
        } else if (detail.getLeft_time() != 0 && isFull && !payStatus.equals("PAY_YES")) {//活动未结束 人员满 未付款
            bottomButton.setText("去支付");
        }

        thumbnail = detail.getThumbnail();
        goodsName = detail.getGoods_name();
        // Built from order_sn, goods_id and sku_id; copyLink and shareToWeChat both use it.
        shareUrl = "https://mall.example/wap/order-module/order/assemble?order_sn=" + orderSn + "&goods_id=" + detail.getGoods_id() + "&sku_id=" + detail.getSku_id() + "&from_nav=assemble";


        // left_time is in seconds, since setLeftTime multiplies it by 1000.
        if (detail.getLeft_time() != 0) {
            countdownLayout.setVisibility(View.VISIBLE);
            setLeftTime(detail.getLeft_time());
        } else {
            countdownLayout.setVisibility(View.GONE);
        }
    }

    public PopupWindow sharePopup;

    /**
     * Called on each invite tap. A fresh popup is inflated every time and shown at the bottom of
     * the window, and its mark, copy and WeChat controls are wired after it is shown.
     */
    public final void showSharePopup(View v) {
        if (sharePopup != null) {
            sharePopup = null;
        }
        View sharePop = LayoutInflater.from(this).inflate(R.layout.dialog_share_pop_layout, null, false);
        sharePopup = new PopupWindow(sharePop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setOutsideTouchable(true);
        sharePopup.setAnimationStyle(R.style.dialog_bottom_in_out);
        //初始化显示位置
        sharePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        sharePop.findViewById(R.id.mark).setOnClickListener(this::dismissPopup);
        sharePop.findViewById(R.id.copy_url).setOnClickListener(this::copyLink);
        sharePop.findViewById(R.id.share_wx).setOnClickListener(this::shareToWeChat);
    }

    private void dismissPopup(View v) {
        sharePopup.dismiss();
    }

    private void copyLink(View v) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", shareUrl);
        // Copying, the toast and the dismiss happen only when the clipboard service is available.
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
            showToast("商品链接已复制到剪贴板");
            sharePopup.dismiss();
        }
    }

    public Bitmap shareBitmap;

    private void shareToWeChat(View v) {
        if (shareBitmap != null) {
            // Shares as a link to a WeChat chat (WXSceneSession), passing goodsName in both text
            // positions.
            WXShareUtils.getInstance(this).shareUrl(shareUrl, goodsName, shareBitmap, goodsName, SendMessageToWX.Req.WXSceneSession);
        } else {
            WXShareUtils.getInstance(this).shareUrl(shareUrl, goodsName, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo), goodsName, SendMessageToWX.Req.WXSceneSession);
        }

    }

    private void loadShareBitmap() {
        // Runs on the thread started by the invite tap; shareToWeChat reads the result later.
        shareBitmap = BitmapUtil.loadBitmap(thumbnail);
    }


    public long hours, minutes, seconds;
    /**
     * Cleared when the countdown reaches zero or the page is destroyed. Until then the tick thread
     * keeps running.
     */
    public volatile boolean running = true;

    public void setLeftTime(long leftTime) {//需要将剩余时间格式化
        leftTime = leftTime * 1000;

        // The input seconds become milliseconds, and each field is the remainder within the next
        // larger unit. For example, 3725 s gives 1 h 2 min 5 s. Whole days are dropped, so 90000 s
        // also gives 1 h 0 min 0 s.
        hours = leftTime % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        minutes = leftTime % (1000 * 60 * 60) / (1000 * 60);
        seconds = leftTime % (1000 * 60) / (1000);
        startCountdown();
    }

    public final void startCountdown() {
        // Each call starts a new tick thread, which loops while running is true.
        new Thread(() -> runCountdown()).start();
    }

    // Sends a tick message to the main thread once per second until the countdown ends
    private void runCountdown() {
        while (running) {
            try {
                Thread.sleep(1000);
                Message message = Message.obtain();
                // 1000 is the tag that timerHandler checks for.
                message.what = 1000;
                timerHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once per tick on the handler's thread and borrows down through the units; for example,
     * 01:00:00 becomes 00:59:59. Stepping below 00:00:00 clamps every field to zero and clears
     * running, so the tick thread leaves its loop.
     */
    public final void decrementTime() {
        seconds = seconds - 1;
        if (seconds < 0) {
            minutes = minutes - 1;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours = hours - 1;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    running = false;
                }
            }
        }
    }

    /**
     * Created with the activity on the thread that constructs it, so handleMessage runs there and
     * can set the text views. Each field is shown zero-padded to two digits, for example 5 as 05.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                decrementTime();
                String hoursStr = hours < 10 ? ("0" + hours) : ("" + hours);
                String minutesStr = minutes < 10 ? ("0" + minutes) : ("" + minutes);
                String secondsStr = seconds < 10 ? ("0" + seconds) : ("" + seconds);
                hourText.setText(hoursStr);
                minuteText.setText(minutesStr);
                secondText.setText(secondsStr);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the tick loop and drops queued ticks, so no update reaches the text views after
        // destruction.
        running = false;
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
