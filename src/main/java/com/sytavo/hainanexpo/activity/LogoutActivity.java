/*
 * Runs an account-cancellation flow on one screen by showing and hiding layouts: a notice (step
 * 0), an account and unfinished-order check (step 1), a reason choice (step 2), SMS verification
 * (step 3) and a confirm or result view (step 4). Click handlers check input, set the step field
 * and ask the presenter for work. Public methods such as bindUserInfo, setUnfinishedOrderAmount,
 * startCountDown, showConfirmStep, showContent and logoutAndGoToLogin take results and update the
 * views. The server's cancelStatus and the local step together decide which layout shows and what
 * back does. mobile must be set by bindUserInfo before a code can be sent or verified.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.LogoutActivityP;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.Calendar;
import java.util.Date;

import com.sytavo.hainanexpo.utils.DateUtils;

public class LogoutActivity extends BaseMvpActivity<LogoutActivityP> {
    public ImageView accountAvatar;
    public TextView accountName;
    public TextView accountMobile;
    public TextView writeOffTimeText;
    public TextView cancelWriteOffButton;
    public TextView confirmWriteOffButton;
    public TextView confirmAgainButton;
    public TextView writeOffTimeTip;
    public TextView titleView;
    public CheckBox agreementCheck;
    public TextView privacyText;
    public TextView logoutButton;
    public WebView detailWebView;
    public RelativeLayout tipLayout;
    public RelativeLayout step1Layout;
    public RelativeLayout resultLayout;
    public ImageView applyAvatar;
    public TextView applyAccount;
    public TextView applyMobile;
    public RelativeLayout billInfoLayout;
    public RelativeLayout step2Layout;
    public RelativeLayout step3Layout;
    public EditText verifyCodeEdit;
    public ImageView reasonImg1;
    public EditText orderReasonEdit;
    public ImageView reasonImg2;
    public ImageView reasonImg3;
    public TextView sendMsgButton;
    //0：未申请，1：待注销
    public int cancelStatus=0;
    /**
     * Flow position from 0 to 4: 0 notice, 1 account check, 2 reason, 3 SMS verification, 4
     * confirm view; the back button and confirmWriteOffButton act differently at 4.
     */
    public int step = 0;
    /**
     * 0 means reason holds a preset text; 1 means the reason is read from orderReasonEdit when
     * leaving step 2.
     */
    public int reasonType = 0;
    /**
     * Empty means no reason chosen yet; onNextStep2 refuses to continue on empty unless the user
     * skips.
     */
    public String reason = "";
    /**
     * Filled from the user info on each bindUserInfo call and passed to sendMsg and verifyMsgCode.
     */
    public String mobile="";
    /**
     * Any nonzero value blocks leaving step 1; it stays 0 until setUnfinishedOrderAmount is
     * called.
     */
    public double unfinishedOrderAmount = 0;
    @Override
    public int getLayoutId() {
        return R.layout.act_logout_layout;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        TextView agreement = findViewById(R.id.agreement);
        agreementCheck = findViewById(R.id.check_agreement);
        privacyText =  findViewById(R.id.yinsi);
        logoutButton = findViewById(R.id.logout_btn);
        detailWebView = findViewById(R.id.detail_content);
        // The web view renders the agreement HTML passed to showContent, with JavaScript on, zoom
        // off and no saved passwords.
        WebSettings settings = detailWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(false);
        tipLayout = findViewById(R.id.write_off_tip_layout);
        step1Layout = findViewById(R.id.write_off_layout1);
        applyAvatar = findViewById(R.id.apply_account_avatar);
        applyAccount = findViewById(R.id.apply_account);
        applyMobile = findViewById(R.id.apply_mobile);
        writeOffTimeTip = findViewById(R.id.write_off_time_tip);
        billInfoLayout = findViewById(R.id.bill_info_layout);
        step2Layout = findViewById(R.id.write_off_layout2);
        reasonImg1 = findViewById(R.id.reason_img1);
        reasonImg2 = findViewById(R.id.reason_img2);
        reasonImg3 = findViewById(R.id.reason_img3);
        orderReasonEdit = findViewById(R.id.order_reason_et);
        step3Layout = findViewById(R.id.write_off_layout3);
        verifyCodeEdit = findViewById(R.id.very_code_et);
        sendMsgButton = findViewById(R.id.send_msg);
        resultLayout = findViewById(R.id.write_off_layout5);
        TextView agreeWriteOffText = findViewById(R.id.hade_comit);
        accountAvatar = findViewById(R.id.account_avatar);
        accountName = findViewById(R.id.account);
        accountMobile = findViewById(R.id.mobile);
        writeOffTimeText = findViewById(R.id.write_off_time);
        confirmWriteOffButton = findViewById(R.id.comfir_write_off);
        cancelWriteOffButton = findViewById(R.id.cancel_write_off);
        confirmAgainButton = findViewById(R.id.comfir_write_off_again);
    }

    @Override
    public void initListener() {
        // While a cancellation is pending or the confirm view is showing, back goes through the
        // presenter's logOutBack instead of just closing the screen.
        findViewById(R.id.top_back).setOnClickListener(v -> {
            if (cancelStatus == 1||step==4){
                getP().logOutBack();
            }else {
                finish();
            }
        });
        privacyText.setOnClickListener(this::onOpenAgreement);
        findViewById(R.id.tip_next_step).setOnClickListener(this::onTipNextStep);
        findViewById(R.id.next_step1).setOnClickListener(this::onNextStep1);
        findViewById(R.id.reason_1).setOnClickListener(this::onSelectUnbindPhone);
        findViewById(R.id.reason_2).setOnClickListener(this::onSelectDisableApp);
        findViewById(R.id.reason_3).setOnClickListener(this::onSelectCustomReason);
        findViewById(R.id.next_step2).setOnClickListener(this::onNextStep2);
        findViewById(R.id.skip).setOnClickListener(this::onSkipStep);
        sendMsgButton.setOnClickListener(this::onSendCode);
        findViewById(R.id.next_step3).setOnClickListener(this::submitVerifyCode);
        confirmWriteOffButton.setOnClickListener(this::onConfirmCancel);
        cancelWriteOffButton.setOnClickListener(this::onUndoCancel);
        confirmAgainButton.setOnClickListener(this::onLogOutBackClick);
        logoutButton.setOnClickListener(this::onAgreeCancelClick);
    }

    @Override
    public void initData() {
        // The user info result reaches bindUserInfo, which picks the first layout from
        // cancelStatus.
        getP().getUserInfo();
        // Same value that onOpenAgreement passes as channelId.
        getP().getDataList("39752");
    }
    //提交验证码
    private void submitVerifyCode(View view) {
        if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())){
            showToast("请输入验证码");
            return;
        }
        // The code is sent with the mobile from the last bindUserInfo call, so that call must have
        // completed first.
        getP().verifyMsgCode(mobile,verifyCodeEdit.getText().toString().trim());
    }
    //确认注销
    private void onConfirmCancel(View v){
        // showConfirmStep sets step 4 and shows this button, so here the click goes to logOutBack;
        // at any other step it posts the cancellation.
        if (step==4){
            getP().logOutBack();
        }else {
            getP().postCancelMenber();
        }

    }
    //撤销注销
    private void onUndoCancel(View v){
        getP().cancelUndo();
    }
    //再次确认注销

    private void onLogOutBackClick(View view) {
        getP().logOutBack();
    }
    //注销账号
    private void onAgreeCancelClick(View view) {
        // This path posts the cancellation directly, skipping steps 1 to 3, but still needs the
        // agreement checkbox ticked.
        if (agreementCheck.isChecked()){
            getP().postCancelMenber();
        }else {
            showToast("请先阅读并同意相关协议");
        }

    }

    //注销提醒下一步
    private void onTipNextStep(View view) {
        if (!agreementCheck.isChecked()){
            showToast("请先阅读并同意相关协议");
            return;
        }
        step1Layout.setVisibility(View.VISIBLE);
        tipLayout.setVisibility(View.GONE);
        titleView.setText("账户注销确认事项");
        // step is set to 1 before the user info is requested again, so bindUserInfo fills the
        // apply_ views and asks for the unfinished order count.
        step=1;
        getP().getUserInfo();
    }
    //进入注销第二步
    private  void onNextStep1(View v){
        // Exact comparison with 0; if the count has not arrived yet the default 0 lets the user
        // through.
        if (unfinishedOrderAmount != 0){
            showToast("请先处理未完结的订单");
            return;
        }
        step1Layout.setVisibility(View.GONE);
        step2Layout.setVisibility(View.VISIBLE);
        // The custom-reason field starts disabled and is only enabled by onSelectCustomReason.
        orderReasonEdit.setFocusable(false);
        orderReasonEdit.setFocusableInTouchMode(false);
        orderReasonEdit.setEnabled(false);
        titleView.setText("注销原因");
        step=2;
    }
    //选择解绑手机号
    private void onSelectUnbindPhone(View view) {
        reasonImg1.setImageResource(R.mipmap.ic_service_support);
        reasonImg2.setImageResource(R.mipmap.addr_check_default);
        reasonImg3.setImageResource(R.mipmap.addr_check_default);
        orderReasonEdit.setFocusable(false);
        orderReasonEdit.setFocusableInTouchMode(false);
        orderReasonEdit.setEnabled(false);
        // Choosing a preset resets reasonType, so text typed earlier in the custom field is
        // ignored by onNextStep2.
        reasonType = 0;
        reason = "解绑手机号";
    }
    //选择停用APP
    private void onSelectDisableApp(View view) {
        reasonImg2.setImageResource(R.mipmap.ic_service_support);
        reasonImg1.setImageResource(R.mipmap.addr_check_default);
        reasonImg3.setImageResource(R.mipmap.addr_check_default);
        orderReasonEdit.setFocusable(false);
        orderReasonEdit.setFocusableInTouchMode(false);
        orderReasonEdit.setEnabled(false);
        reasonType = 0;
        reason = "停用APP";
    }
    //选择自定义注销原因
    private void onSelectCustomReason(View view) {
        reasonImg3.setImageResource(R.mipmap.ic_service_support);
        reasonImg2.setImageResource(R.mipmap.addr_check_default);
        reasonImg1.setImageResource(R.mipmap.addr_check_default);
        orderReasonEdit.setFocusable(true);
        orderReasonEdit.setFocusableInTouchMode(true);
        orderReasonEdit.setEnabled(true);
        // reason is not set here; onNextStep2 reads it from the field, replacing any preset chosen
        // before.
        reasonType = 1;
    }
    //进入注销第三步

    private  void onNextStep2(View v){
        // Example: custom reason "  " trims to "" and shows the toast; a preset keeps its text and
        // passes.
        if (reasonType==1){
            reason = orderReasonEdit.getText().toString().trim();
            if (reason.equals("")){
                showToast("请输入注销原因");
                return;
            }
        }else if(reason.equals("")){
            showToast("请选择注销原因");
            return;
        }
        step2Layout.setVisibility(View.GONE);
        step3Layout.setVisibility(View.VISIBLE);
        titleView.setText("身份验证");
        step=3;
    }
    //跳过原因，进入注销第三步
    private  void onSkipStep(View v){
        // Skipping leaves reason as it is, possibly empty.
        step2Layout.setVisibility(View.GONE);
        step3Layout.setVisibility(View.VISIBLE);
        titleView.setText("身份验证");
        step=3;
    }

    //发送验证码
    private  void onSendCode(View v){
        getP().sendMsg(mobile);
    }




    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume under the same label; the labels must match.
        StatService.onPageEnd(this, "账号注销");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "账号注销");
    }
    //注销协议
    private void onOpenAgreement(View view) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("channelId", 39752);
        startActivity(intent);
    }

    public void logoutAndGoToLogin() {
        // Removes each stored login entry one by one before switching to the login screen.
        SharePreferencesUtils.clearAll(getApplicationContext(), "sessionKey");
        SharePreferencesUtils.clearAll(getApplicationContext(), "password");
        SharePreferencesUtils.clearAll(getApplicationContext(), "avatar");
        SharePreferencesUtils.clearAll(getApplicationContext(), "isLogin");
        SharePreferencesUtils.clearAll(getApplicationContext(), "nickName");
        // Closes the settings screen if it is open, then opens login and finishes this screen.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(MySettingActivity.class);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void startCountDown() {
        // Counts down 60 000 ms in 1 000 ms ticks on the send button, so 60 ticks; the timer is
        // not kept in a field.
        new CountDownTimerUtils(sendMsgButton, R.color.white, 60000L, 1000L).start();
        showToast("发送成功");
    }

    public void showContent(TourAroundDetailBean.DataDTO info) {
        // No base URL, so the HTML from RegexUtil.setHtml is loaded as a standalone page.
        detailWebView.loadDataWithBaseURL(null, RegexUtil.setHtml(info.getTxt()), "text/html", "utf-8", null);
    }

    public void setUnfinishedOrderAmount(double amount){
        unfinishedOrderAmount=amount;
         // Both the bill layout and the time tip show only when the amount is nonzero.
         billInfoLayout.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
         writeOffTimeTip.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Called for every user info result. Status 0 shows the notice at step 0, 1 shows the pending result
     * with undo and confirm-again, and any other value shows neither. mobile is kept for sending
     * and verifying the SMS code.
     */
    public void bindUserInfo(MyUserInfoBean.DataDTO info){
        cancelStatus=info.getCancelStatus();
        // Status 0 shows the notice only at step 0, so the user info refetch at step 1 does not
        // bring the notice back.
        if (cancelStatus==0&&step==0){
            //未申请
            titleView.setText("账号注销");
            tipLayout.setVisibility(View.VISIBLE);
        }else if (cancelStatus==1){
            //待注销
            titleView.setText("账户注销信息");
            resultLayout.setVisibility(View.VISIBLE);
            confirmWriteOffButton.setVisibility(View.GONE);
            cancelWriteOffButton.setVisibility(View.VISIBLE);
            confirmAgainButton.setVisibility(View.VISIBLE);
           // The shown date is the apply time plus 7 days via formatCancelDate; toMillis converts
           // the server time first.
           String date = formatCancelDate(DateUtils.toMillis(info.getCancelApplyTime()));
            writeOffTimeText.setText(Html.fromHtml("将于"+"<font color='#678CF5'>"+date+"日"+"</font>"+"被永久注销。"));
        }
        // At step 1 the data fills the step 1 views and triggers the unfinished order count;
        // otherwise it fills the header views.
        if (step==1){
            GlideUtils.loadCirleImg(info.getTitlePic(),applyAvatar,R.mipmap.new_head_default);
            applyAccount.setText(info.getUserid());
            applyMobile.setText("手机号: "+info.getMobile() );
            getP().getUnfinishedOrderCount();
        }else {
            GlideUtils.loadCirleImg(info.getTitlePic(),accountAvatar,R.mipmap.new_head_default);
            accountName.setText(info.getUserid());
            accountMobile.setText("手机号: "+info.getMobile() );
        }
        // Updated on every result, so a later refetch replaces the mobile used for SMS.
        mobile = info.getMobile();
    }

    public void showConfirmStep(){
        step3Layout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        titleView.setText("确认注销");
        // Setting step 4 makes back and the confirm button call logOutBack.
        step=4;
        confirmWriteOffButton.setVisibility(View.VISIBLE);
        cancelWriteOffButton.setVisibility(View.GONE);
        confirmAgainButton.setVisibility(View.GONE);
        // Uses the current time rather than the server apply time, so the date is today plus 7
        // days.
        String date = formatCancelDate(System.currentTimeMillis());
        writeOffTimeText.setText(Html.fromHtml("将在"+"<font color='#678CF5'>"+date+"</font>日被注销，当前所有登录将会被退出。如果您在此期间内再次登录，可以选择取消注销申请。"));
    }

    /**
     * Adds 7 calendar days in the device's default time zone and formats as yyyy-MM-dd;
     * Calendar.add rolls over months, so the 28th of a 30-day month yields the 5th of the next
     * month.
     */
    public final String formatCancelDate(long taskTimestamp){
        Date now = DateUtils.toDate(taskTimestamp);
        //计算注销日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, 7);
        return DateUtils.format(cal.getTime(),"yyyy-MM-dd");
    }
}
