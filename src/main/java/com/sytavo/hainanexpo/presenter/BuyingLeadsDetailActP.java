package com.sytavo.hainanexpo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.activity.BuyingLeadsDetailAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.PurchasetInfoBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class BuyingLeadsDetailActP extends BasePresenter<BuyingLeadsDetailAct> {
    //获取采购信息
    public void getPurchaseInfo(String bPurchaseId) {
        // The second argument is always "1". The result reaches the view without any code check.
        // On failure the message goes to LogUtils.e with the tag "ex" before progress is hidden.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class)
                .getPurchaseInfo(bPurchaseId,"1"), new RequestCallback<PurchasetInfoBean>() {
            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("ex", e.getMessage());
                getV().hideProgress();
            }

            @Override
            public void onSuccess(PurchasetInfoBean result) {
                getV().showPurchaseInfo(result);
                getV().hideProgress();
            }
        });
    }

}
