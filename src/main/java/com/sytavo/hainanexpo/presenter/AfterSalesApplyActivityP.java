/*
 * Fetches the after-sales application data for one order item and passes it to the screen that
 * shows it.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 商城 订单详情 --填写申请资料 数据获取
 */
public class AfterSalesApplyActivityP extends BasePresenter<AfterSalesApplyActivity> {

    /**
     * Requests the apply data for the given order number and SKU through the authenticated buyer
     * client, then hands the parsed bean unchanged to showGiftList on the bound view.
     */
    public void getAfterSalesApply(String order_sn, String sku_id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).getAfterSalesApply(order_sn, sku_id), new RequestCallback<AfterSalesApplyBean>() {
            @Override
            public void onSuccess(AfterSalesApplyBean afterSalesApplyBean) {
                getV().showGiftList(afterSalesApplyBean);
            }

            @Override
            public void onFailed(Throwable throwable) {

            }
        });
    }
}
