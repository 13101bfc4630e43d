/*
 * Fetches the user's invoice history for InvoiceRecodeListActivity from the ticket API, keyed only
 * by the stored session key. Code 1 shows the history, any other code toasts errorMsg, and
 * progress is hidden after success or failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.InvoiceRecodeListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.InvoiceHistoryBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

public class InvoiceRecodeListActivityP extends BasePresenter<InvoiceRecodeListActivity> {
    public void getHistoryList() {
        // listInvoices takes the session key as a single argument rather than a map; the key is
        // read through the application context with an empty-string default.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")

                .create(ApiService.class).listInvoices((String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "")), new RequestCallback<InvoiceHistoryBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(InvoiceHistoryBean listBean) {
                if (listBean.getCode() == 1) {
                    getV().showHistory(listBean.getData());
                }else{
                    getV().showToast(listBean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
