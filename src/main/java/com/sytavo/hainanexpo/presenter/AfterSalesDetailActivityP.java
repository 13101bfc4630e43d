/*
 * Loads one after-sales record for the detail screen and submits the buyer's return shipment for
 * it. Both calls use the authenticated buyer client. Failures reach the user only as fixed toast
 * messages, not through onError.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AfterSalesDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AfterSalesDetailActivityP extends BasePresenter<AfterSalesDetailActivity> {

    public void getAfterSalesDetail(String order_sn) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).getAfterSalesDetail(order_sn), new RequestCallback<AfterSalesDetailBean>() {
            @Override
            public void onSuccess(AfterSalesDetailBean afterSalesDetailBean) {
                // The whole detail bean, including its log entries, is handed to bindDetail.
                getV().bindDetail(afterSalesDetailBean);
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().showToast("加载失败");
            }
        });
    }

    /**
     * Sends the express code, tracking number and contact mobile for the after-sales order. Any
     * successful response shows a saved toast and then finishes the screen, because the body of
     * the Result is not inspected.
     */
    public void applyShip(String orderSn, String expressCode, String expressNo, String shipMobile) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).shipAfterSales(orderSn, expressCode, expressNo, shipMobile), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                getV().showToast("保存成功");
                getV().finish();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().showToast("保存失败");
            }
        });
    }
}
