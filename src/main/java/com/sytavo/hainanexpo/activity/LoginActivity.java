/*
 * Drives the sign-in screen, switching one layout among password, SMS-code and one-key modes
 * through the isAccountOrPhoneInput and msgLogin flags, and also starts a WeChat authorization.
 * The login button reads those two flags to pick which presenter call to make and whether the
 * account and secret are sent AES-encrypted or plain. onLoginSuccess and onUserInfo receive
 * results: the first stores session and user fields in shared preferences and requests the
 * profile, the second routes cancelled accounts away or closes the screen according to the
 * loginType extra. A WeChat code left in preferences is consumed in onResume.
 */
package com.sytavo.hainanexpo.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.SubmailBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.presenter.LoginPresenter;
import com.sytavo.hainanexpo.utils.CountDownTimerUtils;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.widget.dialog.AffirmDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

import com.sytavo.hainanexpo.base.BaseMvpActivity;
import com.sytavo.hainanexpo.utils.AesUtils;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.ThrottleClickListener;
import com.sytavo.hainanexpo.utils.UrlUtils;

import signin.OneKeyLogin;

/**
 * Every network call here goes through getP(), the LoginPresenter given by BaseMvpActivity's type
 * parameter.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> {
    /**
     * True while the password form is shown; false in SMS-code mode and after entering one-key
     * mode. It picks the login call, the hints and input type, and whether onLoginSuccess decrypts
     * the returned user fields.
     */
    public boolean isAccountOrPhoneInput = true;
    /**
     * Set true only by the one-key button and false by the mode toggle; when true the login button
     * skips the empty-field checks and signs in with the displayed one-key number and oneKeyToken.
     */
    public boolean msgLogin = false;
    /** the operator's token for the SIM's number, which the one-key sign-in hands to the server */
    public String oneKeyToken = "";
    public CheckBox read_register_protocol, eye;
    public EditText input_user_account, input_password;
    public LinearLayout password_login_layout;
    public ImageView top_back,imgCaptcha;
    public TextView top_center_title, one_key_phone, one_key_operator, forget_password,
            one_key_login, msg_login, weixin_login, personer_login_text, yinsi, login_btn,
            send_msg_btn;
    public int loginType = 0;//0 登录后返回；1 登录后检查实名

    @Override
    public int getLayoutId() {
        return R.layout.act_login_layout;
    }

    @Override
    public void initView() {
        // Defaults to 0, so without the extra the screen just returns RESULT_OK after sign-in.
        loginType = getIntent().getIntExtra("loginType", 0);
        top_back = findViewById(R.id.top_back);
        findViewById(R.id.top_title).setVisibility(View.GONE);
        top_center_title = findViewById(R.id.top_center_title);
        top_center_title.setVisibility(View.VISIBLE);
        top_center_title.setText("账号密码登录");

        personer_login_text = findViewById(R.id.personer_login_text);
        one_key_login = findViewById(R.id.one_key_login);
        msg_login = findViewById(R.id.msg_login);
        weixin_login = findViewById(R.id.weixin_login);
        read_register_protocol = findViewById(R.id.check_agreement);
        yinsi = findViewById(R.id.yinsi);
        login_btn = findViewById(R.id.login_btn);
        forget_password = findViewById(R.id.forget_password);
        input_user_account = findViewById(R.id.input_user_account);
        input_password = findViewById(R.id.input_password);
        eye = findViewById(R.id.eye);
        send_msg_btn = findViewById(R.id.send_msg_btn);
        password_login_layout = findViewById(R.id.password_login_layout);
        one_key_phone = findViewById(R.id.one_key_phone);
        one_key_operator = findViewById(R.id.one_key_operator);
        // The screen opens in password mode, so the toggle's label and icon offer the SMS-code
        // mode.
        msg_login.setText("手机验证码登录");
        msg_login.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(R.mipmap.ic_msg_login), null, null);
        password_login_layout.setVisibility(View.VISIBLE);
        one_key_phone.setVisibility(View.GONE);
        one_key_operator.setVisibility(View.GONE);
        input_user_account.setHint(new SpannableString("请输入手机号码"));

        // Prefills the last account saved by onLoginSuccess; empty on first use.
        input_user_account.setText((String) SharePreferencesUtils.getParam(getApplicationContext()
                , "account", ""));

        TextView input_imgCaptcha = findViewById(R.id.input_imgCaptcha);
        imgCaptcha = findViewById(R.id.imgCaptcha);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "登录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Baidu page timing starts here and ends in onPause, so the two calls must stay paired.
        StatService.onPageStart(this, "登录");
        // A non-empty wxCode in preferences triggers a WeChat login; it is cleared before wxLogin
        // so a later resume does not submit the same code again.
        String code = (String) SharePreferencesUtils.getParam(this, "wxCode", "");
        if (!"".equals(code)) {
            SharePreferencesUtils.setParam(this, "wxCode", "");
            getP().wxLogin(code);
        }
    }

    @Override
    public void initListener() {
        top_back.setOnClickListener(view -> finish());

        //刷新图形验证码
        imgCaptcha.setOnClickListener(view -> getP().getImgCaptcha());

        yinsi.setOnClickListener(view -> {
            Intent intent = new Intent(this, AnnouncementDetailActivity.class);
            intent.putExtra("channelId", 38042);
            startActivity(intent);
        });

        findViewById(R.id.yonghuxieyi).setOnClickListener(view -> {
            Intent intent = new Intent(this, AnnouncementDetailActivity.class);
            intent.putExtra("channelId", 39205);
            startActivity(intent);
        });

        // One-key mode hides the form and the forget-password link and shows the number and
        // operator views instead.
        one_key_login.setOnClickListener(view -> {
            top_center_title.setText("一键登录");
            password_login_layout.setVisibility(View.GONE);
            one_key_phone.setVisibility(View.VISIBLE);
            one_key_operator.setVisibility(View.VISIBLE);
            forget_password.setVisibility(View.GONE);
            msgLogin = true;
            isAccountOrPhoneInput = false;   // the sign-in answers as the SMS login does, in plain text
            // The callback keeps the token for the later login call and asks the presenter to
            // resolve the number, which showOneKeyPhone displays.
            OneKeyLogin.getToken(this, (signature, type, token, timestamp) -> {
                oneKeyToken = token;
                getP().getMobile(signature, type, token, timestamp);
            });
        });

        // Toggles between SMS-code and password modes, refreshing the image captcha and unchecking
        // the agreement box each time. From one-key mode isAccountOrPhoneInput is already false,
        // so the first tap lands in password mode, not SMS mode.
        msg_login.setOnClickListener(view -> {
            getP().getImgCaptcha();
            msgLogin = false;
            read_register_protocol.setChecked(false);
            // Checking the eye box runs its listener, which masks the password field.
            eye.setChecked(true);
            if (isAccountOrPhoneInput) {//true 密码登录
                top_center_title.setText("手机验证码登录");
                msg_login.setText("账号密码登录");
                msg_login.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.ic_password_login), null, null);
                password_login_layout.setVisibility(View.VISIBLE);
                send_msg_btn.setVisibility(View.VISIBLE);
                one_key_phone.setVisibility(View.GONE);
                one_key_operator.setVisibility(View.GONE);
                personer_login_text.setVisibility(View.GONE);
                input_user_account.setHint("请输入手机号码");
                input_password.setHint("请输入验证码");
                // Numeric keypad for the SMS code, and the eye toggle is hidden in this mode.
                input_password.setInputType(InputType.TYPE_CLASS_NUMBER);
                isAccountOrPhoneInput = false;
                input_password.setText("");
                eye.setVisibility(View.GONE);
            } else {
                top_center_title.setText("账号密码登录");
                msg_login.setText("短信验证登录");
                msg_login.setCompoundDrawablesWithIntrinsicBounds(null,
                        getResources().getDrawable(R.mipmap.ic_msg_login), null, null);
                password_login_layout.setVisibility(View.VISIBLE);
                send_msg_btn.setVisibility(View.GONE);
                one_key_phone.setVisibility(View.GONE);
                one_key_operator.setVisibility(View.GONE);
                personer_login_text.setVisibility(View.GONE);
                input_user_account.setHint("请输入用户名/手机号/邮箱");
                input_password.setHint("请输入密码");
                // Restores masked text input for the password; the eye reappears once text is
                // typed.
                input_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isAccountOrPhoneInput = true;
                input_password.setText("");
            }
        });

        // The request is sent only when the throttle listener reports intervalTime 1; other counts
        // and ignored clicks do nothing. The phone must pass UrlUtils.isMobile, and the typed
        // image captcha is sent with it.
        send_msg_btn.setOnClickListener(new ThrottleClickListener(60, 3000L) {
            @Override
            public void onThrottleClick(View v, int intervalTime) {
                if (intervalTime == 1) {
                    String phone = input_user_account.getText().toString().trim();
                    if (!UrlUtils.isMobile(phone)) {
                        showToast("请先输入正确的手机号！");
                        return;
                    }
                    getP().sendMsgNew(phone, ((TextView) findViewById(R.id.input_imgCaptcha)).getText().toString().trim());
                }
            }

            @Override
            public void onIgnoredClick(View v) {

            }
        });

        weixin_login.setOnClickListener(view -> loginWithWeChat());

        eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked masks the password; unchecked shows it as plain text.
                getPasswordInput(LoginActivity.this).setTransformationMethod(isChecked ?
                        PasswordTransformationMethod.getInstance() :
                        HideReturnsTransformationMethod.getInstance()
                );

                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                Editable editable = getPasswordInput(LoginActivity.this).getText();
                if (editable instanceof Spannable) {
                    Selection.setSelection(editable, editable.length());
                }
            }
        });

        input_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs inside an anonymous TextWatcher, so the views and mode flag are reached
                // through the static accessors.
                String account = getAccountInput(LoginActivity.this).getText().toString().trim();
                String password = getPasswordInput(LoginActivity.this).getText().toString().trim();
                // With no account the toast fires only when the password reaches exactly one
                // character, so it shows once as typing starts rather than on every keystroke.
                if (account.equals("")) {
                    if (password.length() == 1) {
                        showToast("请先输入账号！");
                    }
                } else {
                    // In password mode the eye shows only while the password is non-empty;
                    // deleting the last character, for example, hides it again.
                    if (isAccountLoginMode(LoginActivity.this)) {
                        getEyeCheckBox(LoginActivity.this).setVisibility(password.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });

        login_btn.setOnClickListener(view -> {
            String account = input_user_account.getText().toString().trim();
            String password = input_password.getText().toString().trim();
            // One-key mode uses the displayed number and the saved token rather than the fields,
            // so these checks are skipped there.
            if (!msgLogin) {
                if (TextUtils.isEmpty(account)) {
                    showToast(isAccountOrPhoneInput ? "请先输入账号！" : "请先输入手机号！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast(isAccountOrPhoneInput ? "请输入密码！" : "请先输入验证码！");
                    return;
                }
            }

            // Nothing is sent until the agreement box is checked, and every mode toggle unchecks
            // it.
            if (read_register_protocol.isChecked()) {
                showProgress(true);
                DensityUtils.convertText(account);
                DensityUtils.convertText(password);
                // The account is encrypted with AES in CBC mode with PKCS7 padding; only the
                // password branch sends this encrypted form.
                byte[] encrypt = AesUtils.encrypt(account.getBytes(), "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding", "YOUR_AES_IV".getBytes());
                byte[] decrypt = AesUtils.decrypt(encrypt, "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding", "YOUR_AES_IV".getBytes());
                String phone = new String(Base64.encode(encrypt, Base64.DEFAULT), StandardCharsets.UTF_8);
                LogUtils.e("phoneAes", phone);
                LogUtils.e("phone1", DensityUtils.bytesToString(decrypt));
                // One-key login passes the type string oneKeyToken with the token saved by the
                // getToken callback.
                if (msgLogin) {
                    getP().login(one_key_phone.getText().toString(), "oneKeyToken", oneKeyToken);
                } else if (isAccountOrPhoneInput) {
                    byte[] encryptPwd = AesUtils.encrypt(password.getBytes(), "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding", "YOUR_AES_IV".getBytes());
                    byte[] decryptPwd = AesUtils.decrypt(encryptPwd, "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding", "YOUR_AES_IV".getBytes());
                    LogUtils.e("passwordAes", DensityUtils.bytesToString(encryptPwd));
                    // Password login sends both account and password as Base64 of their AES
                    // ciphertext; Base64.DEFAULT ends the text with a line feed, which stays in
                    // the strings.
                    getP().loginPassword(new String(Base64.encode(encrypt, Base64.DEFAULT), StandardCharsets.UTF_8), "password",
                            new String(Base64.encode(encryptPwd, Base64.DEFAULT), StandardCharsets.UTF_8));
                } else {
                    // SMS-code login sends the phone and the typed code in plain text with the
                    // type msgCaptcha.
                    getP().login(account, "msgCaptcha", password);
                }
            } else {
                showToast("请先阅读并同意相关协议");
            }
        });

        // Registration and password recovery share ForgetPasswordActivity, told apart by the type
        // extra: 0 here, 1 below.
        findViewById(R.id.regist).setOnClickListener(view -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        forget_password.setOnClickListener(view -> {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    //加载图形验证码
    public void showImgCaptcha(byte[] bytes){
        // Shows a loading drawable until the bytes decode and a fallback image if decoding fails.
        Glide.with(this).load(bytes).placeholder(R.drawable.loading)
                .error(R.mipmap.zixun_null)
                .into(imgCaptcha);
    }

    /**
     * 登录获取用户信息
     */
    public void onLoginSuccess(UserBean data) {
        SharePreferencesUtils.setParam(getApplicationContext(), "sessionKey",
                data.getSessionKey());
        SharePreferencesUtils.setParam(getApplicationContext(), "username", data.getUsername());
        SharePreferencesUtils.setParam(getApplicationContext(), "isLogin", true);
        SharePreferencesUtils.setParam(getApplicationContext(), "nickName", data.getNickName());
        SharePreferencesUtils.setParam(getApplicationContext(), "policecheck", data.getPolicecheck());

        // After password login the mobile, user id and ID code arrive encrypted and are decrypted
        // before storing; empty values are skipped, keeping any earlier saved value. In the other
        // modes they are stored as received, even when empty.
        if (isAccountOrPhoneInput) {
            if (!data.getMobile().equals("")) {
                SharePreferencesUtils.setParam(getApplicationContext(), "account",
                        decryptValue(data.getMobile()));
            }
            if (!data.getUserid().equals("")) {
                SharePreferencesUtils.setParam(getApplicationContext(), "userid",
                        decryptValue(data.getUserid()));
            }

            if (!data.getMobile().equals("")) {
                SharePreferencesUtils.setParam(getApplicationContext(), "mobilePhone",
                        decryptValue(data.getMobile()));
            }

            if (!data.getIdcode().equals("")) {
                SharePreferencesUtils.setParam(getApplicationContext(), "Idcode",
                        decryptValue(data.getIdcode()));
            }
        } else {
            SharePreferencesUtils.setParam(getApplicationContext(), "account",
                    data.getMobile());
            SharePreferencesUtils.setParam(getApplicationContext(), "userid",
                    data.getUserid());
            SharePreferencesUtils.setParam(getApplicationContext(), "mobilePhone",
                    data.getMobile());
            SharePreferencesUtils.setParam(getApplicationContext(), "Idcode",
                    data.getIdcode());
        }

        // The screen is not finished here; closing is left to onUserInfo.
        getP().getUserInfo();
    }

    /**
     * Undoes the encoding of returned fields: Base64-decode, read the bytes as UTF-8 text, turn
     * that text back into bytes with DensityUtils.stringToBytes, then AES-CBC decrypt with PKCS7
     * padding using the same key and IV as the login button.
     */
    public final String decryptValue(String old) {
        byte[] phoneOldByte = Base64.decode(old, Base64.DEFAULT);
        byte[] phoneNewByte = DensityUtils.stringToBytes(new String(phoneOldByte, StandardCharsets.UTF_8));
        String phoneNewString = DensityUtils.bytesToString(AesUtils.aesDecrypt(phoneNewByte,
                "YOUR_AES_KEY".getBytes(), "AES/CBC/PKCS7Padding",
                "YOUR_AES_IV".getBytes()));
        return phoneNewString;
    }

    /**
     * 用户信息
     */
    public void onUserInfo(MyUserInfoBean.DataDTO data) {
        SharePreferencesUtils.setParam(getApplicationContext(), "Realname",
                data.getRealname());
        SharePreferencesUtils.setParam(getApplicationContext(), "IdType",
                data.getIdType());

        // Any cancelStatus above 0 opens LogoutActivity with the status and mobile and closes this
        // screen before loginType is looked at.
        if (data.getCancelStatus() > 0) {
            Intent intent = new Intent(this, LogoutActivity.class);
            intent.putExtra("cancelStatus", data.getCancelStatus());
            intent.putExtra("mobile", data.getMobile());
            startActivity(intent);
            finish();
            return;
        }

        // 0 返回结果 1 检查实名
        switch (loginType) {
            case 0:
                // RESULT_OK tells the caller that sign-in finished.
                setResult(RESULT_OK);
                finish();
                break;
            case 1:
                String realNameStatus = data.getRealNameStatus();
                // Only the exact string 0 counts as not verified; any other value just closes the
                // screen.
                if (realNameStatus.equals("0")) {
                    AffirmDialog.Builder builder = new AffirmDialog.Builder(this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您还未实名，请先去实名认证！");
                    // Not cancelable, so the dialog closes only through one of its two buttons,
                    // and both finish the screen.
                    builder.setCancelable(false);
                    builder.setPositiveButton("去认证", (dialog, which) -> {
                        dialog.dismiss();
                        startActivity(new Intent(this, AuthenticationActivity.class));
                        finish();
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        finish();
                        dialog.dismiss();
                    });
                    builder.create().show();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 获取短信验证码成功
     */
    public void onSendMsgSuccess() {
        // Counts down 60 seconds in one-second ticks on the send button, using the given color
        // resource.
        new CountDownTimerUtils(send_msg_btn, R.color.colorFFE94E9C, 60 * 1000,
                1 * 1000).start();// 开始计时
        showToast("发送成功");
    }


    /**
     * 显示一键登录手机号
     */
    public void showOneKeyPhone(SubmailBean data) {
        one_key_phone.setText(data.getMobile());
    }

    public final void loginWithWeChat() {
        // Creates the WeChat API with signature checking off and registers the same app id before
        // checking that the client is installed.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // app_share is set to 1 only when a request is actually sent.
            SharePreferencesUtils.setParam(this, "app_share", "1");
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the snsapi_userinfo scope; WeChat returns the state string unchanged with
            // its response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        }
    }

    /**
     * These static accessors let the anonymous listeners reach the views and mode flag of the
     * given activity.
     */
    public static EditText getAccountInput(LoginActivity activity) {
        return activity.input_user_account;
    }

    public static EditText getPasswordInput(LoginActivity activity) {
        return activity.input_password;
    }

    public static boolean isAccountLoginMode(LoginActivity activity) {
        return activity.isAccountOrPhoneInput;
    }

    public static CheckBox getEyeCheckBox(LoginActivity activity) {
        return activity.eye;
    }

    public void onAppConfigLoaded(AppConfigBean data) {
        // Code 1 means success: the sale flag and WeChat open app id are saved and the ticket
        // detail screen replaces this one; any other code shows the returned error message.
        if (data.getCode() == 1) {
            SharePreferencesUtils.setParam(getApplicationContext(), "isSale",
                    data.getData().getSaleFlag());
            SharePreferencesUtils.setParam(getApplicationContext(), "WxOpenAppID",
                    data.getData().getWxOpenAppID());
            Intent intent = new Intent(this, BuyTicketDetailActivity.class);
            startActivity(intent);
            finish();
        } else {
            showToast(data.getErrorMsg());
        }
    }

}
