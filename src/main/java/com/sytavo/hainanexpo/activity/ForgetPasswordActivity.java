/*
 * Drives one screen that serves three account flows chosen by the intent's "type" extra:
 * registration (0), password recovery (1) and password change (2). initView reads the mode, binds
 * every view field and hides the phone, SMS-code and captcha rows in change mode; initListener
 * then wires listeners onto those fields, so it must run after initView. Typing in the
 * new-password box checks its format and strength and turns the submit button on or off. submit
 * validates the fields for the current mode and hands them to the presenter. The presenter reports
 * back through startCountDown, showCaptcha, onResultMessage and saveUserInfo.
 */
package com.sytavo.hainanexpo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.presenter.ForgetPasswordPresenter;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;

import com.sytavo.hainanexpo.utils.UrlUtils;

public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordPresenter> {

    public int type = 0;//0注册 1忘记密码 2修改密码
    /**
     * Time in milliseconds of the last submit that was passed on to the presenter. It starts at 0,
     * so the first tap always gets through the two-second check in submit.
     */
    public long lastClickTime;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView sendMsgButton;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public CheckBox newEyeCheck;
    public CheckBox confirmEyeCheck;
    public View weakPassword;
    public View mediumPassword;
    public View strongPassword;
    public TextView passwordTip;
    public TextView weakText;
    public TextView mediumText;
    public TextView strongText;
    public TextView submitButton;
    public LinearLayout passwordStrengthLayout;
    public LinearLayout phoneLayout;
    public ImageView captchaImage;
    public View firstLine,secondLine;
    public RelativeLayout oldPasswordLayout;
    public LinearLayout imgCaptchaLayout;
    public EditText oldPasswordInput;
    public CheckBox oldEyeCheck;
    public View lineOld;
    public TextView centerTitle;

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_password_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        findViewById(R.id.top_back).setOnClickListener(v->finish());

        captchaImage.setOnClickListener(this::refreshCaptcha);

        sendMsgButton.setOnClickListener(this::sendVerificationCode);

        // For all three eye toggles, checked means masked and unchecked means plain text. After
        // the transformation is swapped, the cursor is moved back to the end of the text.
        oldEyeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                oldPasswordInput.setTransformationMethod(isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Editable etable = oldPasswordInput.getText();
                if (etable instanceof Spannable) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        newEyeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                newPasswordInput.setTransformationMethod(isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Editable etable = newPasswordInput.getText();
                if (etable instanceof Spannable) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        // Returns false, so the keyboard action is not consumed and the EditText's default
        // handling still runs.
        newPasswordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                return false;
            }
        });

        oldPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The old-password eye toggle is shown only while the trimmed text is non-empty.
                // Input that is all spaces therefore keeps it hidden.
                String pwd = oldPasswordInput.getText().toString().trim();
                if (pwd.length() > 0) {
                    oldEyeCheck.setVisibility(View.VISIBLE);
                } else {
                    oldEyeCheck.setVisibility(View.GONE);
                }

            }
        });


        newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In register and recovery modes this only shows a reminder when the SMS code is
                // empty. It does not stop the format and strength checks below.
                if(type!=2) {
                    if (codeInput.getText().toString().trim().equals("")) {
                        showToast("请先输入验证码");
                    }
                }
                String pwd = newPasswordInput.getText().toString().trim();
                if (pwd.length() > 0) {
                    newEyeCheck.setVisibility(View.VISIBLE);
                } else {
                    newEyeCheck.setVisibility(View.GONE);
                }

                //正则：必须包含数字和字母，密码为8-18位
                String passwordFormat = "^(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#$%^&*()]{8,18}$";
                String password = newPasswordInput.getText().toString().trim();
                // Failing the format disables the submit button and sets its background alpha to
                // 150 of 255, so it looks dimmed. Passing restores full alpha and shows the
                // strength bar. Because of the return, the strength bars are left unchanged while
                // the password is invalid.
                if (!UrlUtils.isMatch(passwordFormat, password)) {
                    passwordTip.setVisibility(View.VISIBLE);
                    submitButton.setClickable(false);
                    submitButton.getBackground().setAlpha(150);
                    passwordTip.setText("密码长度为8-18位，必须包含大小写英文字母和数字");
                    return;
                } else {
                    submitButton.setClickable(true);
                    submitButton.getBackground().setAlpha(255);
                    passwordTip.setVisibility(View.GONE);
                    passwordStrengthLayout.setVisibility(View.VISIBLE);
                }
                // Any password that gets here has a letter and a digit, so
                // classifyPasswordStrength gives 2 when it has only letters and digits
                // ("abc12345") and 3 when it also has punctuation ("abc1234!").
                int strength = classifyPasswordStrength(password);
                // Levels 1 and 2 break out of the switch so that strongText is hidden after it.
                // Level 3 returns early so strongText stays visible. Any other value returns and
                // leaves every indicator as it was.
                switch (strength) {
                    case 1:
                        weakPassword.setVisibility(View.VISIBLE);
                        mediumPassword.setVisibility(View.INVISIBLE);
                        strongPassword.setVisibility(View.INVISIBLE);
                        weakText.setVisibility(View.VISIBLE);
                        mediumText.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        weakPassword.setVisibility(View.VISIBLE);
                        mediumPassword.setVisibility(View.VISIBLE);
                        strongPassword.setVisibility(View.INVISIBLE);
                        weakText.setVisibility(View.INVISIBLE);
                        mediumText.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        weakPassword.setVisibility(View.VISIBLE);
                        mediumPassword.setVisibility(View.VISIBLE);
                        strongPassword.setVisibility(View.VISIBLE);
                        weakText.setVisibility(View.INVISIBLE);
                        mediumText.setVisibility(View.INVISIBLE);
                        strongText.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
                strongText.setVisibility(View.INVISIBLE);
            }
        });


        confirmEyeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmPasswordInput.setTransformationMethod(isChecked ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                Editable etable = confirmPasswordInput.getText();
                if (etable instanceof Spannable) {
                    Spannable spanText = (Spannable) etable;
                    Selection.setSelection(spanText, etable.length());
                }
            }
        });

        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty new password ends the check right away with a toast, before the confirm
                // eye toggle's visibility is updated.
                String pwd = newPasswordInput.getText().toString().trim();
                String confirmPwd = confirmPasswordInput.getText().toString().trim();
                if (pwd.equals("")) {
                    showToast("请输入新密码！");
                    return;
                }

                if (confirmPwd.length() > 0) {
                    confirmEyeCheck.setVisibility(View.VISIBLE);
                } else {
                    confirmEyeCheck.setVisibility(View.GONE);
                    showToast("请输入确认密码！");
                    return;
                }
                // Both sides are trimmed before comparing, so "abc12345 " matches "abc12345". The
                // mismatch message uses the same passwordTip that the format check in the
                // new-password watcher writes to.
                if (!confirmPwd.equals(newPasswordInput.getText().toString().trim())) {
                    passwordTip.setVisibility(View.VISIBLE);
                    passwordTip.setText("确认密码跟新密码不匹配");
                } else {
                    passwordTip.setVisibility(View.GONE);
                }
            }
        });

        submitButton.setOnClickListener(this::submit);
    }

    /*
     * 密码安全强度分类
     * */
    public final int classifyPasswordStrength(String password) {
        int strengthLevel = 0;

        if (password.matches("\\d*")) { // 数字
            strengthLevel = 1; // 弱
        } else if (password.matches("[a-zA-Z]+")) { // 字母
            strengthLevel = 1; // 弱
        } else if (password.matches("\\W+$")) { // 特殊字符
            strengthLevel = 1; // 弱
        } else if (password.matches("\\D*")) { // 字母、特殊字符
            strengthLevel = 2; // 中
        } else if (password.matches("[\\d\\W]*")) { // 数字、特殊字符
            strengthLevel = 2; // 中
        } else if (password.matches("\\w*")) { // 字母、数字
            strengthLevel = 2; // 中
        } else if (password.matches("[\\w\\W]*")) { // 字母、数字、特殊字符
            strengthLevel = 3; // 强
        } else {
            strengthLevel = 0; // 未知错误
        }

        return strengthLevel;
    }

    private void refreshCaptcha(View view) {
        // Asks the presenter for a new image captcha on every tap of the captcha image.
        getP().getImgCaptcha();
    }

    private void sendVerificationCode(View view) {

        // Compares the untrimmed phone text with the empty string. Any other content is sent to
        // the presenter, which requests the SMS code.
        if ("".equals(phoneInput.getText().toString())) {
            showToast("请输入手机号");
            return;
        }

        // 发送短信验证码
        getP().sendMsg(phoneInput.getText().toString());
    }

    private void submit(View view) {
        // Register and recovery need a phone number and an SMS code. Change mode skips these and
        // needs the old password instead. After that, every mode needs the new password and its
        // confirmation.
        if(type!=2) {
            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                showToast("请输入手机号");
                return;
            }

            if (TextUtils.isEmpty(codeInput.getText().toString())) {
                showToast("请输入验证码");
                return;
            }
        }

        if(type==2) {
            if (TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
                showToast("请输入旧密码");
                return;
            }
        }

        if (TextUtils.isEmpty(newPasswordInput.getText().toString())) {
            showToast("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
            showToast("请输入确认新密码");
            return;
        }
        String account = phoneInput.getText().toString().trim();
        String validCode = codeInput.getText().toString().trim();
        String passwd = newPasswordInput.getText().toString().trim();
        String repeatPasswd = confirmPasswordInput.getText().toString().trim();

        // Only one submission is accepted every 2000 ms. For example, an accepted tap at t makes a
        // tap at t+1500 show the repeat warning, while a tap at t+2000 goes through. lastClickTime
        // moves only on accepted taps.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 2000) {
            lastClickTime = currentTime;
            showProgress(true);
            // Change mode sends the old password untrimmed and does not use account or validCode.
            // Register and recovery send the trimmed phone number and code. A type outside 0 to 2
            // shows the progress indicator but calls no presenter method.
            if(type==0) {
                getP().register(account, validCode, passwd, repeatPasswd);
            }else if(type==1) {
                getP().passwdForget(account, validCode, passwd, repeatPasswd);
            }else if(type==2){
                getP().setPasswd(oldPasswordInput.getText().toString(), passwd, repeatPasswd);
            }
        } else {
            showToast("请勿重复操作！");
        }
    }


    /**
     * Stores the user's fields through SharePreferencesUtils, writing the mobile phone under both
     * "account" and "mobilePhone" and setting "isLogin" to true. When the Idcode is an empty
     * string, it then shows a dialog that cannot be cancelled, and the user must choose to verify
     * their identity now or skip.
     */
    public void saveUserInfo(UserBean userBean) {
        SharePreferencesUtils.setParam(getApplicationContext(), "account", userBean.getMobilePhone());
        SharePreferencesUtils.setParam(getApplicationContext(), "sessionKey", userBean.getSessionKey());
        SharePreferencesUtils.setParam(getApplicationContext(), "username", userBean.getUsername());
        SharePreferencesUtils.setParam(getApplicationContext(), "userid", userBean.getUserid());
        SharePreferencesUtils.setParam(getApplicationContext(), "mobilePhone", userBean.getMobilePhone());
        SharePreferencesUtils.setParam(getApplicationContext(), "isLogin", true);
        SharePreferencesUtils.setParam(getApplicationContext(), "avatar", userBean.getAvatar());
        SharePreferencesUtils.setParam(getApplicationContext(), "nickName", userBean.getNickName());
        SharePreferencesUtils.setParam(getApplicationContext(), "policecheck", userBean.getPolicecheck());
        SharePreferencesUtils.setParam(getApplicationContext(), "Idcode", userBean.getIdcode());
        if (userBean.getIdcode().equals("")) {
            AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("您还未实名，是否去实名认证！");
            builder.setCancelable(false);
            builder.setPositiveButton("去认证", (dialog, which) -> goToAuthentication(dialog, which));
            builder.setNegativeButton("取消", (dialog, which) ->skipAuthentication(dialog, which));
            builder.create().show();
        }
    }

    /**
     * Closes the LoginActivity, opens AuthenticationActivity, then finishes this screen.
     */
    private void goToAuthentication(DialogInterface dialog, int which) {
        dialog.dismiss();

        ActivityUtils.finishActivity(LoginActivity.class);
        Intent intent=new Intent(ForgetPasswordActivity.this, AuthenticationActivity.class);
        startActivity(intent);

        finish();
    }

    /**
     * Does the same as goToAuthentication but opens no new screen: the LoginActivity and this
     * screen are both closed.
     */
    private void skipAuthentication(DialogInterface dialog, int which) {
        ActivityUtils.finishActivity(LoginActivity.class);
        finish();
        dialog.dismiss();
    }

    public void startCountDown() {
        // Runs for 60000 ms with a tick every 1000 ms, so 60 ticks, on the send-code button, using
        // the given color resource. A new timer is created each time this is called.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(sendMsgButton, R.color.colorFFE94E9C, 60000, 1000);
        countDownTimerUtils.start();
        showToast("发送成功");
    }

    public void onResultMessage(String message) {
        showToast(message);
        // Only change mode closes the screen after showing the result. Register and recovery stay
        // open, showing the message.
        if(type==2) finish();
    }

    public void showCaptcha(byte[] captcha) {
        // Loads the raw captcha bytes with Glide, showing a loading drawable until they decode and
        // a fallback image if they fail.
        Glide.with(this)
                .load(captcha)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.zixun_null)
                    .into(captchaImage);
    }

    @Override
    public void initView() {
        // Defaults to register mode when the intent has no "type" extra. Any value other than 0, 1
        // or 2 matches no case below, so the title keeps its layout default.
        type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = (TextView) findViewById(R.id.top_center_title);
        centerTitle.setVisibility(View.VISIBLE);
        phoneLayout=(LinearLayout) findViewById(R.id.phone_layout);
        sendMsgButton = (TextView) findViewById(R.id.send_msg_btn);
        phoneInput = (EditText) findViewById(R.id.input_user_phone);
        codeInput = (EditText) findViewById(R.id.input_code);
        firstLine = findViewById(R.id.line1);
        secondLine = findViewById(R.id.line2);
        oldPasswordLayout = (RelativeLayout) findViewById(R.id.input_old_password_layout);
        lineOld = findViewById(R.id.lineOld);
        oldPasswordInput = (EditText) findViewById(R.id.input_old_password);
        oldEyeCheck = (CheckBox) findViewById(R.id.eye_old);
        newPasswordInput = (EditText) findViewById(R.id.input_new_password);
        confirmPasswordInput = (EditText) findViewById(R.id.input_new_password_comfir);
        passwordStrengthLayout=(LinearLayout) findViewById(R.id.password_strength_layout);
        newEyeCheck = (CheckBox) findViewById(R.id.eye1);
        confirmEyeCheck = (CheckBox) findViewById(R.id.eye2);
        weakPassword = findViewById(R.id.weak_password);
        mediumPassword = findViewById(R.id.zhong_password);
        strongPassword = findViewById(R.id.strong_password);
        weakText = (TextView) findViewById(R.id.weak_text);
        mediumText = (TextView) findViewById(R.id.zhong_text);
        strongText = (TextView) findViewById(R.id.strong_text);
        passwordTip = (TextView) findViewById(R.id.password_tip);
        submitButton = (TextView) findViewById(R.id.submit);
        imgCaptchaLayout=(LinearLayout) findViewById(R.id.imgcaptcha_layout);
        TextView captcha = (TextView) findViewById(R.id.input_imgCaptcha);
        captchaImage = (ImageView) findViewById(R.id.imgCaptcha);

        switch (type) {
            case 0://注册
                centerTitle.setText("账号注册");
                break;
            case 1://忘记密码
                centerTitle.setText("找回密码");
                break;
            case 2://修改密码
                centerTitle.setText("修改密码");
                // Change mode hides the phone row, the SMS code, the image captcha and their
                // divider lines, and shows the old-password row.
                phoneLayout.setVisibility(View.GONE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                lineOld.setVisibility(View.VISIBLE);
                oldPasswordLayout.setVisibility(View.VISIBLE);
                codeInput.setVisibility(View.GONE);
                imgCaptchaLayout.setVisibility(View.GONE);
                findViewById(R.id.line_captcha).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name given to Baidu Mobile Stats is the current title text, so each mode is
        // reported as a separate page. onResume uses the same name, so a page's start and end
        // match.
        StatService.onPageEnd(this, centerTitle.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, centerTitle.getText().toString());
    }
}
