/*
 * Presenter for a detail screen that sends five booking API requests. Each one reads sessionKey
 * from shared preferences, treats code 1 as success, shows getErrorMsg as a toast for any other
 * code, and calls hideProgress on both success and failure. getCards passes the cards along with a
 * caller-supplied user id to handleCardsResult. Two detail lookups, one by id and one by purchase
 * id, both feed bindData. The two card-exchange requests only show the server's returned string.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.YXDetailAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class YXDetailActP extends BasePresenter<YXDetailAct> {

    /**
     * 获取名片列表
     */
    public void getCards(String toUserId) {
        Map<String, String> params = new HashMap<String, String>();
        // The view itself is passed as the context argument, whereas the fragment presenters pass
        // getHostContext().
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .getBusinessCards(params),
                new RequestCallback<BusinessCardBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(BusinessCardBean result) {
                        // toUserId is not sent with the request. It is only handed back to
                        // handleCardsResult with the cards.
                        if (result.getCode() == 1) getV().handleCardsResult(result.getData(), toUserId);
                        else
                            getV().showToast(result.getErrorMsg());
                        // hideProgress runs after either branch, so progress clears even when an
                        // error toast is shown.
                        getV().hideProgress();
                    }
                });
    }

    /**
     * Both this call and getPurchaseDetail deliver to bindData, so the view cannot tell which
     * request answered.
     */
    public void selectByIdOfEx(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        // This lookup sends the key "id" and no languageId, while getPurchaseDetail sends
        // "purchaseId" instead.
        params.put("id", id);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .getExhibitorPurchaseById(params),
                new RequestCallback<YXCGSDetailBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(YXCGSDetailBean result) {
                        if (result.getCode() == 1) getV().bindData(result.getData());
                        else
                            getV().showToast(result.getErrorMsg());
                        getV().hideProgress();
                    }
                });
    }

    public void getPurchaseDetail(String id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("purchaseId", id);//意向采购ID

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .getPurchaseDetail(params),
                new RequestCallback<YXCGSDetailBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                    }

                    @Override
                    public void onSuccess(YXCGSDetailBean result) {
                        if (result.getCode() == 1) getV().bindData(result.getData());
                        else
                            getV().showToast(result.getErrorMsg());
                        getV().hideProgress();
                    }
                });
    }

    /**
     * Sends cardId together with fromUserId to exchangeCards. On code 1 it shows the returned data
     * as a toast; otherwise it shows the error message. No view data is refreshed.
     */
    public void exchangeMyBuenissCard(String id, String fromUserId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("cardId", id);
        params.put("fromUserId", fromUserId);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .exchangeCards(params),
                new RequestCallback<Result<String>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();

                    }

                    @Override
                    public void onSuccess(Result<String> result) {
                        if (result.getCode() == 1) getV().showToast(result.getData());
                        else
                            getV().showToast(result.getErrorMsg());
                        getV().hideProgress();

                    }
                });
    }

    /**
     * Mirrors exchangeMyBuenissCard but sends toUserId instead of fromUserId, and calls
     * createCardExchange.
     */
    public void createCardChange(String id, String toUserId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        params.put("languageId", "1");
        params.put("cardId", id);
        params.put("toUserId", toUserId);

        Request(RetrofitManager.getInstance().createRetrofit("https://booking.fairsite.example/api/").create(ApiService.class)
                        .createCardExchange(params),
                new RequestCallback<Result<String>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();

                    }

                    @Override
                    public void onSuccess(Result<String> result) {
                        if (result.getCode() == 1) getV().showToast(result.getData());
                        else
                            getV().showToast(result.getErrorMsg());
                        getV().hideProgress();

                    }
                });
    }

}
