/*
 * Backs the guestbook screen with two network calls. One loads the current exhibitor/buyer info
 * using the stored session key. The other posts a message body as JSON through the authenticated
 * client. Each callback reports to the bound activity and dismisses its progress indicator on
 * every path, success or failure.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import com.sytavo.hainanexpo.activity.LeavingMsgAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LeavingMsgActP extends BasePresenter<LeavingMsgAct> {

    /**
     * Reads the session key from shared preferences, with an empty string as the default, and
     * sends it as-is. Code 1 hands the data to the view; any other code toasts the server's error
     * message.
     */
    public void getExhibitorBuyerInfo() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getExhibitorBuyerInfo(sessionKey), new RequestCallback<ExhibitorBuyerInfoBean>() {
            @Override
            public void onSuccess(ExhibitorBuyerInfoBean o) {
                if (o.getCode() == 1) {
                    getV().setBuyerInfo(o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void postLeaveMsg(String body) {
        // The body must already be a complete JSON string, because it is wrapped unchanged with a
        // UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fair.example/api/").create(ApiService.class).submitGuestbook(requestBody), new RequestCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> o) {
                // On code 1 the server's data string is toasted and the screen is closed.
                // Transport failures are also passed to the view's onError before progress is
                // dismissed.
                if (o.getCode() == 1) {
                    getV().showToast(o.getData());
                    getV().finish();
                } else {
                    getV().showToast(o.getMessage());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }
}
