/*
 * Supports the refund request screen. It loads the order detail and passes it to showPayMoney, and
 * it submits the refund request with reason, contact mobile, order number and amount. Both calls
 * use the authenticated buyer client and hide progress when they complete.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ApplyRebateActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 商城 订单管理
 */
public class ApplyRebateActivityP extends BasePresenter<ApplyRebateActivity> {

    /**
     * The tel argument is sent under the key mobile, while the other three keys match their
     * parameter names. On success the screen shows the submitted toast and calls finish before
     * hiding progress. On failure it only hides progress, with no message.
     */
    public void cancelAfterSalesOrder(String reason, String order_sn, String refund_price, String tel) {

        Map<String, String> map = new HashMap<>();
        map.put("reason", reason);
        map.put("mobile", tel);
        map.put("order_sn", order_sn);
        map.put("refund_price", refund_price);

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class).cancelAfterSalesApply(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                getV().showToast("已提交");
                getV().finish();
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }
        });
    }

    /**
     * A null body skips showPayMoney. Progress is hidden on both success and failure, and failures
     * are also reported through onError first.
     */
    public void getOrderDetail(String orderId) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class).getOrderDetail(orderId), new RequestCallback<ShopOrderDetailBean>() {
            @Override
            public void onSuccess(ShopOrderDetailBean shopOrderDetailBean) {
                if (shopOrderDetailBean != null) {
                    getV().showPayMoney(shopOrderDetailBean);
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
                getV().hideProgress();
            }
        });
    }
}
