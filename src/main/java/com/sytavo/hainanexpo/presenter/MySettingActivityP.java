/*
 * Presenter for the settings screen that fetches member info to bind into the view and performs
 * logout. Both calls pass the sessionKey read from shared preferences via the application context
 * (default ""), treat code 1 as success, and hide progress on every path.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.MySettingActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MySettingActivityP  extends BasePresenter<MySettingActivity> {

    public void getUserInfo() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class)
                .getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")),
                new RequestCallback<MyUserInfoBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(MyUserInfoBean v) {
                        // For any code other than 1 nothing is bound, but progress is still
                        // hidden.
                        if (v.getCode() == 1) {
                            getV().bindUserInfo(v.getData());
                        }
                        getV().hideProgress();
                    }
                });
    }


    /**
     * Only a code of 1 clears the locally stored login info; any other code shows the server's
     * error message as a toast and leaves the login info in place. A network failure only hides
     * progress.
     */
    public void logOutBack() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).logout((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().clearLoginInfo();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
