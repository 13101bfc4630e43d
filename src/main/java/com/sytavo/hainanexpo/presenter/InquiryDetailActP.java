/*
 * Backs InquiryDetailAct with five ticket-API calls: two detail lookups for an inquiry, fetching
 * the user's business cards, and two card-exchange actions. Each call builds a string map with the
 * session key from shared preferences and a fixed languageId, adds its own ids, and hands the
 * Retrofit call to Request. Code 1 routes the data to a view method, and any other code toasts the
 * server's errorMsg. The detail lookups never touch the progress indicator, while the card calls
 * hide it after both success and failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.InquiryDetailAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.InquiryDetailBean;
import com.sytavo.hainanexpo.bean.InquiryExDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class InquiryDetailActP extends BasePresenter<InquiryDetailAct> {
    public void getPuDetail(String productId, String pioId) {
        Map<String, String> params = new HashMap<>();
        // getV() itself is the Context used to read preferences; the value is cast to String and
        // falls back to an empty string.
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("productId", productId);
        // Both ids go in as given; a null id becomes a null map value, which HashMap accepts.
        params.put("pioId", pioId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getIntentionOrderDetail(params), new RequestCallback<InquiryDetailBean>() {
            // A failed detail request is dropped, with no toast and no progress change.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(InquiryDetailBean bean) {
                // getCode returns a boxed number, which is unboxed with intValue before it is
                // compared with 1.
                if (bean.getCode().intValue() == 1) {
                    getV().showPuDetail(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
            }
        });
    }

    /**
     * Sends the same parameters as getPuDetail but calls the ex-detail endpoint and reports to
     * showExDetail.
     */
    public void getExDetail(String productId, String pioId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("productId", productId);
        params.put("pioId", pioId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getIntentionOrderExDetail(params), new RequestCallback<InquiryExDetailBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(InquiryExDetailBean bean) {
                if (bean.getCode().intValue() == 1) {
                    getV().showExDetail(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
            }
        });
    }

    /**
     * Only the session key and language id are sent; on success handleCardResult receives the card
     * data.
     */
    public void getCards() {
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
                    getV().handleCardResult(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends the card id with fromUserId to exchangeCards; the rest matches createCardChange below.
     */
    public void exchangeMyBuenissCard(String cardId, String fromUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("cardId", cardId);
        params.put("fromUserId", fromUserId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).exchangeCards(params), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> bean) {
                // These Result<String> responses carry their message in data on success, so the
                // toast shows data when code is 1 and errorMsg otherwise.
                if (bean.getCode() == 1) {
                    getV().showToast(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends cardId and toUserId to createCardExchange; the response is handled as in
     * exchangeMyBuenissCard.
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
