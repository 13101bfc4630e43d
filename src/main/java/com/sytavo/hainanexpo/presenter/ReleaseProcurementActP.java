/*
 * Posts a new purchase demand as JSON to the tickets API and loads dictionary entries for the
 * demand form. Both requests end with hideProgress on every callback path, and code 1 means
 * success. In dictionary lookups, an empty parentCode sends the result to onDictionaryLoaded, and
 * a non-empty one sends it to onCategoriesLoaded.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.ReleaseProcurementAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleaseProcurementActP extends BasePresenter<ReleaseProcurementAct> {

    /**
     * 发布需求
     */
    public void createPurchase(String param) {
        // param must already be serialized JSON. It is posted as-is through the authenticated
        // client.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).createPurchase(requestBody), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();

            }
            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    // On success, a fixed toast is shown and the view moves on to the
                    // find-business screen.
                    getV().showToast("提交成功！");
                    getV().openFindBusiness();
                } else {
                    getV().showToast(result.getMessage());
                }
                getV().hideProgress();
            }
        });

    }

    /**
     * 字典类型
     * 父级编码
     */
    public void getPdFLData(String dictType, String parentCode) {
        Map<String, String> infoParams = new HashMap<>();
        infoParams.put("dictType", dictType);
        infoParams.put("languageId", "1");
        // The parentCode key is always put in the map, even when its value is the empty string.
        infoParams.put("parentCode", parentCode);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).getDictData(infoParams), new RequestCallback<ExhibitsTypeBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(ExhibitsTypeBean result) {
                if (result.getCode() == 1) {
                    // equals is called on parentCode, so a null value throws inside the callback.
                    // An empty code routes the data to onDictionaryLoaded, and anything else
                    // routes it to onCategoriesLoaded.
                    if (parentCode.equals("")){
                        getV().onDictionaryLoaded(result.getData());
                    }else {
                        getV().onCategoriesLoaded(result.getData());
                    }
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });

    }

}
