package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.TxlxActivity;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import i9.a_2;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TxlxActivityP extends BasePresenter<TxlxActivity> {
    public void getDetail(String id) {
        a_2 cmsService = com.sytavo.hainanexpo.base.RetrofitManager.getInstance()
                .createRetrofit("https://cms.fair.example")
                .create(a_2.class);
        Request(cmsService.f1(id), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onSuccess(TourAroundDetailBean t) {
                // This service signals success with 200. Other codes are dropped without a
                // message; only the progress indicator is hidden.
                if (t.getCode() == 200) {
                    getV().n(t.getData());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                // Failures likewise only dismiss the progress indicator.
                getV().hideProgress();
            }
        });
    }
}
