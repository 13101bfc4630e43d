/*
 * Presenter for the order-list fragment that loads orders by pay status, cancels a ticket order
 * and requests a refund. Each method builds a string parameter map whose sessionKey comes from
 * shared preferences (default ""), sends it through Request with a Retrofit ApiService, and
 * reports back to the fragment through getV(). Every success and failure path ends with
 * hideLoading, so the fragment's loading indicator is cleared whatever the outcome.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.sytavo.hainanexpo.base.BasePresenter;
import app.fragment.OrderListFragment;

import java.util.HashMap;
import java.util.Map;

public class MyOrderListFragmentP extends BasePresenter<OrderListFragment> {

    /**
     * Sends payStatus exactly as given. On success only the bean's getData() payload reaches
     * onOrderListLoaded; a failure just hides loading and shows no message.
     */
    public void getOrderList(String payStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        params.put("payStatus", payStatus);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).listOrders(params), new RequestCallback<OrderListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(OrderListBean orderListBean) {
                getV().onOrderListLoaded(orderListBean.getData());
                getV().hideLoading();
            }
        });
    }

    /**
     * Unlike the list call, this also sends the stored username, and the order id goes under the
     * lowercase key "ticketid".
     */
    public void cancelOrder(String ticketId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        params.put("username", (String) SharePreferencesUtils.getParam(getV().getContext(), "username", ""));
        params.put("ticketid", ticketId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).cancelTicketOrder(params), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(Result result) {
                // Only code 1 counts as success and triggers onOrderCancelled; any other code
                // surfaces the server's error message and the fragment is not told the order was
                // cancelled.
                if (result.getCode() == 1) {
                    getV().onOrderCancelled();
                } else {
                    getV().showMessage(result.getErrorMsg());
                }
                getV().hideLoading();
            }
        });
    }

    /**
     *  退款
     */
    public void refundOrder(String orderNo, String refundNo) {
        // The caller's orderNo is sent as orderId and refundNo as outTradeNo.
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getContext(), "sessionKey", ""));
        map.put("orderId", orderNo);
        map.put("outTradeNo", refundNo);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/").create(ApiService.class).refundPayV3(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                // This is the only failure path in this presenter that forwards the throwable to
                // the view (onError) before hiding loading.
                getV().onError(e);
                getV().hideLoading();
            }
            @Override
            public void onSuccess(Result result) {
                // On code 1 the result's data is handed to onRefundSuccess; otherwise the server
                // error text is shown instead.
                if (result.getCode() == 1)
                    getV().onRefundSuccess(result.getData());
                else
                    getV().showMessage(result.getErrorMsg());

                getV().hideLoading();
            }
        });

    }
}
