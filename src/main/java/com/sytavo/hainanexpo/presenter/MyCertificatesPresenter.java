package com.sytavo.hainanexpo.presenter;

import com.google.gson.JsonObject;
import com.sytavo.hainanexpo.activity.MyCertificatesActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyCertificatesBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests for MyCertificatesActivity: the certificates issued to one ID number.
 */
public class MyCertificatesPresenter extends BasePresenter<MyCertificatesActivity> {

    /**
     * Asks the certificate service for the records of idCode, authorised with the access token
     * the mine tab fetched. Any outcome ends the refresh and hides progress; a failure or an
     * answer without data shows an empty list.
     */
    public void getCertificate(String idCode, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("idNumber", idCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Request(RetrofitManager.getInstance().createRetrofit("https://31api.example/op/api/").create(ApiService.class)
                .getAttendeeCertificationStatus("Bearer " + token, body), new RequestCallback<MyCertificatesBean>() {
            @Override
            public void onSuccess(MyCertificatesBean bean) {
                getV().hideProgress();
                getV().showCertificates(bean.getData());
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
                getV().showToast("获取证件信息失败，请稍后重试");
                getV().showCertificates(null);
            }
        });
    }
}
