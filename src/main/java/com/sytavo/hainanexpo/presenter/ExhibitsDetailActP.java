/*
 * Loads the data behind one exhibit's detail screen and sends the user's actions on it to the
 * server, handing each result to the ExhibitsDetailAct view. Every method builds an ApiService
 * client on the same base URL, attaches the stored sessionKey (an empty string if none is saved)
 * and passes the call with an anonymous callback to the inherited Request. Failures only call
 * hideProgress and show no message. A successful collect or un-collect starts further requests:
 * getPdDetailData, and getByExhibitor when an exhibitor id is given, so the screen reloads after
 * the change.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ExhibitsDetailAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitsDetailBean;
import com.sytavo.hainanexpo.bean.ZPDetailTJListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ExhibitsDetailActP extends BasePresenter<ExhibitsDetailAct> {


    /**
     * Sends the session key, the exhibitor id and the fixed strings "1", "1" and "4" to
     * listProductsByExhibitor. The whole bean goes to showRecommendList without its code being
     * checked. The collect and un-collect callbacks below call this again after a success.
     */
    public void getByExhibitor(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).listProductsByExhibitor(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id,"1","1","4"), new RequestCallback<ZPDetailTJListBean>() {
            // A failed request only hides progress, so the user sees no error text.
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ZPDetailTJListBean result) {
                getV().showRecommendList(result);
                getV().hideProgress();
            }

        });
    }
    /**
     * Sends the session key and languageId "1" as a form map. A code of 1 opens the card dialog
     * with the returned data, and any other code shows the server's error text. hideProgress runs
     * after both branches.
     */
    public void getCards() {
        Map<String, String> map = new HashMap();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).getBusinessCards(map), new RequestCallback<BusinessCardBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(BusinessCardBean result) {
                // A code of 1 is the only value this file treats as success. Every other code is
                // reported through getErrorMsg.
                if (result.getCode() == 1) {
                    getV().showCardDialog(result.getData());
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }

        });
    }

    /**
     * Fetches one product's detail with languageId "1" and passes the bean to showDetail
     * unchecked. The collect and un-collect callbacks call this again with the same productId.
     */
    public void getPdDetailData(String id) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).getProductInfo(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                id, "1"), new RequestCallback<ExhibitsDetailBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsDetailBean result) {
                getV().showDetail(result);
                getV().hideProgress();
            }

        });
    }

    /**
     * exhibitorId is not sent with the request; it only decides whether the recommendation list is
     * reloaded afterwards. It must not be null, because equals is called on it.
     */
    public void collectionProducts(String productId,String exhibitorId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).saveCollectedProduct(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                productId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                // On success, productId and exhibitorId come from the enclosing call and feed the
                // follow-up requests. Each follow-up calls hideProgress again when it finishes, so
                // hideProgress can run up to three times for one tap.
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    getPdDetailData(productId);
                    // An empty exhibitorId skips the exhibitor reload.
                    if(!exhibitorId.equals("")){
                        getByExhibitor(exhibitorId);
                    }

                } else {
                    getV().showToast(result.getErrorMsg());
                }
                // This runs right after the follow-up requests are started, not after they
                // complete.
                getV().hideProgress();
            }

        });
    }

    /**
     * Mirrors collectionProducts but calls removeCollectedProduct. It has the same rule:
     * exhibitorId must not be null, and an empty string skips the exhibitor reload.
     */
    public void removCollectionProducts(String productId,String exhibitorId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).removeCollectedProduct(
                (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""),
                productId), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast(result.getData());
                    getPdDetailData(productId);
                    if(!exhibitorId.equals("")){
                        getByExhibitor(exhibitorId);
                    }

                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }

        });
    }

    /**
     * Asks for a card exchange: the cardId key takes id and toUserId takes toid, alongside the
     * session key and languageId "1". The toast shows the returned data on code 1 and the error
     * text otherwise. Nothing else on screen is reloaded.
     */
    public void createCardChange(String id,String toid) {
        Map<String, String> map = new HashMap();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        map.put("cardId", id);
        map.put("toUserId", toid);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).createCardExchange(map), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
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
