/*
 * Loads one page of group-buy goods for an id through the authenticated mall client. Progress is
 * hidden on both the success and failure paths.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.GroupBuyActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.GroupBuyBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class GroupBuyActivityP extends BasePresenter<GroupBuyActivity> {

    public void getGroupBuyGoods(String id, int page) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGroupBuyGoods(id, page), new RequestCallback<GroupBuyBean>() {
            @Override
            public void onSuccess(GroupBuyBean response) {
                // A null response is skipped but still hides the progress indicator.
                if (response != null) {
                    getV().showGroupBuyGoods(response);
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                // Progress is hidden before onError is called, the reverse of the order used in
                // GoodsDetailActivityP.getDetailInfo.
                getV().hideProgress();
                getV().onError(e);
            }
        });
    }

}
