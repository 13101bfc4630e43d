/*
 * Loads paginated purchase-intention lists and handles business-card exchange for the
 * purchase-intention activity. The two page loaders share one shape: session key, a filter value,
 * the page number and a fixed size of 15. Both feed the same showProcurementList, so that callback
 * alone does not say which list arrived. getCards fetches the user's cards and forwards them,
 * together with the recipient, to checkCardAndSend; createCardChange posts a card id and a
 * recipient. On each reply with code 1 the data goes to the view, and otherwise the server's error
 * message is toasted. Progress is hidden after every outcome, including a network failure.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PurchaseIntentionAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.YXZSListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ExhibitionHallPresenter extends BasePresenter<PurchaseIntentionAct> {
    public void getPageOfEx(int pageNo, String processStatus) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // The caller's processStatus goes straight into the query map; no value check happens
        // here.
        options.put("processStatus", processStatus);

        options.put("pageNo", String.valueOf(pageNo));
        // With pageNo 3 and a page size of 15, the request asks for the third block of 15 entries;
        // the page number is not range-checked here.
        options.put("pageSize", "15");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.getExhibitorPurchasePage(options), new RequestCallback<YXZSListBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(YXZSListBean bean) {
                if (bean.getCode() == 1) {
                    getV().showProcurementList(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    public void getPageOfBuyer(int pageNo, String processStatus) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // The argument that getPageOfEx sends as processStatus is sent here under the key
        // haveReplay, so one value from the view filters both lists.
        options.put("haveReplay", processStatus);

        options.put("pageNo", String.valueOf(pageNo));
        options.put("pageSize", "15");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.getBuyerPurchasePage(options), new RequestCallback<YXZSListBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(YXZSListBean bean) {
                if (bean.getCode() == 1) {
                    getV().showProcurementList(bean.getData());
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * toUserId is not part of the request; the callback captures it and hands it to
     * checkCardAndSend along with the card list.
     */
    public void getCards(String toUserId) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // languageId is fixed to "1" for both card requests in this class.
        options.put("languageId", "1");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.getBusinessCards(options), new RequestCallback<BusinessCardBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(BusinessCardBean bean) {
                if (bean.getCode() == 1) {
                    getV().checkCardAndSend(bean.getData(), toUserId);
                } else {
                    getV().showToast(bean.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    public void createCardChange(String cardId, String toUserId) {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        options.put("languageId", "1");
        options.put("cardId", cardId);
        // Both ids are passed through unchecked. On success, the server's reply text, not a local
        // string, becomes the toast.
        options.put("toUserId", toUserId);
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.createCardExchange(options), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }
}
