/*
 * Builds mall-side login requests for AuthorizedLoginActivity. Both requests use the scene LOGIN
 * and the phone number saved under the mobilePhone preference.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.AuthorizedLoginActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ShopApi;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class AuthorizedLoginPresenter extends BasePresenter<AuthorizedLoginActivity> {


    /**
     * 商城发送验证码
     *
     * @param captcha 图形验证码
     */
    public void sendMsg(String captcha,String uuid){
        // sms_code is sent empty, while captcha and uuid are passed through as given. Both
        // callbacks are empty, so neither success nor failure reaches the view.
        Map<String, String> map = new HashMap<>();
        map.put("scene", "LOGIN");
        map.put("mobile", (String)SharePreferencesUtils.getParam(getV().getApplicationContext(),"mobilePhone",""));
        map.put("captcha", captcha);
        map.put("sms_code", "");
        map.put("uuid",uuid);
        Request(RetrofitManager.getInstance().createRetrofit("https://mall-api.fairsite.example/").create(ShopApi.class)
                .loginBySmsCode(map), new BasePresenter.RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(Result result) {

            }
        });

    }

    /**
     * 商城登录
     * @param captcha 验证码
     */

    public void loginMall(String mobile,String captcha,String password,String uuid){
        // The mobile parameter is not read. The username comes from the stored mobilePhone
        // preference, alongside the given password, captcha and uuid.
        Map<String, String> map = new HashMap<>();
        map.put("scene", "LOGIN");
        map.put("username", (String)SharePreferencesUtils.getParam(getV().getApplicationContext(),"mobilePhone",""));
        map.put("password", password);
        map.put("captcha", captcha);
        map.put("uuid",uuid);
    }
}
