/*
 * Drives the login screen: it fetches app config, user info and an image captcha, requests SMS
 * codes, resolves a phone number through a separate one-click service, and submits SMS-code or
 * password logins, with or without an image captcha. Each method builds its request, hands it to
 * the base presenter's Request with a callback, and routes the reply to the bound activity. The
 * captcha-guarded login variants fetch a new image captcha when the server answers with code
 * 50104, so the user can retry with a fresh image. Successful logins pass the server's user object
 * on after copying in the credentials the user typed.
 */
package com.sytavo.hainanexpo.presenter;

import android.view.Gravity;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.LoginActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.SubmailBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.utils.Base64;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    /**
     * Sends only the mobile number. Code 1 passes the user to onLoginSuccess and other codes toast
     * the server message. Transport failures are ignored, and this method never touches the
     * progress indicator.
     */
    public void wxLogin(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).loginWx(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onSuccess(Result<UserBean> o) {
                if (o.getCode() == 1) {
                    getV().onLoginSuccess(o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * The parsed config goes straight to the view without any check of a result code.
     */
    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean o) {
                getV().onAppConfigLoaded(o);
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Non-1 codes and transport failures are dropped silently, so the view only hears about a
     * successful lookup.
     */
    public void getUserInfo() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getMemberInfo(sessionKey), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean o) {
                if (o.getCode() == 1) {
                    getV().onUserInfo(o.getData());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Requests an SMS code without an image captcha. Only code 1 reaches the view, and other codes
     * are not shown to the user.
     */
    public void sendMsg(String mobilePhone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).sendAppMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().onSendMsgSuccess();
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Like sendMsg, but it also sends the image captcha text and toasts the server message when
     * the code is not 1.
     */
    public void sendMsgNew(String mobilePhone, String cpatcha) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);
        map.put("imgCaptcha", cpatcha);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).sendAppNewMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().onSendMsgSuccess();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Expects the data field to be a Base64 string, which is decoded with the project's Base64
     * helper before display. A null payload or a non-1 code shows nothing.
     */
    public void getImgCaptcha() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getCaptcha(), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    if (o.getData() != null) {
                        getV().showImgCaptcha(Base64.decode((String) o.getData()));
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Queries a different host from the rest of the class. Success here is the string "0",
     * compared with equals, while the app's own API reports success as the integer 1.
     */
    public void getMobile(String signature, String type, String decryptedData, String timestamp) {
        Map<String, String> par = new HashMap();
        par.put("appid", "YOUR_APP_ID");
        par.put("signature", signature);
        par.put("type", type);
        par.put("os", "Android");
        // The timestamp is the caller's, the same value its signature was computed over.
        par.put("timestamp", timestamp);
        par.put("token", decryptedData);
        // Only type "3" adds the extra auth parameter; every other type sends the base set alone.
        if (type.equals("3")) {
            par.put("auth", "3");
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://tpa.mysubmail.com/ocl/").create(ApiService.class).getSubmailMobile(par), new RequestCallback<SubmailBean>() {
            @Override
            public void onSuccess(SubmailBean o) {
                if (o.getCode().equals("0")) {
                    getV().showOneKeyPhone(o);
                } else {
                    getV().showToast(o.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * captchaKey is used as the map key, so the caller chooses the form field that carries the SMS
     * code. For example, key "msgCaptcha" with value "123456" posts msgCaptcha=123456 next to
     * mobile.
     */
    public void login(String mobilePhone, String captchaKey, String captcha) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);
        map.put(captchaKey, captcha);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).loginApp(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onSuccess(Result<UserBean> o) {
                if (o.getCode() == 1) {
                    // The server's user object is given the typed number and code, so the view
                    // receives them together with the server's fields.
                    UserBean userInfo = o.getData();
                    userInfo.setMobilePhone(mobilePhone);
                    userInfo.setPassword(captcha);
                    getV().onLoginSuccess(userInfo);
                } else {
                    // Error toasts are long, centered, white text on black, with both colors taken
                    // from app resources.
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });

    }

    /**
     * Same flow as login, but it also sends the image captcha and calls loginAppNew.
     */
    public void loginNew(String mobilePhone, String captchaKey, String captcha, String imgCaptcha) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);
        map.put(captchaKey, captcha);
        map.put("imgCaptcha", imgCaptcha);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).loginAppNew(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onSuccess(Result<UserBean> o) {
                if (o.getCode() == 1) {
                    UserBean userInfo = o.getData();
                    userInfo.setMobilePhone(mobilePhone);
                    userInfo.setPassword(captcha);
                    getV().onLoginSuccess(userInfo);
                } else if (o.getCode() == 50104) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                    getImgCaptcha();
                } else {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });

    }

    /**
     * pwName plays the same role as captchaKey in login: it names the field that carries the
     * password. Unlike the SMS-code logins, transport failures are also forwarded to onError after
     * the progress indicator is dismissed.
     */
    public void loginPassword(String accound, String pwName, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", accound);
        map.put(pwName, password);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).loginAccount(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onSuccess(Result<UserBean> o) {
                if (o.getCode() == 1) {
                    UserBean userInfo = o.getData();
                    userInfo.setMobilePhone(accound);
                    userInfo.setPassword(password);
                    getV().onLoginSuccess(userInfo);
                } else {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
                getV().onError(e);
            }
        });
    }

    /**
     * Password login with an image captcha through loginNewAccount. Codes 1 and 50104 are handled
     * exactly as in loginNew.
     */
    public void loginPasswordNew(String accound, String pwName, String password, String cpatcha) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", accound);
        map.put(pwName, password);
        map.put("imgCaptcha", cpatcha);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).loginNewAccount(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onSuccess(Result<UserBean> o) {
                if (o.getCode() == 1) {
                    UserBean userInfo = o.getData();
                    userInfo.setMobilePhone(accound);
                    userInfo.setPassword(password);
                    getV().onLoginSuccess(userInfo);
                } else if (o.getCode() == 50104) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                    getImgCaptcha();
                } else {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
                getV().onError(e);
            }
        });
    }
}
