/*
 * Sends a business-card exchange request for BusinessCardDetailAct and reports the outcome to the
 * user as a toast.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.BusinessCardDetailAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class BusinessCardDetailActP extends BasePresenter<BusinessCardDetailAct> {
    //交换我的名片
    public void exchangeMyBuenissCard(String cardId, String fromUserId){
        Map<String, String> map = new HashMap<>();
        // getParam receives the activity itself as its context here, where the other presenters
        // pass the application context.
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // languageId is a fixed value, and only cardId and fromUserId vary between calls.
        map.put("languageId", "1");
        map.put("cardId", cardId);
        map.put("fromUserId", fromUserId);

        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).exchangeCards(map), new BasePresenter.RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                // On code 1 the server's data string is itself the toast text; otherwise errorMsg
                // is shown. Progress is hidden after either branch and on failure.
                if (result.getCode() == 1){
                    getV().showToast(result.getData());
                }else {
                    getV().showToast( result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
