/*
 * Builds order-list and after-sales queries and order actions for the order screen. Each one is
 * sent through Request with a RequestCallback whose methods report back to the view. The caller
 * passes in the page number, and this presenter holds no fields. Successful cancel and
 * confirm-receipt calls lead to reloadFirstPage, so the fragment refetches its list instead of
 * patching it.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment2.ShopOrderListFragment;

/**
 * Presenter for the order list screen. Every request goes through createAuthRetrofit against the
 * mall host, and results go back to ShopOrderListFragment.
 */
public class ShopOrderListFragmentP extends BasePresenter<ShopOrderListFragment> {

    /**
     * status must be non-null because equals is called on it, and the value "afterSales" means no
     * status filter.
     */
    public void getOrderList(String status, int num) {
        Map<String, String> map = new HashMap<>();
        // For "afterSales" no order_status key is sent, so the map holds only page_no and
        // page_size. For example, status "X" with num 2 gives order_status=X, page_no=2,
        // page_size=10.
        if (!status.equals("afterSales")) {
            map.put("order_status", status);
        }
        map.put("page_no", String.valueOf(num));
        map.put("page_size", String.valueOf(10));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getOrderList(map), new RequestCallback<ShopOrderListBean>() {
            @Override
            public void onSuccess(ShopOrderListBean bean) {
                if (bean != null)
                    getV().onOrderListLoaded(bean);
                else {
                    getV().showMessage(bean.getMessage());
                }
                // finishRefresh runs after either branch, so the refresh indicator stops once the
                // response is handled.
                getV().finishRefresh();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().finishRefresh();

            }
        });
    }

    /**
     * Pages the after-sales records 15 per page, passing the page number straight through. Success
     * hands the bean to onAfterSalesLoaded without calling finishRefresh, while failure calls both
     * onError and finishRefresh.
     */
    public void getAfterSaleRecode(int num) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getAfterSalesRecords(num, 15), new RequestCallback<AfterSalesRecodeBean>() {
            @Override
            public void onSuccess(AfterSalesRecodeBean bean) {
                getV().onAfterSalesLoaded(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().finishRefresh();
            }
        });
    }

    /**
     * 取消订单
     *
     */
    public void cancelOrder(String reson, String sn) {
        // ShopApi.cancelOrder receives sn first and the reason second, the reverse of this
        // method's parameter order. A 200 code reloads the first page, and any other code shows
        // the server message.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).cancelOrder(sn, reson), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().reloadFirstPage();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);

            }
        });

    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String sn) {

        // Handles results like cancelOrder: code 200 reloads the first page and other codes show
        // the server message. Failures go to onError only.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).confirmOrderReceipt(sn), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().reloadFirstPage();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }
}
