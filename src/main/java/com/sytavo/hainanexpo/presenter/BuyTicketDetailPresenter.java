/*
 * Loads, for BuyTicketDetailActivity, a content detail by id from the CMS host and the app
 * configuration from the main API host. The two requests share no state and can run in either
 * order.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.BuyTicketDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class BuyTicketDetailPresenter extends BasePresenter<BuyTicketDetailActivity> {

    public void getDataList(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class)
                .getContentDetail(id), new BasePresenter.RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(TourAroundDetailBean result) {

                // The CMS host signals success with code 200 and reports errors in a message
                // field. The main API instead uses code 1 and errorMsg.
                if (result.getCode() == 200) {
                    getV().onTourDetailLoaded(result.getData());
                } else {
                    getV().showToast(result.getMessage());
                }
                getV().hideProgress();
            }
        });
    }

    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .getAppConfig(), new BasePresenter.RequestCallback<AppConfigBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AppConfigBean appConfigBean) {
                // The config bean goes to the view with no code check. A failed request is ignored
                // and leaves progress untouched.
                getV().onAppConfigLoaded(appConfigBean);
            }
        });
    }
}
