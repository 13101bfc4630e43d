/*
 * Loads pages of left messages for LeaveMsgListAct. inbox and outbox build the same request but
 * call different endpoints and view methods. Each sends the stored session key, a page number, a
 * fixed page size of 15 and languageId 1. Code 1 hands the list to the view, any other code toasts
 * errorMsg, and neither method touches a progress indicator.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.LeaveMsgListAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LeaveMsgListActP extends BasePresenter<LeaveMsgListAct> {
    public void inbox(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("pageNo", String.valueOf(pageNo));
        // pageNo is converted with String.valueOf, so pageNo 2 sends "2" alongside the fixed "15".
        params.put("pageSize", String.valueOf(15));
        params.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")

                .create(ApiService.class).listInbox(params), new RequestCallback<MyReceiveMsgListBean>() {
            // A failed inbox request is dropped, with no toast and no progress change.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(MyReceiveMsgListBean leaveMsgListBean) {
                // Code 1 is success, and the parsed MyReceiveMsgListBean data goes straight to
                // onInboxLoaded.
                if (leaveMsgListBean.getCode() == 1) {
                    getV().onInboxLoaded(leaveMsgListBean.getData());
                }else{
                    getV().showToast(leaveMsgListBean.getErrorMsg());
                }
            }
        });
    }

    /**
     * Takes the same parameters as inbox but calls listOutbox and hands the result to onOutboxLoaded.
     */
    public void outbox(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(15));
        params.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")

                .create(ApiService.class).listOutbox(params), new RequestCallback<MyReceiveMsgListBean>() {
            // As with inbox, a failed outbox request is dropped without notifying the view.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(MyReceiveMsgListBean leaveMsgListBean) {
                if (leaveMsgListBean.getCode() == 1) {
                    getV().onOutboxLoaded(leaveMsgListBean.getData());
                }else{
                    getV().showToast(leaveMsgListBean.getErrorMsg());
                }
            }
        });
    }
}
