/*
 * Loads what HealthInfoCollectActivity shows: the app configuration and the signed-in member's
 * info, both from the ticket API. The two requests are independent. Only the member-info request
 * hides the progress indicator, on success and on failure alike, while a failed config request is
 * dropped.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.HealthInfoCollectActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class HealthInfoCollectPresenter extends BasePresenter<HealthInfoCollectActivity> {
    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            // A failure here changes nothing on the view: no toast and no progress change.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AppConfigBean appConfigBean) {
                // showRequirements receives the whole config bean without a status-code check.
                getV().showRequirements(appConfigBean);
            }
        });
    }

    public void getUserInfo() {
        // The member-info call carries the session key read from shared preferences through the
        // application context, cast to String, with an empty-string default.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getMemberInfo((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(MyUserInfoBean userBean) {
                // Code 1 means success for this API; any other code toasts the server's errorMsg,
                // and hideProgress runs after either branch.
                if (userBean.getCode() == 1) {
                    getV().onUserInfoLoaded(userBean.getData());
                } else {
                    getV().showToast(userBean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
