/*
 * Lists orders for invoicing and opens an invoice link for InvoiceListActivity. getOrderList
 * filters by a fixed payStatus and hands the data to onOrderListLoaded. invoiceOpen sends the
 * chosen order ids and passes the returned ewmUrl to openInvoiceUrl. Both methods hide the
 * progress indicator after success or failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.InvoiceListActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class InvoiceListActivityP extends BasePresenter<InvoiceListActivity> {
    public void getOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        // payStatus is a fixed string sent with every list request.
        params.put("payStatus", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")

                .create(ApiService.class).listOrders(params), new RequestCallback<OrderListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(OrderListBean listBean) {
                // The list data is passed on without inspecting the response code.
                getV().onOrderListLoaded(listBean.getData());
                getV().hideProgress();
            }
        });
    }

    public void invoiceOpen(String orderIds) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        // orderIds is sent as a single string, exactly as the caller built it.
        params.put("orderIds", orderIds);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).openInvoice(params), new RequestCallback<Result<DataBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(Result<DataBean> result) {
                // A URL is opened only when code is 1 and data is present; for example, code 1
                // with null data takes the else branch and toasts errorMsg.
                if (result.getCode() == 1&&result.getData()!=null) {
                    getV().openInvoiceUrl(result.getData().ewmUrl);
                }else {
                    getV().showToast(result.getErrorMsg());
                }

                getV().hideProgress();
            }
        });
    }
}
