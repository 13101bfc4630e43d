/*
 * Manages a member company record for CreateTicketActivity through the mall buyer API with the
 * authenticated client. The record holds a company name, registered address and phone, taxpayer
 * code, bank name and account, and status, and it can be fetched, created, updated or deleted.
 * Update and delete both chain into getZpzzDetail on success so the activity redisplays the stored
 * record, while create only reports the returned bean. The parameter map sent by create and update
 * uses the server's snake_case keys.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.CreateTicketActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MemberZpzzBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CreateTicketActivityP extends BasePresenter<CreateTicketActivity>
{
    /**
     * Sends the same seven fields as createZpzz, but to the update endpoint.
     */
    public void putZpzz(MemberZpzzBean bean)
    {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        // Values come straight from the bean's getters, and HashMap keeps null values, so an unset
        // field goes into the map as null.
        Map<String, String> params = new HashMap<>();
        params.put("company_name", bean.getCompany_name());
        params.put("register_address", bean.getRegister_address());
        params.put("register_tel", bean.getRegister_tel());
        params.put("taxpayer_code", bean.getTaxpayer_code());
        params.put("bank_name", bean.getBank_name());
        params.put("bank_account", bean.getBank_account());
        params.put("status",bean.getStatus());
        // The record id travels as a separate argument from the form fields, so bean.getId() must
        // identify the record to change.
        Request(shopApi.updateZpzz(bean.getId(), params), new RequestCallback<MemberZpzzBean>()
        {
            @Override
            public void onSuccess(MemberZpzzBean bean)
            {
                // The update response is shown first. The detail refresh starts only after
                // showZpzzResult has returned, and its result arrives later through its own
                // callback.
                getV().showZpzzResult(bean);
                getZpzzDetail();
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }

    /**
     * Takes no parameters and hands whatever bean arrives to showZpzzDetail. This is also the
     * refresh step run after a successful update or delete.
     */
    public void getZpzzDetail()
    {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        Request(shopApi.getZpzzDetail(), new RequestCallback<MemberZpzzBean>()
        {
            @Override
            public void onSuccess(MemberZpzzBean bean)
            {
                getV().showZpzzDetail(bean);
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }

    /**
     * Builds the same parameter map as putZpzz and calls ShopApi.createZpzz. Unlike putZpzz, a success
     * does not refresh the detail.
     */
    public void createZpzz(MemberZpzzBean bean)
    {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("company_name", bean.getCompany_name());
        params.put("register_address", bean.getRegister_address());
        params.put("register_tel", bean.getRegister_tel());
        params.put("taxpayer_code", bean.getTaxpayer_code());
        params.put("bank_name", bean.getBank_name());
        params.put("bank_account", bean.getBank_account());
        params.put("status",bean.getStatus());
        Request(shopApi.createZpzz(params), new RequestCallback<MemberZpzzBean>()
        {
            @Override
            public void onSuccess(MemberZpzzBean bean)
            {
                getV().showZpzzResult(bean);
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }

    public void deleteZpzz(String companyId)
    {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        Request(shopApi.deleteZpzz(companyId), new RequestCallback<Result>()
        {
            @Override
            public void onSuccess(Result result)
            {
                // After a delete succeeds, the detail is reloaded instead of the view being
                // cleared locally, so the activity shows whatever the server now returns.
                getZpzzDetail();
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }
}
