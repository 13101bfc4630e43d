package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.CommemorativeTicketHolderAct;
import com.sytavo.hainanexpo.bean.HistoryOrderListBean;

import i9.a_2;

import com.sytavo.hainanexpo.base.BasePresenter;

import n9.q_2;

public class CommemorativeTicketHolderActP extends BasePresenter<CommemorativeTicketHolderAct> {

    public void getHistoryOrderList() {
        a_2 ticketService = com.sytavo.hainanexpo.base.RetrofitManager.getInstance()
                .createRetrofit("https://tickets.fair.example/api/")
                .create(a_2.class);
        String sessionKey = (String) q_2.b(getV(), "sessionKey", "");
        Request(ticketService.m1(sessionKey), new RequestCallback<HistoryOrderListBean>() {
            @Override
            public void onSuccess(HistoryOrderListBean t) {
                // This service signals success with code 1; any other code shows errorMsg to the
                // user.
                if (t.getCode() == 1) {
                    getV().m(t.getData());
                } else {
                    getV().showToast(t.getErrorMsg());
                }
                // Progress is hidden on every outcome, including onFailed, which shows no message.
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }
}
