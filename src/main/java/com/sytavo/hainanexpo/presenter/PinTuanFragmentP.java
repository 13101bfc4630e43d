/*
 * Loads one page of pintuan SKUs for a category id through the authenticated store Retrofit and
 * passes the list to PinTuanFragment.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.PintuanBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment2.PinTuanFragment;

import java.util.List;

public class PinTuanFragmentP extends BasePresenter<PinTuanFragment> {

    /**
     * The page size is fixed at 15. Failure calls onError and then finishLoading; success calls
     * hideLoading after setting the list.
     */
    public void getPintuanList(String cid, int page) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://store.example/").create(ShopApi.class).getPintuanSkusByCategory(cid, page, 15),
                new RequestCallback<List<PintuanBean>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        // The throwable is passed to the fragment before loading ends, so the
                        // error is handled first.
                        getV().onError(throwable);
                        getV().finishLoading();
                    }

                    @Override
                    public void onSuccess(List<PintuanBean> bean) {

                        // The list is set before loading is hidden, so the fragment already holds
                        // the new data when its loading state ends; no null or empty check is
                        // made.
                        getV().setPintuanList(bean);
                        getV().hideLoading();
                    }
                });
    }
}
