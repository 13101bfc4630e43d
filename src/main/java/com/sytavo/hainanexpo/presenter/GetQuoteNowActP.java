/*
 * Backs the GetQuoteNowAct form. uploadAvatar sends a file, while createPurchase and addQuotation
 * post the form as a JSON string. The upload is multipart and carries the saved sessionKey, a
 * fixed type field of "4" and the file. On code 1 the returned string goes to onUploadSuccess. The
 * two submit calls use createAuthRetrofit and differ only in endpoint and in what follows success:
 * createPurchase opens the purchase-intention screen, while addQuotation closes the activity.
 */
package com.sytavo.hainanexpo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.activity.GetQuoteNowAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.io.File;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GetQuoteNowActP extends BasePresenter<GetQuoteNowAct> {
    /**
     * type is parsed as the media type of the file part, so it must be a MIME type string.
     * fileName becomes the part's file name under the form field "file".
     */
    public void uploadAvatar(File file, String type, String fileName){
        MultipartBody.Part pic = null;
        RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
        pic = MultipartBody.Part.createFormData("file", fileName, requestBody);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "4");
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        RequestBody sessionKeyP = RequestBody.create(MediaType.parse("text/plain"), sessionKey);
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.uploadMemberFile(sessionKeyP, typeBody, pic), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                LogUtils.e("devuser", e.getMessage());
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                // On code 1 this callback does not hide progress. Only the failure path and the
                // error-code path hide it here.
                if (result.getCode() == 1) {
                    getV().onUploadSuccess(result.getData());
                    getV().showToast("上传成功");
                } else {
                    getV().showToast(result.getErrorMsg());
                    getV().hideProgress();
                }
            }
        });
    }

    /**
     * param must already be a JSON document. It is sent as the body with a UTF-8 JSON content type
     * and is not checked here. A transport error goes to onError and also hides progress.
     */
    public void createPurchase(String param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param);
        ApiService apiService = RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.createQuotation( body), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().showToast("提交成功！");
                    getV().goToPurchaseIntention();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }

    /**
     * Same request shape as createPurchase, sent to the quotation endpoint. Success closes the
     * activity instead of moving on to another screen.
     */
    public void addQuotation(String param) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                param);
        ApiService apiService = RetrofitManager.getInstance().createAuthRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class);
        Request(apiService.addPurchaseQuotation(body), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().showToast("提交成功！");
                    getV().finish();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }
        });
    }
}
