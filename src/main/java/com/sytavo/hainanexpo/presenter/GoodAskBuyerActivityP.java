/*
 * Posts a buyer's question about a goods item to the mall API through the authenticated Retrofit
 * client and hands the raw response to the view's onAskSuccess. Success is not checked against any
 * response code.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.GoodAskBuyerActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AskCallBackBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class GoodAskBuyerActivityP extends BasePresenter<GoodAskBuyerActivity> {

    /**
     * The three arguments map to the goods_id, ask_content and anonymous form fields. isShow is
     * sent as the anonymous value unchanged.
     */
    public void postAsk(String id, String content, String isShow) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("goods_id", id);
        parameter.put("ask_content", content);
        parameter.put("anonymous", isShow);

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).submitAsk(parameter), new RequestCallback<AskCallBackBean>() {
            @Override
            public void onSuccess(AskCallBackBean response) {
                getV().onAskSuccess(response);
            }

            // Transport failures are swallowed, so the view gets no callback and cannot tell the
            // question was not sent.
            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

}
