/*
 * Loads the question list for one goods item through the authenticated mall client and passes the
 * response straight to showAskList. No response code is checked, and transport failures are
 * swallowed.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.GoodsAskActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AskListBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class GoodsAskActivityP extends BasePresenter<GoodsAskActivity> {

    public void getGoodAsk(String id) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsAsks(id), new RequestCallback<AskListBean>() {
            @Override
            public void onSuccess(AskListBean response) {
                getV().showAskList(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

}
