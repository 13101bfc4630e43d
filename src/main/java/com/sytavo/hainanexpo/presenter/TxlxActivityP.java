package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.TxlxActivity;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import i9.a_2;

import j9.i_2;

public class TxlxActivityP extends i_2<TxlxActivity> {
    public void getDetail(String id) {
        a_2 cmsService = com.sytavo.hainanexpo.base.a_2.f()
                .g("https://cms.fair.example")
                .create(a_2.class);
        Request(cmsService.f1(id), new b_2<TourAroundDetailBean>() {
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
