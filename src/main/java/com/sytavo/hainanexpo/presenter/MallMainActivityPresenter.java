/*
 * Sends shop-mall requests for the mall main screen and hands results to the MallMainActivity view
 * returned by getV(). Mall calls go through an authenticated Retrofit built for the mall buyer
 * base address. The member-info call uses a plain Retrofit for the ticket service and identifies
 * the user by the saved sessionKey. loginMall saves the returned refresh_token and then calls
 * reshToken, so the refresh reads the value that was just stored. Every call builds a fresh
 * Retrofit service instead of caching one.
 */
package com.sytavo.hainanexpo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.activity.shopmall.MallMainActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.ShopLoginBean;
import com.sytavo.hainanexpo.bean.ShopUnReadMsgNumBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MallMainActivityPresenter extends BasePresenter<MallMainActivity> {
    //收藏
    public void collectGood(String id) {
        // Both callbacks are empty, so the view is never told whether the goods collection was
        // added or the request failed.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class).addGoodsCollection(id),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {

                    }

                    @Override
                    public void onFailed(Throwable t) {

                    }
                });

    }

    public void getMsgNumber() {
        // Only a success reaches the view, through showUnReadMsgNum; a failure is dropped and the
        // view is not told.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class).getUnreadNoticeCount()
                , new RequestCallback<ShopUnReadMsgNumBean>() {
                    @Override
                    public void onSuccess(ShopUnReadMsgNumBean data) {
                        getV().showUnReadMsgNum(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {

                    }
                });
    }

    public void getUserInfo() {
        // The sessionKey comes from shared preferences and defaults to an empty string, so the
        // request is still sent when no session was saved.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).getMemberInfo(
                (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")
        ), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean data) {
                getV().onUserInfo(data);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable t) {
                // Progress is hidden on both paths, and a failure also reaches onError.
                getV().hideProgress();
                getV().onError(t);
            }
        });
    }

    public void loginMall() {
        Map<String, String> map = new HashMap<>();
        // Both values default to empty strings when they are absent, so the login request is sent
        // even without a stored session or phone.
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("mobile", ((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "mobilePhone", "")));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class).loginBySessionKey(map),
                new RequestCallback<Result<ShopLoginBean>>() {
                    @Override
                    public void onSuccess(Result<ShopLoginBean> data) {
                        // Only code 1 counts as a successful login; any other code shows the
                        // server message as a toast and stores no token.
                        if (data.getCode() == 1) {
                            getV().onLoginSuccess(data.getData());
                            // The token must be saved before reshToken runs, because reshToken
                            // reads it back from preferences and takes no parameter.
                            SharePreferencesUtils.setParam(getV().getApplicationContext(), "refresh_token", data.getData().getRefresh_token());
                            reshToken();
                        }else {
                            getV().showToast(data.getMessage());
                        }
                        // This runs after either branch, so progress ends whether the login code
                        // was accepted or not.
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                        getV().hideProgress();
                    }
                });
    }

    public void reshToken() {
        // Sends the stored refresh_token; a success is ignored, and a failure only hides progress
        // and logs the message.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .refreshToken((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "refresh_token", "")),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                        LogUtils.e(t.getMessage());
                    }
                });
    }
}
