/*
 * Fetches one page of comments for a goods item, with 15 fixed as the third argument, and forwards
 * the response to showGradeList. Failures are ignored, so the view gets no callback for a page
 * that failed to load.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.GoodsGradeListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class GoodsGradeListActivityP extends BasePresenter<GoodsGradeListActivity> {

    public void getGoodGradeList(String id, int page) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsComments(id, page, 15), new RequestCallback<GoodsGradeBean>() {
            @Override
            public void onSuccess(GoodsGradeBean response) {
                getV().showGradeList(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

}
