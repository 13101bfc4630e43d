/*
 * Fetches one content detail by type code from the CMS host and passes its data to
 * TourAroundDetailActivity. It builds the request with createRetrofit, not the authenticated
 * builder the shop presenters use.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.TourAroundDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TourAroundDetailPresenter extends BasePresenter<TourAroundDetailActivity> {

    public void getDataList(String type_code) {
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.market.example").create(ApiService.class).getContentDetail(type_code), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onSuccess(TourAroundDetailBean bean) {
                // Only code 200 updates the detail, and other codes leave it unchanged;
                // hideProgress runs either way, and failures also reach onError.
                if (bean.getCode() == 200) {
                    getV().updateDetail(bean.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }
}
