/*
 * Loads one question and a page of its replies for the question detail screen. The two requests
 * are independent. Each one passes its result or its error to the view and hides progress when it
 * completes.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AskDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.AskDetailBean;
import com.sytavo.hainanexpo.bean.AskReplyBean;

import java.util.List;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AskDetailActivityP extends BasePresenter<AskDetailActivity> {
    public void getAskDetail(String askId) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class).getAskDetail(askId), new RequestCallback<AskDetailBean>() {
            @Override
            public void onSuccess(AskDetailBean askDetailBean) {
                getV().showAskDetail(askDetailBean);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
                getV().hideProgress();
            }
        });
    }

    /**
     * Replies are requested 15 per page. The Result wrapper is unwrapped with getData() before the
     * list reaches showReplies.
     */
    public void getAskReplyListById(String askId,int page) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class).getAskReplies(askId,page,15), new RequestCallback<Result<List<AskReplyBean>>>() {
            @Override
            public void onSuccess(Result<List<AskReplyBean>> result) {
                getV().showReplies(result.getData());
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
                getV().hideProgress();
            }
        });
    }
}
