/*
 * Runs a ticket-purchase screen where the user picks a ticket type, then a day (and, for types
 * other than 1 and 5, a session on that day), then audience members, and submits an order.
 * onResume calls getTicketTypeList on getP(). The public on...Loaded methods take each result,
 * fill the shared lists and adapters, and issue the next request. Day and session taps call
 * getDuring or getPath in turn. The picked state lives in shared fields (selectTypeCode,
 * selectDate, selectTicketId, selectSessionDate, mPrice, selectMembers), which every handler
 * resets or fills and which the buy button checks before createOrder. A background thread posts
 * one-second ticks to a Handler that counts down to the opening time from the intent, then unlocks
 * the buy button.
 */
package com.sytavo.hainanexpo.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AudienceAdapter;
import app.adapter.ExhibitionDayAdapter;
import app.adapter.ExhibitionDayAdapter2;
import app.adapter.ExhibitionDayAdapter3;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.OrderDetialBean;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.bean.TicketBean;
import com.sytavo.hainanexpo.bean.TicketTypeData;
import com.sytavo.hainanexpo.presenter.GoBuyTicketPresenter;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.FlowLayoutManager;
import com.sytavo.hainanexpo.widget.PinchImageView;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;
import com.sytavo.hainanexpo.utils.ThrottleClickListener;

/**
 * Click handlers, the on...Loaded methods and the countdown all share the public fields below. The
 * ticker thread touches only isCountDown and mHandler.
 */
