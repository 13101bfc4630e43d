/*
 * Backs InquiryListAct with a paged list of inquiry orders, the user's business cards, and
 * starting a card exchange, all on the ticket API. Each call sends the stored session key and
 * languageId 1 and treats code 1 as success, toasting errorMsg otherwise. Each call also hides the
 * progress indicator after both success and failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.InquiryListAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ProductsIntentionOrderBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class InquiryListActP extends BasePresenter<InquiryListAct> {
    public void getIntentionOrderList(int pageNo, String status) {

        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        // Page numbers are sent as strings with a fixed page size of 15; for example, pageNo 3
        // sends pageNo "3" and pageSize "15".
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(15));
        // An empty status leaves replyStatus out of the query, and any other value is sent as the
        // filter. status must not be null, because equals is called on it.
        if (!status.equals("")) {
            params.put("replyStatus", status);
        }
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).listIntentionOrders(params), new RequestCallback<ProductsIntentionOrderBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ProductsIntentionOrderBean bean) {
                if (bean.getCode().intValue() == 1) {
                    getV().onListLoaded(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * ownerId is not sent to the server; the callback captures it and passes it back with the card
     * data to handleCardResult.
     */
    public void getCards(String ownerId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getBusinessCards(params), new RequestCallback<BusinessCardBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(BusinessCardBean bean) {
                if (bean.getCode().intValue() == 1) {
                    getV().handleCardResult(bean.getData(), ownerId);
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends cardId and toUserId to createCardExchange, and the toast shows data on success or
     * errorMsg on failure.
     */
    public void createCardChange(String cardId, String toUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("cardId", cardId);
        params.put("toUserId", toUserId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).createCardExchange(params), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> bean) {
                if (bean.getCode() == 1) {
                    getV().showToast(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
