/*
 * Sends the network calls for the event-registration screen and routes each reply back to that
 * activity through getV(). Each method reads the stored session key from shared preferences,
 * builds an ApiService on the same base address, and passes the call to Request with a callback. A
 * response code of 1 is treated as success, and any other code as a refusal from the server.
 * uploadAvatar posts a file as multipart form data and hands the returned string to
 * setProductImageUrl. createPurchase posts a JSON body built by the caller, and getPdFLData loads
 * dictionary entries for classifyDictData.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.EventRegistrationAct;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EventRegistrationActP extends BasePresenter<EventRegistrationAct> {
    public void uploadAvatar(File file, int memberId) {
        // The file is always labeled image/jpeg, whatever its real format. It is sent as the
        // multipart part "file" along with plain-text type and session key parts.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The type part is the fixed text "4", sent as plain text like the session key, so the
        // request carries three parts: the session key, the type and the file.
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "4");
        // A missing session key is sent as an empty string rather than left out.
        RequestBody sessionKey = RequestBody.create(MediaType.parse("text/plain"), (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.uploadMemberFile(sessionKey, typeBody, part), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().showToast("上传失败");
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    // On code 1 the data field, a string, is passed to the view as the image URL;
                    // a network failure shows a fixed toast rather than the throwable.
                    getV().setProductImageUrl(result.getData());
                    getV().showToast("上传成功");
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * The request string is wrapped as UTF-8 JSON and sent as-is; no parsing or validation happens
     * here.
     */
    public void createPurchase(String requst) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, requst);
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.saveActivityEnroll(requestBody), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    getV().showToast("提交成功！");
                    // A successful enrollment closes the activity after the toast. On a refusal
                    // the screen stays open and shows getMessage, where the other handlers in
                    // these presenters use getErrorMsg.
                    getV().finish();
                } else {
                    getV().showToast(result.getMessage());
                }
                getV().hideProgress();
            }
        });
    }

    public void getPdFLData() {
        Map<String, String> options = new HashMap<>();
        // Here the view itself is passed as the context, while uploadAvatar reads through
        // getApplicationContext.
        options.put("sessionKey", (String) SharePreferencesUtils.getParam(getV(), "sessionKey", ""));
        options.put("languageId", "1");
        ApiService apiService = RetrofitManager.getInstance()
                .createRetrofit("https://service.example/api/").create(ApiService.class);
        Request(apiService.getDictData(options), new RequestCallback<ExhibitsTypeBean>() {
            @Override
            public void onFailed(Throwable throwable) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(ExhibitsTypeBean exhibitsTypeBean) {
                // A code other than 1 is dropped without any message; only the progress indicator
                // is hidden.
                if (exhibitsTypeBean.getCode() == 1) {
                    getV().classifyDictData(exhibitsTypeBean.getData());
                }
                getV().hideProgress();
            }
        });
    }
}
