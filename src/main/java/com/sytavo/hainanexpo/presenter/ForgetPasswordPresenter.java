/*
 * Runs the server calls for a ForgetPasswordActivity view: loading an image captcha, sending SMS
 * codes, resetting or changing a password, and registering. Each method builds a new ApiService on
 * the ticket API base, puts its form fields into a string map, and hands the call to the inherited
 * Request with a callback that reports back through getV(). A reply code of 1 means success, and
 * any other code shows the server's error message. In the password and registration calls, code
 * 50104 instead shows a centered long toast and reloads the image captcha through getImgCaptcha.
 * Most callbacks end by hiding the progress indicator.
 */
package com.sytavo.hainanexpo.presenter;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.ForgetPasswordActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.utils.Base64;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordActivity> {

    /**
     * Fetches a new image captcha. On code 1 with non-null data, the data is a Base64 string that
     * is decoded and passed to showCaptcha. This also runs after each 50104 reply, so the view
     * gets a fresh image. A failure does nothing.
     */
    public void getImgCaptcha() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.getCaptcha(), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1 && result.getData() != null) {
                    getV().showCaptcha(Base64.decode((String) result.getData()));
                }
            }
        });
    }

    /**
     * Resets a forgotten password with the SMS code obtained through sendMsg or sendMsgNew. Both
     * password fields are sent unchanged, and this method does not compare them.
     */
    public void passwdForget(String mobile, String msgCaptcha, String passwd, String repeatPasswd) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);//String = mobile,
        map.put("msgCaptcha", msgCaptcha);//String = msgCaptcha,
        map.put("passwd", passwd);//String = passwd,
        map.put("repeatPasswd", repeatPasswd);//String = repeatPasswd
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.forgetPassword(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                // A transport failure only hides progress and shows no message.
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    // On success the data field is cast to a String and passed to the view as its
                    // message, and the screen is then closed.
                    getV().onResultMessage((String) result.getData());
                    getV().finish();
                } else if (result.getCode() == 50104) {
                    // On code 50104, shows the server's error as a long toast centered on screen,
                    // with white text on a black background, then requests a new image captcha.
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(result.getErrorMsg());
                    getImgCaptcha();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                // Runs after every reply code, so progress is hidden once per answered request.
                getV().hideProgress();
            }
        });
    }

    /**
     * Changes the password of the signed-in user. The sessionKey saved in shared preferences is
     * sent with the current password and the new one. Unlike passwdForget, success leaves the
     * screen open.
     */
    public void setPasswd(String oriPasswd, String passwd, String repeatPasswd) {
        Map<String, String> map = new HashMap<>();
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        map.put("sessionKey", sessionKey);
        map.put("oriPasswd", oriPasswd);//String = oriPasswd,
        map.put("passwd", passwd);//String = passwd,
        map.put("repeatPasswd", repeatPasswd);//String = repeatPasswd
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.setPassword(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().onResultMessage((String) result.getData());
                } else if (result.getCode() == 50104) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(result.getErrorMsg());
                    getImgCaptcha();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }


    /**
     * mobile	String
     * (接收短信的手机号)
     */
    public void sendMsg(String mobile) {
        // Requests an SMS code for mobile without an image captcha. On code 1 the view starts its
        // countdown, and on any other code it shows the error.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.sendAppMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().startCountDown();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * mobile	String
     * (接收短信的手机号)
     * imgCaptcha	String
     */
    public void sendMsgNew(String mobile, String imgCaptcha) {
        // Works like sendMsg but also sends the text the user read from the image captcha. Neither
        // callback in this variant hides progress, and a failure shows nothing.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("imgCaptcha", imgCaptcha);
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.sendAppNewMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().startCountDown();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * Registers a new member with the same four fields as passwdForget. The reply is typed as
     * Result<UserBean>, so on code 1 its data is a user object.
     */
    public void register(String mobile, String msgCaptcha, String passwd, String repeatPasswd) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);//String = mobile,
        map.put("msgCaptcha", msgCaptcha);//String = msgCaptcha,
        map.put("passwd", passwd);//String = passwd,
        map.put("repeatPasswd", repeatPasswd);//String = repeatPasswd
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.registerMember(map), new RequestCallback<Result<UserBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<UserBean> result) {
                if (result.getCode() == 1) {
                    UserBean userBean = result.getData();
                    // The returned UserBean is filled with the mobile number and the password the
                    // user typed before saveUserInfo receives it. Both values are the method
                    // parameters captured by this callback.
                    userBean.setMobilePhone(mobile);
                    userBean.setPassword(passwd);
                    getV().saveUserInfo(userBean);
                } else if (result.getCode() == 50104) {
                    ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).setBgColor(getV().getResources().getColor(R.color.black)).setTextColor(getV().getResources().getColor(R.color.white)).show(result.getErrorMsg());
                    getImgCaptcha();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
