/*
 * Drives EnableEnterActivity through the ticket service in two steps. verifyAuthCode checks a code
 * and, on success, reveals the confirmation layout. getIdCardEntranceQRCode sends an image file
 * with an order detail id and shows the entrance QR code that comes back. Both methods read the
 * stored sessionKey through the application context and treat code 1 as success. Both show the
 * server's error message for any other code and hide progress in every callback.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.EnableEnterActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ImageResultData;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnableEnterActivityP extends BasePresenter<EnableEnterActivity>
{
    public void verifyAuthCode(String authCode)
    {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        String sessionKey = (String) SharePreferencesUtils
                .getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(apiService.verifyAuthCode(sessionKey, authCode), new RequestCallback<Result>()
        {
            @Override
            public void onSuccess(Result bean)
            {
                // Progress is hidden before the result is examined, so it clears whether or not
                // the code is 1.
                getV().hideProgress();
                if(bean.getCode() == 1)
                {
                    getV().showConfirmContentLayout();
                }
                else
                {
                    getV().showToast(bean.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable)
            {
                getV().hideProgress();
            }
        });
    }

    /**
     * Uploads the image as a JPEG part named "file", with sessionKey and orderDetailId sent
     * alongside as plain-text parts. When no key is stored, an empty sessionKey is sent.
     */
    public void getIdCardEntranceQRCode(File file, String orderDetailId)
    {
        // The part is labelled image/jpeg whatever the file's real format is, and file.getName()
        // becomes the uploaded filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/").create(ApiService.class);
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        RequestBody sessionKeyBody = RequestBody.create(MediaType.parse("text/plain"), sessionKey);
        RequestBody orderDetailIdBody = RequestBody.create(MediaType.parse("text/plain"), orderDetailId);
        Request(apiService.getIdCardEntranceQrCode(sessionKeyBody, orderDetailIdBody, body), new RequestCallback<Result<ImageResultData>>()
        {
            @Override
            public void onSuccess(Result<ImageResultData> result)
            {
                if (result.getCode() == 1)
                {
                    // On code 1, getData() is dereferenced without a null check, so a code-1
                    // response must carry image data. The QR code is shown before the fixed
                    // success toast.
                    getV().showEntranceQrCode(result.getData().getImgData());
                    getV().showToast("上传成功");
                }
                else
                {
                    getV().showToast(result.getErrorMsg());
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
