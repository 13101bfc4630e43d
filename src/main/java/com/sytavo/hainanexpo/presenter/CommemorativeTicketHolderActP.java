/*
 * Fetches order history for the current session and hands the result to the
 * CommemorativeTicketHolderAct view. An ApiService is built for a fixed base URL on each call, and
 * the session key is read from shared preferences. The reply goes either to a list display or to a
 * toast.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.CommemorativeTicketHolderAct;
import com.sytavo.hainanexpo.bean.HistoryOrderListBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

public class CommemorativeTicketHolderActP extends BasePresenter<CommemorativeTicketHolderAct> {

    public void getHistoryOrderList() {
        ApiService ticketService = com.sytavo.hainanexpo.base.RetrofitManager.getInstance()
                .createRetrofit("https://tickets.fair.example/api/")
                .create(ApiService.class);
        // The view serves as the context for reading preferences; a missing key yields an empty
        // string, which is passed to the request unchanged.
        String sessionKey = (String) SharePreferencesUtils.getParam(getV(), "sessionKey", "");
        Request(ticketService.getHistoryOrderList(sessionKey), new RequestCallback<HistoryOrderListBean>() {
            @Override
            public void onSuccess(HistoryOrderListBean t) {
                if (t.getCode() == 1) {
                    getV().showHistoryOrders(t.getData());
                } else {
                    getV().showToast(t.getErrorMsg());
                }
                // This runs after either branch, and onFailed does the same, so the progress
                // indicator is hidden on every outcome that reaches the callback.
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }
}
