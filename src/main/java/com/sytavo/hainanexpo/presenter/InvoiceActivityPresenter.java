/*
 * Submits an invoice application for InvoiceActivity to the ticket API, mapping the form values
 * onto the server's field names together with the stored session key.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.InvoiceActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class InvoiceActivityPresenter extends BasePresenter<InvoiceActivity> {

    public void postInvoice(String type, String title, String code, String email, String tel, String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        params.put("type", type);
        params.put("invoiceTitle", title);
        // The code argument is sent as taxpayerId, and ids is sent as orderid, so the caller's
        // names differ from the keys the server reads.
        params.put("taxpayerId", code);
        params.put("eMail", email);
        params.put("mobile", tel);
        params.put("orderid", ids);

        // Result is used as a raw type here, so only code and errorMsg are read from it.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).applyInvoice(params), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    // On code 1 a fixed success toast is shown and the activity is finished;
                    // hideProgress still runs after finish.
                    getV().showToast("开票申请成功！");
                    getV().finish();
                }else{
                    getV().showToast(result.getErrorMsg());

                }
                getV().hideProgress();
            }
        });
    }
}
