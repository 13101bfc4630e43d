/*
 * Loads one content item by id through an ApiService built for a fixed base URL on each call. When
 * the reply's code is 200, its data goes to the TxlxActivity view's showPhotos.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.TxlxActivity;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TxlxActivityP extends BasePresenter<TxlxActivity> {
    public void getDetail(String id) {
        ApiService cmsService = com.sytavo.hainanexpo.base.RetrofitManager.getInstance()
                .createRetrofit("https://cms.fair.example")
                .create(ApiService.class);
        Request(cmsService.getContentDetail(id), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onSuccess(TourAroundDetailBean t) {
                // Any other code is dropped silently: no message is shown, and only the progress
                // indicator is hidden below.
                if (t.getCode() == 200) {
                    getV().showPhotos(t.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }
}
