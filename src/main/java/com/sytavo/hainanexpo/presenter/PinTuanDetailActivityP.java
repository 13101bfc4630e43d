/*
 * Loads a pintuan order detail by id through the authenticated store Retrofit. When the detail
 * arrives, it uses the bean's goods and pintuan ids to request the matching SKUs. This makes
 * getPTGoodSku depend on data returned by getPTDetail.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.PinTuanDetailActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.PTDetailBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class PinTuanDetailActivityP extends BasePresenter<PinTuanDetailActivity> {
    public PinTuanDetailActivityP() {
    }


    public void getPTDetail(String id) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://store.example/").create(ShopApi.class).getPintuanOrderDetail(id),
                new RequestCallback<PTDetailBean>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(PTDetailBean bean) {

                        // A null body skips both the SKU request and binding, but progress is
                        // still hidden.
                        if (bean != null) {
                            // Starts the SKU request before bindDetail, using goods_id and
                            // pintuan_id from the same bean.
                            getPTGoodSku(bean.getGoods_id(), bean.getPintuan_id());
                            getV().bindDetail(bean);
                        }
                        getV().hideProgress();
                    }
                });
    }

    /**
     * Takes a goods id and a pintuan id; both of its callbacks leave the view untouched.
     */
    public void getPTGoodSku(String goodid,String PintuanId) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://store.example/").create(ShopApi.class).getPintuanGoodsSkus(goodid,PintuanId),
                new RequestCallback<Result>() {
                    @Override
                    public void onFailed(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(Result bean) {

                    }
                });
    }
}
