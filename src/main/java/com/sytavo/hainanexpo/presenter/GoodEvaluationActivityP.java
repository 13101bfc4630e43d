/*
 * Backs the goods evaluation screen through the authenticated mall client. uploadersImg sends one
 * picture as a multipart part and passes the result to addEvaluationImage. postEvaluation posts a
 * prebuilt JSON comment and closes the screen when the response code is 200. The two calls are
 * independent, and the view is expected to include the uploaded image data in the JSON it builds.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.GoodEvaluationActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoodEvaluationActivityP extends BasePresenter<GoodEvaluationActivity> {

    public void uploadersImg(File file) {
        // 得到后缀名
        int idx = file.getName().lastIndexOf(".");
        // The extension is whatever follows the last dot, used as the image subtype. "a.png"
        // becomes image/png. A name with no dot gives idx -1, so the whole name is used, for
        // example "photo" becomes image/photo.
        String ext = file.getName().substring(idx + 1);
        // Only lowercase "jpg" is rewritten to jpeg, so "a.JPG" is sent as image/JPG.
        if (ext.equals("jpg")) {
            ext = "jpeg";
        }
        // 创建 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + ext), file);
        // MultipartBody.Part 的 partName 用 file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).uploadFile(part), new BasePresenter.RequestCallback<SearchHistoryBean>() {
            // Upload failures are ignored, so no image is added and the view is not told.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(SearchHistoryBean response) {
                getV().addEvaluationImage(response);
            }
        });
    }

    public void postEvaluation(String jsonObject) {
        // jsonObject is sent verbatim as a UTF-8 JSON body; it is not parsed or checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/").create(ShopApi.class).addComment(body), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                // The mall API signals success with 200, unlike the ticket API's 1. Any other code
                // leaves the screen open and shows the server message.
                if (response.getCode() == 200) {
                    getV().finish();
                } else {
                    getV().showToast(response.getMessage());
                }
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }

}