public class GoBuyTicketActivity extends BaseMvpActivity<GoBuyTicketPresenter> {
    public TextView top_back;
    public RecyclerView ticketTypeList;
    public RecyclerView dayList;
    public RecyclerView exhibitionerList;
    /**
     * Audience members chosen for the order. The same list object is given to mAudienceAdapter and
     * refilled in place, and its size multiplies mPrice to give the total.
     */
    public List<SelectExhibitorsBean.DataDTO.ListDTO> selectMembers;
    public AudienceAdapter mAudienceAdapter;
    public List<TicketBean> ticketdataList;
    /**
     * Entries shown in dayList for the current type. For types other than 1 and 5, each entry
     * stands for one date, with that date's remainders summed (see onDayTicketsLoaded).
     */
    public List<TicketBean> day1TicketList;
    public List<TicketBean> day2TicketList;
    public List<TicketBean> day3TicketList;
    public List<TicketBean> day4TicketList;
    public List<TicketBean> show1List;
    public ExhibitionDayAdapter2 mDayAdapter;
    /**
     * Unit price of the picked day or session as a decimal string. Every total update passes it to
     * Double.parseDouble, so it must always hold a parseable number. It is "0.00" until something
     * is picked.
     */
    public String mPrice = "0.00";
    /**
     * Sale opening time in epoch milliseconds, from the "openTime" intent extra. It is 0 when the
     * extra is absent, which makes every now-versus-opening check treat the sale as already open.
     */
    public long mEndTime = 0L;
    public TextView totalPrice;
    /**
     * Loop flag for the ticker thread. tickCountdown clears it at zero and onDestroy clears it
     * too, after which the loop ends at its next check.
     */
    public boolean isCountDown = true;
    public int isSaleNormalTicket = 0;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * UI thread and may update views. The ticker thread only posts what=1000 messages here, and
     * each one moves the countdown back by one second.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1000) {
                GoBuyTicketActivity.this.tickCountdown();
                long minutes = GoBuyTicketActivity.this.countdownMinutes;
                long seconds = GoBuyTicketActivity.this.countdownSeconds;
                // Pads with a zero only below 10. With 5 minutes 7 seconds left the label shows 05
                // and 07, but 125 minutes stays 125, because hours are folded into minutes. Two
                // days ahead would show 2880.
                String minutesText = minutes < 10L ? "0" + minutes : "" + minutes;
                String secondsText = seconds < 10L ? "0" + seconds : "" + seconds;
                GoBuyTicketActivity.this.countDownView.setText("倒计时：" + minutesText + "：" + secondsText);
            }
        }
    };
    /**
     * Remaining whole minutes and seconds until opening. initCountdown sets them and each tick in
     * tickCountdown lowers them by one second.
     */
    public long countdownMinutes;
    public long countdownSeconds;
    public TextView countDownView;
    /**
     * Enabled ticket types shown in ticketTypeList. After a load or a type tap, exactly one of
     * them has its check flag set.
     */
    public List<TicketTypeData.DataDTO> ticketTypes;
    public ExhibitionDayAdapter3 sessionAdapter;
    /**
     * Sessions of the chosen date, ordered by sort. They are shown in changciList only for types
     * other than 1 and 5.
     */
    public List<TicketBean> sessionTickets;
    public TextView detailInfoText;
    public ImageView scheduleImage;
    public TextView priceText;
    public LinearLayout changciListLayout;
    public RecyclerView changciList;
    public View changciLine;
    public ImageView topImage;
    public ImageView yspTip1Image;
    public ImageView yspTip2Image;
    public TextView commitmentTxt;
    public TextView openTimeTxt;
    public TextView buyButton;
    public TextView openTimeText;
    public Calendar mEndDate;
    public ExhibitionDayAdapter mTypeAdapter;
    /**
     * HTML shown in detailInfoText when type code 2 is active, rendered through Html.fromHtml.
     */
    public String infoString = "\u3010\u6d3b\u52a8\u7b80\u4ecb\u3011<br/>\u540d\u79f0\uff1a2024\u5e74\u4e2d\u56fd\u56fd\u9645\u6d88\u8d39\u54c1\u535a\u89c8\u4f1a\u65f6\u88c5\u5468<br/>\u4e3b\u9898\uff1a\u201c\u76ce\u7136\u751f\u5e06\u201d <br/>\u5185\u5bb9\uff1a\u65f6\u88c5\u53d1\u5e03\u79c0\uff08Fashion Show\uff09<br/>\u5730\u70b9\uff1a<br/>\uff081\uff09cdf\u4e3b\u79c0\u573a\uff1a\u6d77\u53e3\u5e02\u79c0\u82f1\u533a\u6d77\u8272\u8def5\u53f7cdf\u4e2d\u514d\u6d77\u53e3\u56fd\u9645\u514d\u7a0e\u57ce\u56db\u5c42\uff08\u539f\u6566\u714c\u5c55\u533a\u57df\uff09\uff1b <br/>\uff082\uff09cdf\u5929\u9645\u79d8\u6797\u79c0\u573a\uff1a\u6d77\u53e3\u5e02\u79c0\u82f1\u533a\u6d77\u8272\u8def5\u53f7cdf\u4e2d\u514d\u6d77\u53e3\u56fd\u9645\u514d\u7a0e\u57ce(\u65b0\u6d77\u6e2f)\u4e00\u5c42\u4e2d\u5ead\u5929\u9645\u79d8\u6797\uff1b<br/>\uff083\uff09\u6d77\u8fb9\u79c0\u573a\uff1a\u6d77\u5357\u7701\u6d77\u53e3\u5e02\u79c0\u82f1\u533a\u6ee8\u6d77\u5927\u9053258\u53f7\u56fd\u9645\u4f1a\u5c55\u4e2d\u5fc35\u53f7\u9986\u5317\u95e8\u5bf9\u9762\u6d77\u6ee9\u3002<br/><br/><p> <span style=\"font-family: \u5b8b\u4f53;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:\u5b8b\u4f53\">\u3010\u6d3b\u52a8\u5185\u5bb9\u3011</span></span></p><strong><em><u><font color='#ff0000'>\u5165\u573a\u65f6\u95f4\uff1a\u8bf7\u52a1\u5fc5\u4e8e\u6f14\u51fa\u524d30\u5206\u949f\u68c0\u7968\u5165\u573a\u3002</font></u></em></strong><p style=\"margin-top:0;margin-right:0;margin-bottom:0;margin-left:0;text-indent:0;padding:0 0 0 0 ;text-align:justify;text-justify:inter-ideograph\"><strong>\u65f6\u88c5\u5468\u95e8\u7968\u5b98\u65b9\u65e5\u7a0b\uff1a</strong></p>";
    /**
     * HTML for openTimeText with type 2. The type tap appends noticeString to it, while the first
     * load in onTicketTypesLoaded shows it alone.
     */
    public String descString = "<p style=\"margin-top:0;margin-right:0;margin-bottom:0;margin-left:0;text-indent:0;padding:0 0 0 0 ;text-align:justify;text-justify:inter-ideograph\">\u8d2d\u7968\u89c4\u5219\uff1a<br/><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><span style=\"font-family:Helvetica Neue\">\u6bcf\u4e2a\u8eab\u4efd\u8bc1</span>ID\u4ec5\u9650\u8d2d\u4e70\u4e00\u5f20</span><span style=\"font-family: \u5b8b\u4f53;letter-spacing: 3px;font-size: 22px\">\u3002</span><br/><span style=\"font-family: \u5b8b\u4f53;letter-spacing: 3px;font-size: 22px\">\u7531\u4e8e\u79c0\u573a\u5e03\u666f\u590d\u6742\u3001\u706f\u5149\u660f\u6697\uff0c\u6545</span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\u89c2\u4f17</span><span style=\"font-family: \u5b8b\u4f53;letter-spacing: 3px;font-size: 22px\">\u5609\u5bbe\u6709\u4e00\u5b9a\u5e74\u9f84\u9650\u5236\uff08</span><span style=\"text-decoration:underline;\"><u><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><span style=\"font-family:Helvetica Neue\">\u9700\u5e74\u6ee1</span>6-70\u5468\u5c81</span></span><span style=\"font-family: \u5b8b\u4f53;letter-spacing: 3px;font-size: 22px\">\uff09</u></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\u3002</span><br/><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\u6bcf\u573a\u79c0\u7968\u542b\u6d88\u535a\u4f1a\u5f53\u65e5\u901a\u884c\u6743\u9650\u3002</span><u><font color='#ff0000'>\uff0812\u65e5\u300113\u65e5\u9664\u5916\uff09</font></u><br/><p style=\"margin-top:0;margin-right:0;margin-bottom:0;margin-left:0;text-indent:0;padding:0 0 0 0 ;text-align:justify;text-justify:inter-ideograph\"><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\u5165\u573a\u89c4\u5219</span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\uff1a</span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><br/></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">cdf\u4e3b\u79c0\u573a\uff1a</span></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u901a\u8fc7\u4eba\u5de5\u68c0\u7968\u6bd4\u5bf9</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8eab\u4efd\u8bc1</font></span></strong><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\">\u3001</span></strong><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8d2d\u7968\u4fe1\u606f</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u5165\u573a\u3002</span></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><br/></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">cdf\u5929\u9645\u79d8\u6797\u79c0\u573a\uff1a\u901a\u8fc7\u4eba\u5de5\u68c0\u7968\u6bd4\u5bf9</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8eab\u4efd\u8bc1</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u3001</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8d2d\u7968\u4fe1\u606f</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u5165\u573a\u3002</span></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><br/></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u6d77\u8fb9\u79c0\u573a\uff1a\u901a\u8fc7\u4eba\u5de5\u68c0\u7968\u6bd4\u5bf9</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8eab\u4efd\u8bc1</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u3001</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u8d2d\u7968\u4fe1\u606f</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u5165\u573a\u3002</span></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><br/></span>";
    public String noticeString = "</p>\u3010\u6d3b\u52a8\u987b\u77e5\u3011<br/><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u6d3b\u52a8\u65f6\u957f\uff1a\u4ee5\u73b0\u573a\u4e3a\u51c6\u3002</span></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px\"><br/></span><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u7981\u6b62\u643a\u5e26\u7269\u54c1\uff1a\u7531\u4e8e\u5b89\u4fdd\u548c\u7248\u6743\u539f\u56e0\uff0c\u6f14\u51fa\u3001\u5c55\u89c8\u573a\u6240</span></span><strong><span style=\"font-family: &#39;Helvetica Neue&#39;;color: rgb(103, 188, 255);letter-spacing: 3px;font-size: 22px\"><font color='#67BCFF'>\u7981\u6b62</font></span></strong><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u643a\u5e26\u98df\u54c1\u3001\u996e\u6599\u3001\u4e13\u4e1a\u6444\u5f55\u8bbe\u5907\u3001\u6253\u706b\u673a\u7b49\u7269\u54c1\uff0c\u8bf7\u60a8\u6ce8\u610f\u73b0\u573a\u5de5\u4f5c\u4eba\u5458\u53ca\u6307\u793a\u724c\u7684\u63d0\u793a\uff0c\u4e88\u4ee5\u914d\u5408\u3002</span></span><br/><span style=\"font-family: &#39;Helvetica Neue&#39;;letter-spacing: 3px;font-size: 22px;background: rgb(255, 255, 255)\"><span style=\"font-family:Helvetica Neue\">\u9000\u7968</span>/\u6362\u7968\uff1a\u7968\u54c1\u4e3a\u6709\u4ef7\u8bc1\u5238\uff0c\u975e\u666e\u901a\u5546\u54c1\uff0c\u5176\u80cc\u540e\u627f\u8f7d\u7684\u6587\u5316\u670d\u52a1\u5177\u6709\u65f6\u6548\u6027\u3001\u7a00\u7f3a\u6027\u7b49\u7279\u5f81\uff0c<strong><font color='#ff0000'>\u4e0d\u652f\u6301\u9000\u6362\u3002</font></strong></span>";
    /**
     * Picked ticket date. It must be non-empty before the audience picker opens, and it is the
     * value parsed for the same-day check on submit.
     */
    public String selectDate = "";
    /**
     * Ticket id of the pick, passed to getPath and later to createOrder.
     */
    public String selectTicketId = "";
    /**
     * Code of the checked type. "1" and "5" use the direct day-equals-ticket flow; every other
     * code uses the day-then-session flow.
     */
    public String selectTypeCode = "1";
    /**
     * Changed only through setSessionDate and the reset points. The buy button refuses to submit
     * while it is empty.
     */
    public String selectSessionDate = "";
    /**
     * Stays true until getExibition receives a list. While it is true, every onResume reloads the
     * ticket types, which resets all picks.
     */
    public boolean isGetMembers = true;

    private void onBackClick(View view) {
        finish();
    }

    // counts minutes and seconds down to the opening time
    public final void initCountdown() {
        long currentTimeMillis = System.currentTimeMillis();
        long remaining = this.mEndTime - currentTimeMillis;
        // Minutes include whole hours. With 5,430,000 ms left (1 h 30 min 30 s) this gives 90
        // minutes and 30 seconds. It is only called while the opening time is still ahead, so
        // remaining is positive here.
        this.countdownMinutes = remaining / 60000L;
        this.countdownSeconds = (remaining % 60000L) / 1000L;
        // Both fields are set before the thread starts, so the first tick lowers the computed
        // values rather than old ones.
        startCountdownTicker();
    }

    /**
     * Each call starts one more thread, so it must run once per countdown. A second thread would
     * post its own tick every second and the display would drop two seconds per second. Posting
     * through mHandler keeps the field updates and view changes on the UI thread.
     */
    public final void startCountdownTicker() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (GoBuyTicketActivity.this.isCountDown) {
                    try {
                        // The thread sleeps before posting, so the first decrement lands one
                        // second after the start.
                        Thread.sleep(1000L);
                        Message message = Message.obtain();
                        message.what = 1000;
                        GoBuyTicketActivity.this.mHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Borrows a minute when the seconds drop below zero, so 2 min 0 s becomes 1 min 59 s. From 0
     * min 1 s one tick shows 00:00. The next tick would reach -1, so it ends the loop, hides the
     * countdown and unlocks the buy button. The unlock does not check whether a day or session was
     * picked; the buy-button checks handle that.
     */
    public final void tickCountdown() {
        this.countdownSeconds--;
        if (this.countdownSeconds < 0L) {
            if (this.countdownMinutes > 0L) {
                this.countdownMinutes = this.countdownMinutes - 1L;
                this.countdownSeconds = 59L;
                this.isCountDown = true;
            } else {
                this.isCountDown = false;
                this.countdownMinutes = 0L;
                this.countdownSeconds = 0L;
                this.countDownView.setVisibility(View.GONE);
                // Alpha 255 is the full-opacity look this class gives an active button, and 150
                // marks it locked.
                this.buyButton.getBackground().setAlpha(255);
                this.buyButton.setClickable(true);
                this.buyButton.setText("提交订单");
            }
        }
    }

    /**
     * The audience picker opens only after a date is picked. The current members go along as
     * "selectMembers" only when there is at least one, and selectType 0 is passed unchanged.
     * getExibition accepts a member list posted on the EventBus.
     */
    private void onAddAudienceClick(View view) {
        if (!this.selectDate.equals("")) {
            Intent intent = new Intent(this, SelectExhibitorsActivity.class);
            intent.putExtra("selectType", 0);
            if (this.selectMembers != null && this.selectMembers.size() > 0) {
                // The cast holds at run time because selectMembers is the ArrayList created in
                // initData.
                intent.putExtra("selectMembers", (Serializable) this.selectMembers);
            }
            startActivity(intent);
            return;
        }
        showToast("请先选择入场时间！");
    }

    private void onCommitmentClick(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 38512);
        startActivity(intent);
    }

    /**
     * The TreeSet compares by getTicketdate alone, so tickets with the same date count as one
     * element and the first one added is kept. Iteration follows the string order of the dates,
     * which for a zero-padded yyyy/MM/dd form is also calendar order.
     */
    public static TreeSet<TicketBean> newTicketDateSet() {
        return new TreeSet<>(Comparator.comparing(TicketBean::getTicketdate));
    }

    /**
     * Closes the dialog, this activity and any open BuyTicketDetailActivity, so neither purchase
     * screen stays on the back stack.
     */
    private void exitAfterNoTicketDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
    }

    private void showScheduleImage(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.image_dialog_layout, null);
        PinchImageView pinchImageView = (PinchImageView) popupView.findViewById(R.id.popu_photoview);
        // RESOURCE keeps only the decoded, transformed image on disk. PREFER_RGB_565 asks for two
        // bytes per pixel instead of four. The loading drawable shows while the image loads and
        // banner_null shows on failure. The URL is the same one loaded into the thumbnail in
        // initView.
        Glide.with(this).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.loading).error(R.mipmap.banner_null)).load("https://cms.fair.example/u/weixin/static/2023/icon/ticket/showtime.png").into(pinchImageView);
        // The popup fills the screen. Tapping the image closes it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.Widget_AppCompat_PopupWindow);
        pinchImageView.setOnClickListener(view2 -> popupWindow.dismiss());
        // Anchored below the tapped scheduleImage; with both sizes set to MATCH_PARENT it covers
        // the window.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Replaces the members in place instead of swapping the list, so mAudienceAdapter keeps
     * showing the same object. With mPrice "80.00" and 3 members the total reads ¥240.0, because
     * the double is concatenated without formatting. An empty list leaves the previous total text
     * as it was. Clearing isGetMembers stops the next onResume from reloading types and wiping the
     * picks.
     */
    @Subscribe
    public void getExibition(List<SelectExhibitorsBean.DataDTO.ListDTO> listDTO) {
        if (listDTO != null) {
            this.selectMembers.clear();
            this.selectMembers.addAll(listDTO);
            this.mAudienceAdapter.setList(this.selectMembers);
            if (this.selectMembers.size() > 0) {
                this.totalPrice.setText("¥" + (Double.parseDouble(this.mPrice) * this.selectMembers.size()));
            }
            this.isGetMembers = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_go_buy_ticket_layout;
    }

    /**
     * Creates each list only when it is still null and wires three adapters and their tap
     * listeners to them. The listeners read these same objects, so later loads clear and refill
     * the lists instead of replacing them. dayList, ticketTypeList and changciList must already be
     * bound, because they are dereferenced here.
     */
    @Override
    public void initData() {
        if (this.selectMembers == null) {
            this.selectMembers = new ArrayList<>();
        }
        if (this.day1TicketList == null) {
            this.day1TicketList = new ArrayList<>();
        }
        if (this.sessionTickets == null) {
            this.sessionTickets = new ArrayList<>();
        }
        if (this.ticketdataList == null) {
            this.ticketdataList = new ArrayList<>();
        }
        if (this.day2TicketList == null) {
            this.day2TicketList = new ArrayList<>();
        }
        if (this.day3TicketList == null) {
            this.day3TicketList = new ArrayList<>();
        }
        if (this.day4TicketList == null) {
            this.day4TicketList = new ArrayList<>();
        }
        if (this.show1List == null) {
            this.show1List = new ArrayList<>();
        }
        if (this.ticketTypes == null) {
            this.ticketTypes = new ArrayList<>();
        }
        this.mDayAdapter = new ExhibitionDayAdapter2(this.day1TicketList, 0);
        this.dayList.setAdapter(this.mDayAdapter);
        this.mDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Radio-style selection: the tapped day is checked, all others are unchecked, and the
            // adapter is refreshed. What happens next depends on the day's remainder and on
            // selectTypeCode.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < GoBuyTicketActivity.this.day1TicketList.size(); i++) {
                    if (position == i) {
                        GoBuyTicketActivity.this.day1TicketList.get(position).setCheck(true);
                    } else {
                        GoBuyTicketActivity.this.day1TicketList.get(i).setCheck(false);
                    }
                }
                GoBuyTicketActivity.this.mDayAdapter.setList(GoBuyTicketActivity.this.day1TicketList);
                // A remainder above zero means tickets are left. Zero or less goes to the sold-out
                // branch at the end.
                if (GoBuyTicketActivity.this.day1TicketList.get(position).getRemainder() > 0) {
                    GoBuyTicketActivity.this.showProgress(true);
                    // For types other than 1 and 5, a day entry is only a date. The earlier pick
                    // is cleared, the button dimmed and the session panel shown. getDuring then
                    // gets this date as both bounds, so only that date's sessions load.
                    if (!GoBuyTicketActivity.this.selectTypeCode.equals("1") && !GoBuyTicketActivity.this.selectTypeCode.equals("5")) {
                        GoBuyTicketActivity.this.selectDate = "";
                        GoBuyTicketActivity.this.selectTicketId = "";
                        GoBuyTicketActivity.this.selectSessionDate = "";
                        GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(150);
                        GoBuyTicketActivity.this.priceText.setText("¥--");
                        GoBuyTicketActivity.this.totalPrice.setText("¥--");
                        GoBuyTicketActivity.this.changciListLayout.setVisibility(View.VISIBLE);
                        GoBuyTicketActivity.this.getP().getDuring(GoBuyTicketActivity.this.day1TicketList.get(position).getTicketdate(), GoBuyTicketActivity.this.day1TicketList.get(position).getTicketdate(), GoBuyTicketActivity.this.selectTypeCode);
                        return;
                    }
                    // For types 1 and 5 the day entry is the ticket itself, so its date, id and
                    // price become the pick and getPath receives the id.
                    GoBuyTicketActivity.this.selectDate = GoBuyTicketActivity.this.day1TicketList.get(position).getTicketdate();
                    GoBuyTicketActivity.this.selectTicketId = GoBuyTicketActivity.this.day1TicketList.get(position).getTicketid();
                    GoBuyTicketActivity.this.getP().getPath(GoBuyTicketActivity.this.selectTicketId);
                    GoBuyTicketActivity.this.mPrice = GoBuyTicketActivity.this.day1TicketList.get(position).getPrice();
                    // The unit price is rounded to two places through NumberUtils, but the total
                    // is not. A price of "45.5" with two members shows ¥45.50 and ¥91.0.
                    GoBuyTicketActivity.this.priceText.setText("¥" + NumberUtils.format(Double.parseDouble(GoBuyTicketActivity.this.mPrice), 2));
                    GoBuyTicketActivity.this.totalPrice.setText("¥" + (Double.parseDouble(GoBuyTicketActivity.this.mPrice) * GoBuyTicketActivity.this.selectMembers.size()));
                    // The button unlocks only once the opening time has passed. Before that it
                    // stays dimmed, a toast gives the full opening time, and the label shows it in
                    // MM-dd HH:mm.
                    if (System.currentTimeMillis() >= GoBuyTicketActivity.this.mEndTime) {
                        GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(255);
                        GoBuyTicketActivity.this.buyButton.setClickable(true);
                        GoBuyTicketActivity.this.buyButton.setText("提交订单");
                        return;
                    }
                    GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(150);
                    GoBuyTicketActivity.this.buyButton.setClickable(false);
                    GoBuyTicketActivity.this.showToast("门票于" + DateUtils.formatMillis(GoBuyTicketActivity.this.mEndTime, "yyyy-MM-dd HH:mm") + "开始发售");
                    GoBuyTicketActivity.this.buyButton.setText(DateUtils.formatMillis(GoBuyTicketActivity.this.mEndTime, "MM-dd HH:mm") + "开售");
                    return;
                }
                // Sold out: the pick is cleared so that neither submit nor the audience picker can
                // use it, and the button is locked with the sold-out label and both prices
                // blanked.
                GoBuyTicketActivity.this.showToast(GoBuyTicketActivity.this.day1TicketList.get(position).getTicketdate() + "票已售罄");
                GoBuyTicketActivity.this.selectDate = "";
                GoBuyTicketActivity.this.selectTicketId = "";
                GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(150);
                GoBuyTicketActivity.this.buyButton.setClickable(false);
                GoBuyTicketActivity.this.buyButton.setText("已售罄");
                GoBuyTicketActivity.this.totalPrice.setText("¥--");
                GoBuyTicketActivity.this.priceText.setText("¥--");
                GoBuyTicketActivity.this.countDownView.setVisibility(View.GONE);
            }
        });
        this.mTypeAdapter = new ExhibitionDayAdapter(this.ticketTypes);
        this.ticketTypeList.setAdapter(this.mTypeAdapter);
        this.mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            // First empties the day list so the previous type's days disappear at once, then sets
            // the header image, info texts and panels for the code. Codes other than 1, 2 and 5
            // leave those views unchanged. All picks are cleared and the code is stored before
            // getDuring is called with empty date bounds to load this type's days. The audience
            // list and mPrice are kept.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GoBuyTicketActivity.this.day1TicketList.clear();
                GoBuyTicketActivity.this.mDayAdapter.setList(GoBuyTicketActivity.this.day1TicketList);
                if (GoBuyTicketActivity.this.ticketTypes.get(position).getCode().equals("1")) {
                    GoBuyTicketActivity.this.openTimeText.setText(R.string.ticket_tip1);
                    GoBuyTicketActivity.this.openTimeText.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.detailInfoText.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.scheduleImage.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.changciListLayout.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.changciLine.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.topImage.setImageResource(R.mipmap.new_buy_top_icon_pt);
                    GoBuyTicketActivity.this.yspTip1Image.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.yspTip2Image.setVisibility(View.GONE);
                } else if (GoBuyTicketActivity.this.ticketTypes.get(position).getCode().equals("2")) {
                    // Type 2 shows both HTML blocks and the schedule image, keeps the session
                    // panel hidden until a day is picked, and blanks both price fields.
                    GoBuyTicketActivity.this.detailInfoText.setText(Html.fromHtml(GoBuyTicketActivity.this.infoString));
                    GoBuyTicketActivity.this.openTimeText.setText(Html.fromHtml(GoBuyTicketActivity.this.descString + GoBuyTicketActivity.this.noticeString));
                    GoBuyTicketActivity.this.openTimeText.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.detailInfoText.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.scheduleImage.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.changciListLayout.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.changciLine.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.topImage.setImageResource(R.mipmap.new_buy_top_icon_szx);
                    GoBuyTicketActivity.this.yspTip1Image.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.yspTip2Image.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.priceText.setText("¥--");
                    GoBuyTicketActivity.this.totalPrice.setText("¥--");
                } else if (GoBuyTicketActivity.this.ticketTypes.get(position).getCode().equals("5")) {
                    GoBuyTicketActivity.this.openTimeText.setText(R.string.ticket_tip1);
                    GoBuyTicketActivity.this.openTimeText.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.detailInfoText.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.scheduleImage.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.changciListLayout.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.changciLine.setVisibility(View.GONE);
                    GoBuyTicketActivity.this.topImage.setImageResource(R.mipmap.new_buy_top_icon_ys);
                    GoBuyTicketActivity.this.yspTip1Image.setVisibility(View.VISIBLE);
                    GoBuyTicketActivity.this.yspTip2Image.setVisibility(View.VISIBLE);
                }
                GoBuyTicketActivity.this.selectSessionDate = "";
                GoBuyTicketActivity.this.selectDate = "";
                GoBuyTicketActivity.this.selectTicketId = "";
                for (int i = 0; i < GoBuyTicketActivity.this.ticketTypes.size(); i++) {
                    if (position == i) {
                        GoBuyTicketActivity.this.ticketTypes.get(position).setCheck(true);
                    } else {
                        GoBuyTicketActivity.this.ticketTypes.get(i).setCheck(false);
                    }
                }
                GoBuyTicketActivity.this.mTypeAdapter.setList(GoBuyTicketActivity.this.ticketTypes);
                GoBuyTicketActivity.this.selectTypeCode = GoBuyTicketActivity.this.ticketTypes.get(position).getCode();
                GoBuyTicketActivity.this.showProgress(false);
                GoBuyTicketActivity.this.getP().getDuring("", "", GoBuyTicketActivity.this.selectTypeCode);
            }
        });
        this.sessionAdapter = new ExhibitionDayAdapter3(this.sessionTickets);
        this.changciList.setAdapter(this.sessionAdapter);
        this.sessionAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Uses the same radio pattern as the day list. A session with tickets left becomes the
            // pick (date, id and price), and getPath receives its id. Otherwise the pick is
            // cleared and the button locked with the sold-out label.
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < GoBuyTicketActivity.this.sessionTickets.size(); i++) {
                    if (position == i) {
                        GoBuyTicketActivity.this.sessionTickets.get(position).setCheck(true);
                    } else {
                        GoBuyTicketActivity.this.sessionTickets.get(i).setCheck(false);
                    }
                }
                GoBuyTicketActivity.this.sessionAdapter.setList(GoBuyTicketActivity.this.sessionTickets);
                if (GoBuyTicketActivity.this.sessionTickets.get(position).getRemainder() > 0) {
                    GoBuyTicketActivity.this.selectDate = GoBuyTicketActivity.this.sessionTickets.get(position).getTicketdate();
                    GoBuyTicketActivity.this.selectTicketId = GoBuyTicketActivity.this.sessionTickets.get(position).getTicketid();
                    GoBuyTicketActivity.this.showProgress(true);
                    GoBuyTicketActivity.this.getP().getPath(GoBuyTicketActivity.this.selectTicketId);
                    GoBuyTicketActivity.this.mPrice = GoBuyTicketActivity.this.sessionTickets.get(position).getPrice();
                    GoBuyTicketActivity.this.priceText.setText("¥" + NumberUtils.format(Double.parseDouble(GoBuyTicketActivity.this.mPrice), 2));
                    GoBuyTicketActivity.this.totalPrice.setText("¥" + (Double.parseDouble(GoBuyTicketActivity.this.mPrice) * GoBuyTicketActivity.this.selectMembers.size()));
                    // Same opening-time gate as in the day handler: the button unlocks only if the
                    // opening time has passed.
                    if (System.currentTimeMillis() >= GoBuyTicketActivity.this.mEndTime) {
                        GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(255);
                        GoBuyTicketActivity.this.buyButton.setClickable(true);
                        GoBuyTicketActivity.this.buyButton.setText("提交订单");
                        return;
                    }
                    GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(150);
                    GoBuyTicketActivity.this.buyButton.setClickable(false);
                    GoBuyTicketActivity.this.showToast("门票于" + DateUtils.formatMillis(GoBuyTicketActivity.this.mEndTime, "yyyy-MM-dd HH:mm") + "开始发售");
                    GoBuyTicketActivity.this.buyButton.setText(DateUtils.formatMillis(GoBuyTicketActivity.this.mEndTime, "MM-dd HH:mm") + "开售");
                    return;
                }
                GoBuyTicketActivity.this.selectDate = "";
                GoBuyTicketActivity.this.selectTicketId = "";
                GoBuyTicketActivity.this.showToast(GoBuyTicketActivity.this.sessionTickets.get(position).getTicketdate() + "票已售罄");
                GoBuyTicketActivity.this.buyButton.getBackground().setAlpha(150);
                GoBuyTicketActivity.this.buyButton.setClickable(false);
                GoBuyTicketActivity.this.buyButton.setText("已售罄");
                GoBuyTicketActivity.this.totalPrice.setText("¥--");
                GoBuyTicketActivity.this.priceText.setText("¥--");
                GoBuyTicketActivity.this.countDownView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListener() {
        this.top_back.setOnClickListener(view -> onBackClick(view));
        // The add button is looked up here instead of being kept in a field.
        findViewById(R.id.add).setOnClickListener(view -> onAddAudienceClick(view));
        this.commitmentTxt.setOnClickListener(view -> onCommitmentClick(view));
        this.scheduleImage.setOnClickListener(view -> showScheduleImage(view));
        this.buyButton.setOnClickListener(new ThrottleClickListener(30, 1500L) {
            @Override
            public void onThrottleClick(View clickedView, int warnType) {
                // ThrottleClickListener gets 30 and 1500L unchanged. Only warnType 1 goes on to
                // the checks; any other value shows the too-fast toast, and onIgnoredClick does
                // nothing.
                if (warnType == 1) {
                    // Types 1 and 5 need only selectSessionDate. Other types need the session list to be
                    // visible, which happens only after a day is picked, and then a chosen session
                    // date.
                    if (GoBuyTicketActivity.this.selectTypeCode.equals("1") || GoBuyTicketActivity.this.selectTypeCode.equals("5")) {
                        if (GoBuyTicketActivity.this.selectSessionDate.equals("")) {
                            GoBuyTicketActivity.this.showToast("请先选择观展日期！");
                            return;
                        }
                    } else if (GoBuyTicketActivity.this.changciListLayout.getVisibility() == View.GONE) {
                        GoBuyTicketActivity.this.showToast("请先选择观展日期！");
                        return;
                    } else if (GoBuyTicketActivity.this.selectSessionDate.equals("")) {
                        GoBuyTicketActivity.this.showToast("请先选择观展场次！");
                        return;
                    }
                    // The checks run in order (date, session, audience), so the message names the
                    // first missing step.
                    if (GoBuyTicketActivity.this.selectMembers.size() <= 0) {
                        GoBuyTicketActivity.this.showToast("请先选择参展观众！");
                        return;
                    }
                    // Joins the members in list order with commas and no trailing comma, so ids 7,
                    // 9 and 12 give "7,9,12". Idcodes follow the same order, so position k in both
                    // strings belongs to the same member.
                    StringBuilder ids = new StringBuilder();
                    StringBuilder idcodes = new StringBuilder();
                    for (int i2 = 0; i2 < GoBuyTicketActivity.this.selectMembers.size(); i2++) {
                        if (i2 == GoBuyTicketActivity.this.selectMembers.size() - 1) {
                            ids.append(GoBuyTicketActivity.this.selectMembers.get(i2).getId());
                            idcodes.append(GoBuyTicketActivity.this.selectMembers.get(i2).getIdcode());
                        } else {
                            ids.append(GoBuyTicketActivity.this.selectMembers.get(i2).getId());
                            ids.append(",");
                            idcodes.append(GoBuyTicketActivity.this.selectMembers.get(i2).getIdcode());
                            idcodes.append(",");
                        }
                    }
                    // For every type except 2, a selectDate that is today (parsed as yyyy/MM/dd)
                    // first opens a type-1 confirmation dialog. Its confirm button calls
                    // createOrder with these same arguments. Otherwise the order is created at
                    // once.
                    if (!GoBuyTicketActivity.this.selectTypeCode.equals("2") && DateUtils.isToday(DateUtils.parseMillis(GoBuyTicketActivity.this.selectDate, "yyyy/MM/dd"))) {
                        GoBuyTicketActivity.this.showPayConfirmDialog("购买当天的票不可退哦！也请您留意入场截止时间", 1, GoBuyTicketActivity.this.selectTicketId, GoBuyTicketActivity.this.selectSessionDate, ids.toString(), idcodes.toString());
                        return;
                    }
                    GoBuyTicketActivity.this.showProgress(false);
                    GoBuyTicketActivity.this.getP().createOrder(GoBuyTicketActivity.this.selectTicketId, GoBuyTicketActivity.this.selectSessionDate, ids.toString(), idcodes.toString());
                    return;
                }
                GoBuyTicketActivity.this.showToast("您操作频率过快，请稍后再试！");
            }

            @Override
            public void onIgnoredClick(View clickedView) {
            }
        });
    }

    /**
     * Registers with the EventBus here, and onDestroy unregisters, so each create/destroy pair
     * stays balanced. It then reads the opening time from the intent, binds the views and sets the
     * buy button's first locked state.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        this.mEndDate = Calendar.getInstance();
        this.mEndDate.setTime(new Date());
        this.mEndDate.add(Calendar.YEAR, 1);
        this.mEndTime = getIntent().getLongExtra("openTime", 0L);
        this.isSaleNormalTicket = getIntent().getIntExtra("isSaleNormalTicket", this.isSaleNormalTicket);
        this.top_back = (TextView) findViewById(R.id.top_back);
        this.totalPrice = (TextView) findViewById(R.id.ticket_total_price);
        this.ticketTypeList = (RecyclerView) findViewById(R.id.ticket_type_list);
        // Each list's layout manager refuses vertical scrolling, so the list never scrolls by
        // itself.
        this.ticketTypeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.dayList = (RecyclerView) findViewById(R.id.day_list);
        this.dayList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.exhibitionerList = (RecyclerView) findViewById(R.id.exhibitioner_list);
        this.exhibitionerList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.mAudienceAdapter = new AudienceAdapter(this.selectMembers);
        this.mAudienceAdapter.addChildClickViewIds(R.id.delet_audience);
        this.mAudienceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Deleting a member removes it from selectMembers by adapter position. The total is
            // then recomputed from mPrice, or shows ¥-- once no member is left.
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.delet_audience) {
                    GoBuyTicketActivity.this.selectMembers.remove(position);
                    GoBuyTicketActivity.this.mAudienceAdapter.setList(GoBuyTicketActivity.this.selectMembers);
                    if (GoBuyTicketActivity.this.selectMembers.size() > 0) {
                        GoBuyTicketActivity.this.totalPrice.setText("¥" + (Double.parseDouble(GoBuyTicketActivity.this.mPrice) * GoBuyTicketActivity.this.selectMembers.size()));
                        return;
                    }
                    GoBuyTicketActivity.this.totalPrice.setText("¥--");
                }
            }
        });
        this.exhibitionerList.setAdapter(this.mAudienceAdapter);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.personer_commitment_check_layout);
        this.commitmentTxt = (TextView) findViewById(R.id.personer_commitment);
        // Rendered as HTML with the document titles in a link colour; tapping the text runs
        // onCommitmentClick through initListener.
        this.commitmentTxt.setText(Html.fromHtml("我已阅读并同意<font color='#3457FD'>《入馆承诺书》、《未成年监护（管）人承诺函》、《身份证信息采集用途》</font>"));
        CheckBox checkBox = (CheckBox) findViewById(R.id.personer_commitment_check);
        this.detailInfoText = (TextView) findViewById(R.id.detail_info);
        this.openTimeText = (TextView) findViewById(R.id.detail_info1);
        this.scheduleImage = (ImageView) findViewById(R.id.fashion_week_schedule);
        // Same image URL that showScheduleImage loads into the full-screen popup.
        GlideUtils.loadImage(this, "https://cms.fair.example/u/weixin/static/2023/icon/ticket/showtime.png", this.scheduleImage);
        this.buyButton = (TextView) findViewById(R.id.pay_btn);
        this.priceText = (TextView) findViewById(R.id.ticket_price);
        this.countDownView = (TextView) findViewById(R.id.sale_count_down_time);
        this.changciListLayout = (LinearLayout) findViewById(R.id.changci_list_layout);
        this.changciList = (RecyclerView) findViewById(R.id.changci_list);
        this.changciList.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        this.openTimeTxt = (TextView) findViewById(R.id.open_time_txt);
        this.openTimeTxt.setText(Html.fromHtml("举办时间&ensp&ensp&ensp<font color='#000000'>4月11日至4月15日 </font>"));
        this.changciLine = findViewById(R.id.changci_line);
        this.topImage = (ImageView) findViewById(R.id.to_img);
        this.yspTip1Image = (ImageView) findViewById(R.id.ysp_tip1);
        this.yspTip2Image = (ImageView) findViewById(R.id.ysp_tip2);
        // Sale still ahead: the countdown label is visible only when the opening time falls today,
        // but the countdown runs either way. The button shows the opening time and stays locked
        // until tickCountdown reaches zero, or until a pick made after opening unlocks it.
        if (System.currentTimeMillis() < this.mEndTime) {
            if (DateUtils.isToday(this.mEndTime)) {
                this.countDownView.setVisibility(View.VISIBLE);
            } else {
                this.countDownView.setVisibility(View.GONE);
            }
            this.buyButton.setText(DateUtils.formatMillis(this.mEndTime, "MM-dd HH:mm") + "开售");
            this.buyButton.getBackground().setAlpha(150);
            this.buyButton.setClickable(false);
            initCountdown();
            return;
        }
        // Sale already open: the label reads submit, but the button stays dimmed and locked until
        // a day or session with tickets is picked.
        this.countDownView.setVisibility(View.GONE);
        this.buyButton.setText("提交订单");
        this.buyButton.getBackground().setAlpha(150);
        this.buyButton.setClickable(false);
    }

    /**
     * Keeps only types whose enableSale is 1, checks the first one and makes it the current type,
     * with all picks and mPrice reset. Types 1, 5 and 2 set up the views and call getDuring with
     * empty bounds. Every path, including a null or empty list, ends in exactly one getMemberList
     * call.
     */
    public void onTicketTypesLoaded(List<TicketTypeData.DataDTO> list) {
        if (list != null && list.size() > 0) {
            if (this.ticketTypes != null) {
                this.ticketTypes.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getEnableSale() == 1) {
                    this.ticketTypes.add(list.get(i));
                }
            }
            if (this.ticketTypes != null && this.ticketTypes.size() > 0) {
                for (int i2 = 0; i2 < this.ticketTypes.size(); i2++) {
                    this.ticketTypes.get(i2).setCheck(i2 == 0);
                }
                this.selectTypeCode = this.ticketTypes.get(0).getCode();
                this.selectSessionDate = "";
                this.selectDate = "";
                this.selectTicketId = "";
                this.mPrice = "0.00";
                this.priceText.setText("¥--");
                // Types 1 and 5 share this setup; type 5 differs only in its header image and in
                // showing the two tip images.
                if (this.ticketTypes.get(0).getCode().equals("1") || this.ticketTypes.get(0).getCode().equals("5")) {
                    boolean isType5 = this.ticketTypes.get(0).getCode().equals("5");
                    this.topImage.setImageResource(isType5 ? R.mipmap.new_buy_top_icon_ys : R.mipmap.new_buy_top_icon_pt);
                    this.yspTip1Image.setVisibility(isType5 ? View.VISIBLE : View.GONE);
                    this.yspTip2Image.setVisibility(isType5 ? View.VISIBLE : View.GONE);
                    this.mTypeAdapter.setList(this.ticketTypes);
                    this.openTimeText.setText(R.string.ticket_tip1);
                    this.openTimeText.setVisibility(View.VISIBLE);
                    this.detailInfoText.setVisibility(View.GONE);
                    this.scheduleImage.setVisibility(View.GONE);
                } else if (this.ticketTypes.get(0).getCode().equals("2")) {
                    this.mTypeAdapter.setList(this.ticketTypes);
                    this.topImage.setImageResource(R.mipmap.new_buy_top_icon_szx);
                    this.detailInfoText.setText(Html.fromHtml(this.infoString));
                    this.openTimeText.setText(Html.fromHtml(this.descString));
                    this.detailInfoText.setVisibility(View.VISIBLE);
                    this.openTimeText.setVisibility(View.VISIBLE);
                    this.scheduleImage.setVisibility(View.VISIBLE);
                    this.changciListLayout.setVisibility(View.GONE);
                    this.changciLine.setVisibility(View.VISIBLE);
                } else {
                    // Any other first code skips the view setup and getDuring. It calls
                    // getMemberList itself and returns, so the call at the end does not run a
                    // second time.
                    getP().getMemberList();
                    return;
                }
                getP().getDuring("", "", this.selectTypeCode);
            } else {
                // No enabled type: the button is locked and a dialog that cannot be cancelled
                // offers only the exit through exitAfterNoTicketDialog.
                this.buyButton.getBackground().setAlpha(150);
                this.buyButton.setClickable(false);
                this.buyButton.setText("敬请期待");
                this.priceText.setText("¥--");
                this.totalPrice.setText("¥--");
                AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("门票暂未开售，敬请期待！");
                builder.setCancelable(false);
                builder.setPositiveButton("返回首页", (dialogInterface, which) -> exitAfterNoTicketDialog(dialogInterface, which));
                builder.create().show();
            }
        }
        getP().getMemberList();
    }

    /**
     * Stores the user's Idcode and realNameStatus before asking for the member list, so
     * onExhibitorsLoaded compares against the fresh Idcode.
     */
    public void onUserInfoLoaded(MyUserInfoBean.DataDTO dataDTO) {
        SharePreferencesUtils.setParam(this, "Idcode", dataDTO.getIdcode());
        SharePreferencesUtils.setParam(this, "realNameStatus", dataDTO.getRealNameStatus());
        getP().getMemberList();
    }

    /**
     * Success needs code 1 and a non-empty list; the sessions are then replaced in place and
     * ordered by ascending sort, so sorts 3, 1 and 2 appear as 1, 2, 3. Any other result locks the
     * button and shows a dialog whose only button closes both purchase screens.
     */
    public void onTicketListLoaded(Result<List<TicketBean>> result) {
        if (result.getCode() == 1 && result.getData() != null && result.getData().size() > 0) {
            this.sessionTickets.clear();
            this.sessionTickets.addAll(result.getData());
            Collections.sort(this.sessionTickets, new Comparator<TicketBean>() {
                @Override
                public int compare(TicketBean ticketDTO, TicketBean ticketDTO2) {
                    return ticketDTO.getSort() - ticketDTO2.getSort();
                }
            });
            this.sessionAdapter.setList(this.sessionTickets);
            return;
        }
        this.buyButton.getBackground().setAlpha(150);
        this.buyButton.setClickable(false);
        this.buyButton.setText("敬请期待");
        this.priceText.setText("¥--");
        this.totalPrice.setText("¥--");
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("暂无相关场次，敬请期待！");
        builder.setPositiveButton("返回首页", (dialogInterface, which) -> exitAfterTicketNoticeDialog(dialogInterface, which));
        builder.create().show();
    }

    public void onDayTicketsLoaded(Result<List<TicketBean>> result) {
        if (result.getCode() == 1) {
            this.day1TicketList.clear();
            this.mDayAdapter.setList(this.day1TicketList);
            if (result.getData() != null && result.getData().size() > 0) {
                List<TicketBean> data = result.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Clears any check flags coming with the data, so no day looks picked until
                    // the user taps one.
                    data.get(i).setCheck(false);
                }
                if (this.selectTypeCode.equals("1") || this.selectTypeCode.equals("5")) {
                    this.day1TicketList.addAll(data);
                    this.changciListLayout.setVisibility(View.GONE);
                } else {
                    // one entry per date, carrying the remainders of that date's other tickets
                    ArrayList<TicketBean> dateTickets = data.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> newTicketDateSet()), ArrayList::new));
                    for (int i2 = 0; i2 < data.size(); i2++) {
                        for (int i3 = 0; i3 < dateTickets.size(); i3++) {
                            if (dateTickets.get(i3).getTicketdate().equals(data.get(i2).getTicketdate()) && !dateTickets.get(i3).getTicketid().equals(data.get(i2).getTicketid())) {
                                dateTickets.get(i3).setRemainder(dateTickets.get(i3).getRemainder() + data.get(i2).getRemainder());
                            }
                        }
                    }
                    this.day1TicketList.addAll(dateTickets);
                }
                this.mDayAdapter.setList(this.day1TicketList);
                return;
            }
            this.buyButton.getBackground().setAlpha(150);
            this.buyButton.setClickable(false);
            this.buyButton.setText("敬请期待");
            this.priceText.setText("¥--");
            this.totalPrice.setText("¥--");
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("门票暂未开售，敬请期待！");
            builder.setPositiveButton("返回首页", (dialogInterface, which) -> exitAfterSaleStartDialog(dialogInterface, which));
            builder.create().show();
            return;
        }
        this.buyButton.getBackground().setAlpha(150);
        this.buyButton.setClickable(false);
        this.buyButton.setText("敬请期待");
        this.priceText.setText("¥--");
        this.totalPrice.setText("¥--");
        AffirmDialog.Builder builder2 = new AffirmDialog.Builder(this);
        builder2.setTitle("提示");
        builder2.setMessage("门票暂未开售，敬请期待！");
        builder2.setPositiveButton("返回首页", (dialogInterface, which) -> exitAfterSoldOutDialog(dialogInterface, which));
        builder2.create().show();
    }

    private void exitAfterSaleStartDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
    }

    private void exitAfterTicketNoticeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
    }

    /**
     * From a non-empty list, at most one member is preselected: the first entry whose idcode
     * matches the stored "Idcode" and whose auditStatus is "1". With no match the selection ends
     * empty, and a null or empty list leaves selectMembers untouched. The total then depends on
     * the first day entry's remainder: above zero gives mPrice times the count, otherwise ¥-- and
     * a sold-out toast for that date.
     */
    public void onExhibitorsLoaded(List<SelectExhibitorsBean.DataDTO.ListDTO> listDTO) {
        if (listDTO != null && listDTO.size() > 0) {
            this.selectMembers.clear();
            ArrayList<SelectExhibitorsBean.DataDTO.ListDTO> ownEntries = new ArrayList<>();
            for (int i = 0; i < listDTO.size(); i++) {
                if (listDTO.get(i).getIdcode().equals(SharePreferencesUtils.getParam(this, "Idcode", "")) && listDTO.get(i).getAuditStatus().equals("1")) {
                    ownEntries.add(listDTO.get(i));
                }
            }
            if (ownEntries.size() == 1) {
                this.selectMembers.addAll(ownEntries);
            } else if (ownEntries.size() > 1) {
                this.selectMembers.add(ownEntries.get(0));
            }
            this.mAudienceAdapter.setList(this.selectMembers);
            // Before any days are loaded, the total text is left unchanged.
            if (this.day1TicketList != null && this.day1TicketList.size() > 0) {
                if (this.day1TicketList.get(0).getRemainder() > 0) {
                    this.totalPrice.setText("¥" + (Double.parseDouble(this.mPrice) * this.selectMembers.size()));
                    return;
                }
                this.totalPrice.setText("¥--");
                showToast(this.day1TicketList.get(0).getTicketdate() + "票已售罄");
                this.countDownView.setVisibility(View.GONE);
            }
        }
    }

    private void exitAfterSoldOutDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
    }

    /**
     * The positive button leads to the order list through navigateAfterOrder(null); the negative
     * button only closes the dialog.
     */
    public void showOrderPrompt(String orderMsg) {
        AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(orderMsg);
        builder.setPositiveButton("去我的订单", (dialogInterface, which) -> onViewOrdersClick(dialogInterface, which));
        builder.setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss());
        builder.create().show();
    }

    private void onViewOrdersClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        navigateAfterOrder(null);
    }

    /**
     * A non-null order opens its detail screen by order id with from "buy"; null opens
     * MyOrderActivity with tabPositon 2. Either way BuyTicketDetailActivity and this screen are
     * finished, so Back does not return into the purchase flow.
     */
    public void navigateAfterOrder(OrderDetialBean.DataDTO dataDTO) {
        Intent intent = new Intent();
        if (dataDTO != null) {
            intent.setComponent(new ComponentName(this, OrderDetailActivity.class));
            intent.putExtra("orderDetailId", dataDTO.getOrder().getOrderId());
            intent.putExtra("from", "buy");
        } else {
            intent.setComponent(new ComponentName(this, MyOrderActivity.class));
            intent.putExtra("tabPositon", 2);
        }
        startActivity(intent);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
        finish();
    }

    /**
     * A null or empty id keeps the previous selectSessionDate and asks the user to pick the date
     * again. The buy button treats an empty value as no session chosen.
     */
    public void setSessionDate(String sessionDateId) {
        if (sessionDateId == null || sessionDateId.equals("")) {
            showToast("请求繁忙，请重新选择日期！");
        } else {
            this.selectSessionDate = sessionDateId;
        }
    }

    /**
     * Type 0 splits the message at its marker text and rebuilds it with the marker in a larger
     * highlighted font, so "A<marker>B" becomes "A", the marker, then "B". The message must
     * contain the marker with text after it, since parts[1] is read. Type 1 shows the message as
     * plain text. The confirm button captures the arguments, so it uses the values from when the
     * dialog opened.
     */
    public void showPayConfirmDialog(String dialogMsg, int type, String ticketid, String dateid, String idstring, String idcodses) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogTheme).create();
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_tip_layout, null);
        dialog.setCancelable(true);
        // setContentView follows show() because showing an AlertDialog installs its own layout in
        // the window, which would otherwise replace this one.
        dialog.show();
        dialog.getWindow().setContentView(contentView);
        TextView messageText = (TextView) contentView.findViewById(R.id.msg);
        contentView.findViewById(R.id.iKnow).setVisibility(View.GONE);
        contentView.findViewById(R.id.title).setVisibility(View.GONE);
        contentView.findViewById(R.id.order_cancel_bottom_layout).setVisibility(View.VISIBLE);
        TextView cancelText = (TextView) contentView.findViewById(R.id.tocancel);
        TextView confirmText = (TextView) contentView.findViewById(R.id.topay);
        if (type == 0) {
            confirmText.setText("去支付");
            String[] parts = dialogMsg.split("未支付");
            messageText.setText(Html.fromHtml(parts[0] + "<font color='#EB1C4A'><big>未支付</big></font>" + parts[1]));
        } else if (type == 1) {
            confirmText.setText("确定");
            messageText.setText(dialogMsg);
        }
        cancelText.setText("取消");
        cancelText.setOnClickListener(view -> dialog.dismiss());
        confirmText.setOnClickListener(view -> onPayDialogConfirm(dialog, type, ticketid, dateid, idstring, idcodses, view));
    }

    /**
     * Type 0 sends the user to the order list and closes both purchase screens. Any other type
     * creates the order with the captured arguments.
     */
    private void onPayDialogConfirm(AlertDialog alertDialog, int type, String ticketid, String dateid, String idstring, String idcodes, View view) {
        alertDialog.dismiss();
        if (type == 0) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, MyOrderActivity.class));
            intent.putExtra("tabPositon", 2);
            startActivity(intent);
            com.blankj.utilcode.util.ActivityUtils.finishActivity(BuyTicketDetailActivity.class);
            finish();
            return;
        }
        showProgress(false);
        getP().createOrder(ticketid, dateid, idstring, idcodes);
    }

    /**
     * Setting isCountDown to false lets the ticker loop end once its current pass finishes.
     * removeCallbacksAndMessages drops ticks already queued. Unregistering matches the register
     * call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.isCountDown = false;
        this.mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports the page end under the same name that onResume reports as the page start, so each
     * visible period forms a pair.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "购票");
    }

    /**
     * Ticket types reload on every resume until getExibition clears isGetMembers; after that,
     * coming back keeps the current picks.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "购票");
        if (this.isGetMembers) {
            showProgress(true);
            getP().getTicketTypeList();
        }
    }
}
