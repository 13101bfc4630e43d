/*
 * Backs the business-card editor with four ticket-service calls: a country/area dictionary,
 * loading the member's card, and creating or updating a card. Each request carries the stored
 * sessionKey and languageId 1, and each callback calls hideProgress on both success and failure.
 * Card responses use code 1 for success. On code 1, create and update show a fixed toast and
 * finish the activity. Any other code shows the server's error message and keeps the editor open.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.EditMyBusinessCardAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BusinessCardBean;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class EditMyBusinessCardActP extends BasePresenter<EditMyBusinessCardAct>
{
    public void getCountryAreaData()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        // The activity itself serves as the context for reading the stored sessionKey, here and in
        // the other three methods. A missing key is sent as an empty string.
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("dictType", "countryArea");
        map.put("languageId", "1");
        Request(apiService.getDictData(map), new RequestCallback<ExhibitsTypeBean>()
        {
            @Override
            public void onSuccess(ExhibitsTypeBean exhibitsTypeBeans)
            {
                // The dictionary bean is forwarded to showCountryAreaList without checking a
                // response code.
                getV().showCountryAreaList(exhibitsTypeBeans);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideProgress();
            }
        });
    }

    /**
     * Loads the member's card for editing. Only the session key and language are sent, so the card
     * to load is not chosen by the caller.
     */
    public void getCards()
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        Request(apiService.getBusinessCards(map), new RequestCallback<BusinessCardBean>()
        {
            @Override
            public void onSuccess(BusinessCardBean businessCardBean)
            {
                // Code 1 means success on this service. Any other code surfaces getErrorMsg as a
                // toast, and no card is shown.
                if (businessCardBean.getCode() == 1)
                {
                    getV().showCardInfo(businessCardBean.getData());
                }
                else
                {
                    getV().showToast(businessCardBean.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideProgress();
            }
        });
    }

    /**
     * Updates the card identified by cardId. The other eight fields are sent as given, and any
     * null argument becomes a null map value.
     */
    public void updateCard(String cardId, String name, String post, String mobile, String email, String areaName, String areaCode, String company, String address)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        map.put("cardId", cardId);
        map.put("name", name);
        map.put("post", post);
        map.put("mobile", mobile);
        map.put("email", email);
        map.put("areaName", areaName);
        map.put("areaCode", areaCode);
        map.put("company", company);
        map.put("address", address);
        Request(apiService.updateBusinessCard(map), new RequestCallback<Result<String>>()
        {
            @Override
            public void onSuccess(Result<String> StringResult)
            {
                // On code 1 the toast is shown and finish() is requested. hideProgress still runs
                // afterwards, on an activity that is already finishing.
                if (StringResult.getCode() == 1)
                {
                    getV().showToast("提交成功！");
                    getV().finish();
                }
                else
                {
                    getV().showToast(StringResult.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends the same fields as updateCard minus cardId, to the create endpoint. Success and error
     * handling are identical.
     */
    public void createCard(String name, String post, String mobile, String email, String areaName, String areaCode, String company, String address)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        map.put("languageId", "1");
        map.put("name", name);
        map.put("post", post);
        map.put("mobile", mobile);
        map.put("email", email);
        map.put("areaName", areaName);
        map.put("areaCode", areaCode);
        map.put("company", company);
        map.put("address", address);
        Request(apiService.createBusinessCard(map), new RequestCallback<Result<String>>()
        {
            @Override
            public void onSuccess(Result<String> StringResult)
            {
                if (StringResult.getCode() == 1)
                {
                    getV().showToast("提交成功！");
                    getV().finish();
                }
                else
                {
                    getV().showToast(StringResult.getErrorMsg());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideProgress();
            }
        });
    }
}
