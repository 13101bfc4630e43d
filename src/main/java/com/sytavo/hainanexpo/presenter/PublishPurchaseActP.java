/*
 * Backs the purchase-publishing screen with three requests to the tickets API: a buyer profile
 * lookup, dictionary lists for quantity units and country areas, and submission of a JSON
 * intention order. On this API, code 1 means success, and other codes show the server's message as
 * a toast. Every callback path in all three methods ends with hideProgress, so the view can show
 * progress before calling any of them. Only the order submission uses the authenticated Retrofit
 * client. The two lookups use the plain client, and the profile lookup passes the stored
 * sessionKey itself.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.PublishPurchaseAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ExhibitorBuyerInfoBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishPurchaseActP extends BasePresenter<PublishPurchaseAct> {

    /**
     * 获取采购商的基本信息
     */
    public void getExhibitorBuyerInfo() {
        // The sessionKey is read from shared preferences with an empty string as the default, and
        // it is passed directly as the call argument.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).getExhibitorBuyerInfo((String) SharePreferencesUtils.getParam(getV(), "sessionKey", "")), new RequestCallback<ExhibitorBuyerInfoBean>() {
            @Override
            public void onFailed(Throwable e) {
                // A network failure only hides progress, and no message reaches the user.
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitorBuyerInfoBean result) {
                if (result.getCode() == 1) {
                    getV().onBuyerInfoLoaded(result.getData());
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }

    /**
     * 获取数据
     * @param dictType quantityUnit:数量单位  countryArea:国家地区
     */
    public void getPdFLData(String dictType) {
        Map<String, String> param = new HashMap<>();
        param.put("dictType", dictType);
        // languageId is fixed at "1" for every dictionary lookup made here.
        param.put("languageId", "1");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).getDictData(param), new RequestCallback<ExhibitsTypeBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsTypeBean result) {
                if (result.getCode() == 1) {
                    // One callback serves both dictionary types, so the captured dictType decides
                    // which view method gets the result. Any other dictType is fetched but its
                    // result is dropped, and only progress is hidden.
                    if (dictType.equals("quantityUnit")) {
                        getV().onQuantityUnitsLoaded(result);
                    } else if (dictType.equals("countryArea")) {
                        getV().onCountryAreasLoaded(result);
                    }
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * 乙方意向单
     */
    public void productsIntentionOrder(String param) {
        // param must already be a serialized JSON string. It is sent unchanged as the body with a
        // UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).submitIntentionOrder(requestBody), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    // On success, the server's data string is itself the toast text, and then the
                    // inquiry list opens. On failure this method reads getMessage, whereas the two
                    // lookups above read getErrorMsg.
                    getV().showToast(result.getData());
                    getV().openInquiryList();
                } else {
                    getV().showToast(result.getMessage());
                }
                getV().hideProgress();
            }
        });
    }
}
