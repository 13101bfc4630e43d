/*
 * Presenter for MyInfomationActivity. It loads the member profile, uploads an avatar, saves the
 * edited profile, logs out, and unbinds the real-name record with an SMS captcha. Every request
 * except sendMsg reads the sessionKey from shared preferences through the application context;
 * sendMsg sends only the phone number. An answer with code 1 moves the screen on, by showing data,
 * starting the countdown or clearing the login; any other code shows the server's errorMsg.
 * sendMsg has to succeed before unBundleMember can be given the captcha it asks for.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;

import com.sytavo.hainanexpo.activity.MyInfomationActivity;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的资料: 用户信息、上传头像、修改资料、退出登录、解绑实名
 */
public class MyInfomationPresenter extends BasePresenter<MyInfomationActivity> {

    public void getUserInfo() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getMemberInfo(sessionKey), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean o) {
                // Only the code is checked here, unlike the mine tab's version, so showUserInfo
                // receives whatever data holds.
                if (o.getCode() == 1) {
                    getV().showUserInfo(o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            // Failures are silent, and the screen keeps its current fields.
            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 上传头像, 成功后记录头像地址, 随"保存"一起提交
     */
    public void uploadAvatar(File file) {
        // The file is always labelled image/jpeg, whatever its real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form part is named "file" and keeps the local file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The type and sessionKey are sent as text/plain parts, so they travel as form fields
        // beside the file.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "1");
        RequestBody sessionKey = RequestBody.create(MediaType.parse("text/plain"),
                (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class)
                .uploadMemberFile(sessionKey, type, body), new RequestCallback<Result<String>>() {
            @Override
            public void onSuccess(Result<String> result) {
                if (result.getCode() == 1) {
                    // The returned data is the stored avatar address. The activity keeps it until
                    // the profile is saved.
                    getV().setAvatarUrl(result.getData());
                    getV().showToast("上传成功");
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Network or parsing failures give a fixed message instead of a server one.
                getV().showToast("上传失败");
            }
        });
    }

    public void updateMember(String nickName, String sex, String birthDate, String types, String titlePic) {
        // All six fields are sent on every save, including ones the user did not change.
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        map.put("nickName", nickName);
        map.put("sex", sex);
        map.put("birthDate", birthDate);
        map.put("types", types);
        map.put("titlePic", titlePic);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).updateMemberBase(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    // The activity decides what happens after a successful save.
                    getV().onUpdateSuccess();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().showToast("保存失败");
            }
        });
    }

    /**
     * Login data is cleared only after the server confirms the logout. On failure nothing changes
     * and no message is shown.
     */
    public void logOutBack() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).logout(sessionKey), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    getV().clearLoginInfo();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void sendMsg(String mobilePhone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobilePhone);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).sendAppMsgCaptcha(map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                if (o.getCode() == 1) {
                    // The countdown starts only when the server accepts the send, so a rejected
                    // send does not start it.
                    getV().startCountDown();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            // A failed send is silent and does not start the countdown.
            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 解绑实名: msgCaptcha 为发到绑定手机的短信验证码; 成功后账号信息被清除, 需重新登录
     */
    public void unBundleMember(String msgCaptcha) {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).unbindMember(sessionKey, msgCaptcha), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result o) {
                // Progress is hidden first, whatever the code turns out to be.
                getV().hideProgress();
                if (o.getCode() == 1) {
                    getV().showToast("解绑成功");
                    // Clearing the login follows the toast, so the user sees the result before the
                    // account data is gone.
                    getV().clearLoginInfo();
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A failure hides progress but shows no message, and the login is kept.
                getV().hideProgress();
            }
        });
    }
}
