/*
 * Backs MyCertificateDetailActivity with ticket-service calls: a travel-record lookup by exhibit
 * and phone, route info, a travel SMS, member info and app config. The first three share one
 * pattern: code 1 hands the data to the view, other codes toast errorMsg, and network failures go
 * to onError. Member info and app config ignore failures entirely. None of these calls shows or
 * hides progress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MyCertificateDetailActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.UserBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MyCertificateDetailActivityP extends BasePresenter<MyCertificateDetailActivity> {

    //查询旅程记录
    public void getTraveResult(String exhibitId, String mobilePhone) {
        // exhibitId and mobilePhone go straight to queryTravelRecord, and on code 1 the UserBean
        // is passed to handleUserResult.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).queryTravelRecord(exhibitId, mobilePhone),
                new RequestCallback<Result<UserBean>>() {
                    @Override
                    public void onSuccess(Result<UserBean> data) {
                        if (data.getCode() == 1) {
                            getV().handleUserResult(data.getData());
                        } else {
                            getV().showToast(data.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                    }
                });
    }

    //获取路线规划
    public void getRouteInfo(String exhibitId) {
        // This call also returns a UserBean, which goes to showCheckResult instead of
        // handleUserResult.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).getRouteInfo(
                exhibitId),
                new RequestCallback<Result<UserBean>>() {
                    @Override
                    public void onSuccess(Result<UserBean> data) {
                        if (data.getCode() == 1) {
                            getV().showCheckResult(data.getData());
                        } else {
                            getV().showToast(data.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                    }
                });
    }

    //发送短信
    public void sendMsg(String exhibitId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).sendTravelSms(exhibitId),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        // The countdown starts before the toast. The toast text is the data field
                        // cast to String, so on code 1 the data must be a string.
                        if (data.getCode() == 1) {
                            getV().startCountDown();
                            getV().showToast((String) data.getData());
                        } else {
                            getV().showToast(data.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                    }
                });
    }

    //getMemberInfo
    public void getUserInfo() {
        // The sessionKey comes from preferences and defaults to an empty string. Only code 1
        // reaches showUserInfo; other codes and failures leave the view untouched.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).getMemberInfo(
                (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")
        ), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean data) {
                if (data.getCode() == 1) {
                    getV().showUserInfo(data.getData());
                }
            }

            @Override
            public void onFailed(Throwable t) {

            }
        });
    }

    public void getAppConfig() {
        // The config body goes to showCertificatePermission with no code check, and failures are
        // dropped.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).getAppConfig(),
                new RequestCallback<AppConfigBean>() {
                    @Override
                    public void onSuccess(AppConfigBean data) {
                        getV().showCertificatePermission(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {

                    }
                });
    }
}
