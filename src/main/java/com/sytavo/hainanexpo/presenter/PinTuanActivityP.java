/*
 * Loads the top-level store categories through the authenticated Retrofit from RetrofitManager and
 * shows them on PinTuanActivity, hiding progress on failure and after success.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.PinTuanActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.List;

public class PinTuanActivityP extends BasePresenter<PinTuanActivity> {
    public PinTuanActivityP() {
    }


    public void getClassification() {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://store.example/").create(ShopApi.class).getTopCategories(),
                new RequestCallback<List<ClassificationBean>>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(List<ClassificationBean> bean) {

                        // The list is passed to the view directly, with no code, null or empty
                        // check.
                        getV().showClassifications(bean);
                        getV().hideProgress();
                    }
                });
    }
}
