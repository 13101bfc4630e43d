/*
 * Fetches the signed-in user's health report from the ticket API for HealthReportResultActivity,
 * identified only by the stored session key, and hides the progress indicator once the request
 * ends either way.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.HealthReportResultActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class HealthReportResultPresenter extends BasePresenter<HealthReportResultActivity> {
    public void getHealthReport() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getHealthReport((String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", "")), new RequestCallback<HealthReportResultBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(HealthReportResultBean reportBean) {
                // Only code 1 shows the report; any other code shows nothing, though progress is
                // still hidden.
                if (reportBean.getCode() == 1) {
                    getV().showResult(reportBean);
                }
                getV().hideProgress();
            }
        });
    }
}
