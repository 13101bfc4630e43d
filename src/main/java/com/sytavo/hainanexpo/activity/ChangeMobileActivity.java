/*
 * Runs a two-step phone-number change. Step one sends a code to the original number taken from the
 * "mobile" extra and has the presenter verify the code the user types. switchToConfirmStep then
 * swaps in the new-number form and clears isFirstStep, which startCountDown reads to choose which
 * "get code" button counts down. Step two sends a code to the new number and asks the presenter to
 * update it. On success a panel shows the new number, and after three seconds the presenter's
 * logOutBack runs; logOutAndGoToLogin clears the stored login data and opens the login screen.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.ChangeMobileActivityP;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

public class ChangeMobileActivity extends BaseMvpActivity<ChangeMobileActivityP> {
    public String originalMobile="";
    public TextView origMobileView;
    public EditText verifyCodeEdit;
    public TextView firstGetCodeView;
    /**
     * Stays true until switchToConfirmStep runs; startCountDown reads it to pick firstGetCodeView
     * or confirmGetCodeView.
     */
    public boolean isFirstStep=true;
    /**
     * Only one timer is kept; switchToConfirmStep cancels it before the second step starts.
     */
    public CountDownTimerUtils countDownTimer;
    public TextView nextStepView;
    public RelativeLayout firstStepLayout;
    public RelativeLayout confirmLayout;
    public EditText newMobileEdit;
    public EditText newVerifyCodeEdit;
    public TextView confirmGetCodeView;
    public TextView confirmButton;
    public FrameLayout successLayout;
    public TextView currentPhoneView;

    @Override
    public int getLayoutId() {
        return R.layout.act_change_mobile_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener((v)->{
            finish();
        });
        firstGetCodeView.setOnClickListener((v)->{
            // The original number comes from the intent, so it is sent without any input check.
            getP().sendMsg(originalMobile);
        });//获取验证码

        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button background changes here; the button still responds to clicks,
                // and the click handler does its own empty check.
                if (!TextUtils.isEmpty(s.toString())){
                    nextStepView.setBackgroundResource(R.drawable.shape_2b51ff_emty_5);
                }else {
                    nextStepView.setBackgroundResource(R.drawable.shape_4d2b51ff_emty_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nextStepView.setOnClickListener((v)->{
            // The trimmed code is checked and then sent, so surrounding spaces never reach the
            // presenter.
            if (TextUtils.isEmpty(verifyCodeEdit.getText().toString().trim())){
                showToast("验证码不能为空");
                return;
            }

            showProgress(false);
            getP().verifyMsgCode(originalMobile, verifyCodeEdit.getText().toString().trim());//验证

        });//下一步

        newVerifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    confirmButton.setBackgroundResource(R.drawable.shape_2b51ff_emty_5);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.shape_4d2b51ff_emty_5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmGetCodeView.setOnClickListener((v)->{
            // Only an empty trimmed value is rejected here, and the trimmed number is what gets
            // sent.
            if (TextUtils.isEmpty(newMobileEdit.getText().toString().trim())){
                showToast("请输入正确的手机号码");
                return;
            }

            getP().sendMsg(newMobileEdit.getText().toString().trim());//发送验证码

        });//获取验证码

        // Both the new number and its code must be non-empty after trimming before the update
        // request is sent.
        confirmButton.setOnClickListener((v)->{
            if (TextUtils.isEmpty(newMobileEdit.getText().toString().trim())){
                showToast("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(newVerifyCodeEdit.getText().toString().trim())){
                showToast("请输入验证码");
                return;
            }

            showProgress(false);
            getP().updateMobile(newMobileEdit.getText().toString().trim(),newVerifyCodeEdit.getText().toString().trim());//确定更改手机号

        });//确定更改
    }

    @Override
    public void initView() {
        originalMobile=getIntent().getStringExtra("mobile");
        // The default left title is hidden and the centered title is used for this screen's
        // heading.
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView top_center_title=findViewById(R.id.top_center_title);
        top_center_title.setVisibility(View.VISIBLE);
        top_center_title.setText("更换手机号");
        origMobileView=findViewById(R.id.orig_mobile);
        verifyCodeEdit=findViewById(R.id.verifi_code);
        firstGetCodeView=findViewById(R.id.first_get_code);
        origMobileView.setText(originalMobile);//原手机号码
        nextStepView=findViewById(R.id.change_next_step);

        firstStepLayout=findViewById(R.id.first_step_layout);
        confirmLayout=findViewById(R.id.comfir_layout);
        newMobileEdit=findViewById(R.id.ed_new_mobile);
        newVerifyCodeEdit=findViewById(R.id.ed_comfir_very_code);
        confirmGetCodeView=findViewById(R.id.comfir_get_code);
        confirmButton=findViewById(R.id.change_comfirm);
        successLayout=findViewById(R.id.change_success_layout);
        currentPhoneView=findViewById(R.id.dg_currrent_phone);

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"更换手机号");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this,"更换手机号");
    }

    //成功提示
    public void showChangeSuccess(){
        successLayout.setVisibility(View.VISIBLE);
        // The number shown is read from the input field at this moment, not returned by the
        // server.
        currentPhoneView.setText("当前手机号为："+newMobileEdit.getText().toString().trim());
        // After a 3000 ms delay the presenter's logOutBack is called; this Handler is created on
        // the thread that calls showChangeSuccess.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getP().logOutBack();
            }
        },3000);
    }

    //退出重新登陆
    public void logOutAndGoToLogin(){
        // Removes each stored login key one by one, so the next launch no longer sees a logged-in
        // user.
        SharePreferencesUtils.clearAll(getApplicationContext(), "sessionKey");
        SharePreferencesUtils.clearAll(getApplicationContext(), "password");
        SharePreferencesUtils.clearAll(getApplicationContext(), "avatar");
        SharePreferencesUtils.clearAll(getApplicationContext(), "isLogin");
        SharePreferencesUtils.clearAll(getApplicationContext(), "nickName");
        // Finishes the settings screen as well, so it is not left on the back stack behind the
        // login screen.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(MySettingActivity.class);
        startActivity(new Intent(ChangeMobileActivity.this,LoginActivity.class));
        finish();
    }

    //开始倒计时
    public void startCountDown(){
        if (countDownTimer!=null){
            countDownTimer=null;
        }
        // Both timers run for 60000 ms with 1000 ms ticks, which is 60 one-second ticks on the
        // chosen button.
        if (isFirstStep){
            countDownTimer=new CountDownTimerUtils(firstGetCodeView, R.color.colorFFE94E9C, 60000, 1000);
        }else{
            countDownTimer=new CountDownTimerUtils(confirmGetCodeView, R.color.colorFFE94E9C, 60000, 1000);
        }
        countDownTimer.start();
        showToast("发送成功");
    }

    //切换第二步
    public void switchToConfirmStep(){
        // Cancels the step-one countdown first, so its ticks stop before its layout is hidden.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        isFirstStep=false;
        firstStepLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.VISIBLE);
    }
}
