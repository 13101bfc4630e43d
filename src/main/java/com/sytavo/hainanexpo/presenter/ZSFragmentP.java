/*
 * Loads a page of intention orders for the current session, twenty per page, optionally filtered
 * by reply status, and passes the data to the list fragment.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import app.fragment.IntentionOrderListFragment;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ZSFragmentP extends BasePresenter<IntentionOrderListFragment> {

    /**
     * 获取订单意向列表
     *
     * @param pageNo
     * @param replyStatus
     */
    public void getIntentionOrderList(int pageNo, String replyStatus) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        params.put("languageId", "1");
        // The page goes under the key "pageNo", not the "pageNumber" used by the other booking
        // list requests, and the page size is fixed at "20".
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "20");
        // An empty replyStatus leaves the filter out; a null value would throw from equals.
        if (!replyStatus.equals("")) {
            params.put("replyStatus", replyStatus);
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .listIntentionOrders(params),
                new RequestCallback<ProductsIntentionOrderBean>() {
                    // Failure shows the error message on the view.
                    @Override
                    public void onFailed(Throwable e) {
                        getV().showMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ProductsIntentionOrderBean result) {
                        // Code 1 delivers getData(), and any other code shows getErrorMsg. Neither
                        // branch hides a loading indicator.
                        if (result.getCode() == 1) getV().onIntentionOrdersLoaded(result.getData());
                        else
                            getV().showMessage(result.getErrorMsg());
                    }
                });
    }
}
