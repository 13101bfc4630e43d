/*
 * Runs the change-mobile flow for ChangeMobileActivity, plus a logout call. The steps are: send a
 * code, verify it against a number, then submit the new number with its code. Each step answers
 * the view through a callback: startCountDown after a send, switchToConfirmStep after
 * verification, and showChangeSuccess after the update. Code 1 means success, and any other code
 * shows errorMsg. Only updateMobile and logOutBack send the stored sessionKey.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ChangeMobileActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ChangeMobileActivityP extends BasePresenter<ChangeMobileActivity> {
    /**
     * Ends the server session. On code 1 the view's logOutAndGoToLogin takes over; otherwise the
     * error is shown, and progress is hidden either way.
     */
    public void logOutBack() {

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .logout((String) SharePreferencesUtils.getParam(getV().getApplicationContext(),"sessionKey","")), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().logOutAndGoToLogin();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }


    /**
     * 给新手机发送验证码
     *
     * @param mobile
     */
    public void sendMsg(String mobile) {
        // Only the target number is sent, with no session key. The countdown starts only on code
        // 1. Transport errors are ignored, and progress is never touched here.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .sendAppMsgCaptcha(map)
                , new RequestCallback<Result>() {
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
     * @param oldCode 发送到原手机号的验证码
     */
    public void verifyMsgCode(String mobile, String oldCode) {
        // Checks a code against the given number with no session key. hideProgress runs before the
        // branch, so the indicator is gone before the view switches to the confirm step or shows
        // the error.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("msgCaptcha", oldCode);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .verifyMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {

                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().hideProgress();
                if (result.getCode() == 1) {

                    getV().switchToConfirmStep();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });

    }

    /**
     * 更新用户手机号
     *
     * @param mobile
     * @param captcha
     */

    public void updateMobile(String mobile, String captcha) {
        // The new number and its code are tied to the account through sessionKey. Progress is
        // hidden before the success screen or the error toast appears.
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("mobile", mobile);
        map.put("msgCaptcha", captcha);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .updateMobile(map)
                , new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().hideProgress();
                if (result.getCode() == 1) {
                    getV().showChangeSuccess();

                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });


    }
}
