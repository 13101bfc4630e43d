/*
 * Loads the member's own business cards and the cards received from others, and creates card
 * exchanges, through the ticket service for MyBusinessCardListAct. Each request carries the
 * sessionKey from preferences, read with the activity as context, plus languageId 1. Code 1 means
 * success; any other code shows errorMsg as a toast. A successful exchange requests page 1 of
 * received cards again.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.MyBusinessCardListAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.MyReceiveCardsBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MyBusinessCardListActP extends BasePresenter<MyBusinessCardListAct> {

    /**
     * 获取我的名片列表
     */
    public void getCards() {
        Map<String, String> map = new HashMap<>();
        // sessionKey defaults to an empty string when absent, and the request is still sent.
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/")
                        .create(ApiService.class).getBusinessCards(map)
                , new RequestCallback<BusinessCardBean>() {
                    @Override
                    public void onSuccess(BusinessCardBean data) {
                        // hideProgress runs after either branch, so progress ends whether the code
                        // was 1 or not.
                        if (data.getCode() == 1) {
                            getV().showCardInfo(data.getData());
                        } else getV().showToast(data.getErrorMsg());
                        getV().hideProgress();
                    }


                    @Override
                    public void onFailed(Throwable t) {
                        getV().hideProgress();
                    }
                });
    }


    /**
     * 获取收到的名片
     */
    public void getReceiveCards(int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // pageNo is sent as pageIndex with a fixed pageSize of 15; for example, pageNo 3 becomes
        // pageIndex "3".
        map.put("pageIndex", String.valueOf(pageNo));
        map.put("pageSize", "15");
        map.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/")
                        .create(ApiService.class).getExchangeCards(map)
                , new RequestCallback<MyReceiveCardsBean>() {
                    @Override
                    public void onSuccess(MyReceiveCardsBean data) {
                        // Neither callback here hides progress, and network failures are not
                        // reported to the view.
                        if (data.getCode() == 1) {
                            getV().onReceiveCardsLoaded(data.getData());

                        } else getV().showToast(data.getErrorMsg());
                    }

                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }


    /**
     * 名片交换
     */

    public void createCardChange(String cardId, String toUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        // The exchange sends the card to share and the receiving user's id as given.
        map.put("cardId", cardId);
        map.put("toUserId", toUserId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.example/api/")
                        .create(ApiService.class).createCardExchange(map)
                , new RequestCallback<Result<String>>() {
                    @Override
                    public void onSuccess(Result<String> response) {
                        // On code 1, page 1 of received cards is requested again before the
                        // success toast is shown.
                        if (response.getCode() == 1) {
                            getReceiveCards(1);
                            getV().showToast("交换成功");
                        } else getV().showToast(response.getErrorMsg());
                        getV().hideProgress();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // A network failure only hides progress and shows no message.
                        getV().hideProgress();
                    }
                });
    }
}
