/*
 * Backs the health report form: it loads the app configuration and the member's profile to fill
 * the form, uploads photos, and saves the finished report. Session values are read from
 * SharePreferencesUtils through the activity's application context. Every request goes through
 * ApiService on the same base URL. A successful save shows a toast and finishes the activity.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.FillInHealthInfoActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody.Part;
import okhttp3.RequestBody;

/**
 * Presenter for the health information form. The config and user-info requests ignore
 * failures entirely; the config, user-info and upload requests never hide progress.
 */
public class FillInHealthInfoPresenter extends BasePresenter<FillInHealthInfoActivity> {

    /**
     * The config bean goes to applyAppConfig without its code being checked.
     */
    public void getAppConfig(){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AppConfigBean result) {
                getV().applyAppConfig(result);
            }

        });
    }

    /**
     * The session key is read through the application context, and an empty string is sent if none
     * is stored. Only a code of 1 fills the form. Other codes and failures leave it unchanged,
     * with no message.
     */
    public void getUserInfo(){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).getMemberInfo(
                (String) SharePreferencesUtils.getParam(getV().getApplicationContext().getApplicationContext(), "sessionKey", ""))
                , new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(MyUserInfoBean result) {
                if(result.getCode()==1){
                    getV().fillUserInfo(result.getData());
                }
            }

        });
    }

    /**
     * Sends the stored sessionKey and userid (each an empty string if absent) together with the
     * ten form values, exactly as the caller gives them. Null values are put into the map as they
     * are.
     */
    public void saveHealthy(String reportName,String workUnit,String healthCheck,String routeCheck,String routeText,String vaccinumCheck,String vaccinumNum,String checkCheck,String checkDate,String recentlyLocalFlag){
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("userid", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "userid", ""));
        map.put("reportName", reportName);
        map.put("workUnit", workUnit);
        map.put("healthCheck", healthCheck);
        map.put("routeText", routeText);
        map.put("routeCheck", routeCheck);
        map.put("vaccinumCheck", vaccinumCheck);
        map.put("vaccinumNum", vaccinumNum);
        map.put("checkCheck", checkCheck);
        map.put("checkDate", checkDate);
        map.put("recentlyLocalFlag", recentlyLocalFlag);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).saveHealthReport(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                // A code of 1 shows a fixed success toast and closes the activity. hideProgress is
                // still called afterwards on the finishing activity.
                if(result.getCode()==1){
                    getV().showToast("保存成功");
                    getV().finish();
                }else{
                    getV().showToast(result.getErrorMsg());
                }
                getV().hideProgress();
            }

        });
    }

    /**
     * Builds a multipart upload: the file part is named "file", carries the file's own name and is
     * always labelled image/jpeg. Two text/plain parts carry the type "1" and the session key.
     */
    public void uploadPhoto(File imgFile, int position){
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), imgFile);
        Part imgFilePart = Part.createFormData("file", imgFile.getName(), requestFile);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody sessionKey = RequestBody.create(MediaType.parse("text/plain"), (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        // position is not sent to the server. The callback holds it and passes it back to
        // onUploadSuccess with the returned data, so the view can match the result to the item
        // that started the upload.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).uploadMemberFile(sessionKey,typeBody,imgFilePart), new RequestCallback<Result<String>>() {
            @Override
            public void onFailed(Throwable e) {
                // A failed request shows a fixed failure toast instead of hiding progress.
                getV().showToast("上传失败");
            }

            @Override
            public void onSuccess(Result<String> result) {
                if(result.getCode()==1){
                    getV().onUploadSuccess(result.getData(),position);
                }
                getV().showToast(result.getErrorMsg());
            }

        });
    }

}
