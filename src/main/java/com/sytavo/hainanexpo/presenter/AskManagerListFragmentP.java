/*
 * Loads a page of data for the question-management list, ten items per page, either as the
 * member's questions or as replies to one question. Both paths end in showData with an
 * AskListBean, so the fragment renders them the same way.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.utils.GsonUtil;
import com.sytavo.hainanexpo.bean.AskListBean;

import api.ShopApi;
import com.sytavo.hainanexpo.fragment.shopmall.AskManagerListFragment;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AskManagerListFragmentP extends BasePresenter<AskManagerListFragment> {
    /**
     * A non-null body goes to showData. hideLoading runs on every successful response, even when
     * the body is null. A failure only calls onError.
     */
    public void getMemberAskList(int page) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class)
                .getAskList(page, 10), new RequestCallback<AskListBean>() {
            @Override
            public void onSuccess(AskListBean askListBean) {
                if (askListBean != null) {
                    getV().showData(askListBean);
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * The reply endpoint returns a generic Result. GsonUtil serialises it back to JSON and
     * re-parses it as AskListBean. Fields of Result with no matching name in AskListBean are
     * dropped by Gson. This path never calls hideLoading.
     */
    public void getMemberAskReply(String ask_id, int page) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                .create(ShopApi.class)
                .getMemberAskReplies(ask_id, page, 10), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                getV().showData(GsonUtil.GsonToBean(GsonUtil.GsonString(result), AskListBean.class));
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }
}
