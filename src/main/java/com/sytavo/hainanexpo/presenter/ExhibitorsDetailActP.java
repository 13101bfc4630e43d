/*
 * Drives the exhibitor detail screen. It loads an exhibitor and its recommended products, saves or
 * removes a product or the exhibitor in the user's collection, and offers a business-card
 * exchange. Every call builds an ApiService on the same base address and reads the session key
 * from shared preferences, using the activity as context. Loading is chained: getZSDetail shows
 * the detail and then calls getByExhibitor for the product list, so any method that calls
 * getZSDetail also refreshes the products. After a success reply, the collect and remove handlers
 * refresh at different scopes: the product list, the detail, or the view's own loadZsDetail.
 * getCards hands the cards to showCardDialog, and createCardChange posts a card id and a
 * recipient.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ExhibitorsDetailAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.bean.ZsDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ExhibitorsDetailActP extends BasePresenter<ExhibitorsDetailAct> {
    public void getZSDetail(String id) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        // Unlike the map-based requests in this class, the session key, the id and "1" are passed
        // as separate arguments.
        Request(apiService.getExhibitor((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), id, "1"), new RequestCallback<ZsDetailBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ZsDetailBean zsDetailBean) {
                // The response code is not checked here, so the bean is shown whatever it reports,
                // and the product list is requested straight after.
                getV().showDetail(zsDetailBean);
                getByExhibitor(id);
                getV().hideProgress();
            }
        });
    }

    public void getByExhibitor(String id) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        // Besides the session key and exhibitor id, the fixed strings "1", "1" and "4" are passed
        // positionally; none of them comes from caller input.
        Request(apiService.listProductsByExhibitor((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), id, "1", "1", "4"), new RequestCallback<ZPDetailTJListBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ZPDetailTJListBean zpDetailTJListBean) {
                // As with the detail, the list bean is handed to the view without a code check.
                getV().showRecommendList(zpDetailTJListBean);
                getV().hideProgress();
            }
        });
    }

    public void collectionProducts(String productsId, String exhibitorsId) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.saveCollectedProduct((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), productsId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // A successful save reloads only the product list, not the exhibitor detail.
                    getByExhibitor(exhibitorsId);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    public void removCollectionProducts(String productsId, String exhibitorsId) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.removeCollectedProduct((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), productsId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // For a non-empty id such as "42", the product list is requested twice: once
                    // by getZSDetail("42") after its detail arrives, and once directly below. For
                    // an empty id, only getZSDetail("") runs.
                    getZSDetail(exhibitorsId);
                    if(!exhibitorsId.equals(""))
                        getByExhibitor(exhibitorsId);
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    public void collectionExhibitorBuyer(String exhibitorId) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.saveCollectedExhibitor((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), exhibitorId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // Two refreshes follow a successful save: getZSDetail reloads the detail and
                    // products, and loadZsDetail lets the view run its own reload.
                    getZSDetail(exhibitorId);
                    getV().loadZsDetail();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    public void removecollectionExhibitorBuyer(String exhibitorId) {
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.removeCollectedExhibitor((String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""), exhibitorId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    // Removal, by contrast, relies only on the view's loadZsDetail and does not
                    // call getZSDetail.
                    getV().loadZsDetail();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Same card fetch as in ExhibitionHallPresenter, but the cards go to showCardDialog with no
     * recipient attached.
     */
    public void getCards() {
        Map<String, String> options = new HashMap<>();
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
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
                // A code other than 1 shows the server's error message instead of opening the
                // dialog.
                if (bean.getCode() == 1) {
                    getV().showCardDialog(bean.getData());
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
        // getCards in this class carries no recipient, so toUserId has to come from the activity
        // itself.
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
