/*
 * Presenter for MyInvoiceListActivity. It fetches one page of invoice history through the
 * authorised mall client, and the caller passes the page number.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.MyInvoiceListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyInvoiceListBean;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Presenter for the member's invoice history, ten invoices per page.
 */
public class MyInvoiceListActivityP extends BasePresenter<MyInvoiceListActivity> {

    // 获取开票历史
    public void getReceiptHistory(int pageNo) {
        // Paging is sent as string query values: page_no from the caller and a fixed page_size.
        Map<String, String> map = new HashMap<>();
        map.put("page_no", String.valueOf(pageNo));
        map.put("page_size", String.valueOf(10));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getReceiptHistory(map),
                new RequestCallback<MyInvoiceListBean>() {
                    @Override
                    public void onSuccess(MyInvoiceListBean data) {
                        getV().showInvoiceList(data);
                        // finishRefresh runs on both success and failure, so the indicator stops
                        // whatever the outcome.
                        getV().finishRefresh();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                        getV().finishRefresh();
                    }
                });
    }
}
