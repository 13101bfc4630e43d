package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import api.ShopApi;

import com.sytavo.hainanexpo.fragment.shopmall.ClassificationFragment;

import java.util.List;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ClassificationFragmentP extends BasePresenter<ClassificationFragment> {


    public void getClassification() {
        // Uses createAuthRetrofit. The body is a bare list with no code wrapper, so any successful
        // response is shown as-is, and only transport failures reach onError.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://mall-api.fairsite.example/").create(ShopApi.class)
                .getTopCategories(), new BasePresenter.RequestCallback<List<ClassificationBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(List<ClassificationBean> result) {
                getV().showClassification(result);
            }
        });
    }
}
