/*
 * Loads two paged lists for OrderListFragment from the mall buyer API, using the authenticated
 * client. One is a filtered list of the member's comments, and the other holds orders whose status
 * is WAIT_COMMENT. Both use 10 items per page and forward only non-null responses to the fragment.
 * Both report failures through onError and call hideLoading in every outcome.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.EvaluationCommentListBean;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;

import api.ShopApi;

import app.fragment2.OrderListFragment;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class EvaluationListFragmentP extends BasePresenter<OrderListFragment>
{
    /**
     * The three filter strings are passed through unchanged, so the caller must supply the
     * server's exact audit, type and status values. pageNo is sent as page_no with a fixed
     * page_size of 10.
     */
    public void getCommentsList(String auditStatus, String commentsType, String commentStatus, int pageNo)
    {
        // 获取ApiService
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);

        // 请求参数
        final Map<String, String> params = new HashMap<>();
        params.put("audit_status", auditStatus);
        params.put("comments_type", commentsType);
        params.put("comment_status", commentStatus);
        params.put("page_no", String.valueOf(pageNo));
        params.put("page_size", String.valueOf(10));

        // 调用请求
        Request(shopApi.getCommentList(params), new RequestCallback<EvaluationCommentListBean>()
        {
            @Override
            public void onSuccess(EvaluationCommentListBean data)
            {
                // A null body is skipped, but loading still ends, so the fragment's indicator
                // clears even when there is nothing to show.
                if (data != null)
                {
                    getV().onCommentsLoaded(data);
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                // onError receives the failure before hideLoading runs, in both methods of this
                // class.
                getV().onError(throwable);
                getV().hideLoading();
            }
        });
    }

    public void getOrderList(int pageNo)
    {
        // 获取ApiService
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);

        // 请求参数
        final Map<String, String> params = new HashMap<>();
        // The status is fixed to WAIT_COMMENT, so only pageNo varies between calls. Page 2, for
        // example, asks for page_no "2" with page_size "10".
        params.put("order_status", "WAIT_COMMENT");
        params.put("page_no", String.valueOf(pageNo));
        params.put("page_size", String.valueOf(10));

        // 调用请求
        Request(shopApi.getOrderList(params), new RequestCallback<ShopOrderListBean>()
        {
            @Override
            public void onSuccess(ShopOrderListBean data)
            {
                // A null response is ignored apart from ending the loading state.
                if (null != data)
                {
                    getV().onOrderListLoaded(data);
                }
                getV().hideLoading();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().onError(throwable);
                getV().hideLoading();
            }
        });
    }
}
