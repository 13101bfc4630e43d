/*
 * Presenter behind MineFragment, the mine tab. It loads the member profile and the collection
 * count with the sessionKey kept in shared preferences, loads the app configuration, and gets a
 * client-credentials access token for the certificate lookup. Each call builds its Retrofit
 * service for one base address and returns results to the fragment through getV(). When the config
 * or count request fails, the fragment is not told, so the tab keeps what it already shows. A
 * token that comes back non-empty goes straight to openCertificates.
 */
package com.sytavo.hainanexpo.presenter;

import android.text.TextUtils;

import api.ApiService;

import app.fragment.MineFragment;

import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.CollectCountBean;
import com.sytavo.hainanexpo.bean.MyUserInfoBean;
import com.sytavo.hainanexpo.bean.ZJGetTokenBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

/**
 * "我的"页: 用户信息、应用配置、收藏数、证件查询令牌
 */
public class MyFragmentP extends BasePresenter<MineFragment> {

    public void getUserInfo() {
        // The key falls back to an empty string when nothing is stored, and the request is still
        // sent.
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getHostContext().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getMemberInfo(sessionKey), new RequestCallback<MyUserInfoBean>() {
            @Override
            public void onSuccess(MyUserInfoBean o) {
                getV().hideLoading();
                // Code 1 means success, and data is also checked so that applyUserInfo is never
                // handed null. Any other answer shows the server's errorMsg.
                if (o.getCode() == 1 && o.getData() != null) {
                    getV().applyUserInfo(o.getData());
                } else {
                    getV().showToast(o.getErrorMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure only the loading indicator is cleared. No message is shown.
                getV().hideLoading();
            }
        });
    }

    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean o) {
                // The whole config bean is passed on without any code check.
                getV().applyAppConfig(o);
            }

            // Failure is ignored, so the fragment keeps whatever configuration it already has.
            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 收藏数
     */
    public void getCollectList() {
        String sessionKey = (String) SharePreferencesUtils.getParam(getV().getHostContext().getApplicationContext(), "sessionKey", "");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).getCollectionCount(sessionKey), new RequestCallback<CollectCountBean>() {
            @Override
            public void onSuccess(CollectCountBean o) {
                // An answer with any code other than 1 is dropped, and the count shown stays
                // unchanged.
                if (o.getCode() == 1) {
                    getV().updateCollectCount(o.getData());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 取证件查询的访问令牌, 取到后打开"我的证件"
     */
    public void getToken() {
        // The token request uses the client_credentials grant with the app key, secret and client
        // id. The last two arguments are sent empty.
        Request(RetrofitManager.getInstance().createRetrofit("https://oauth.example/").create(ApiService.class)
                .getAccessToken("YOUR_KUNLUN_APP_KEY", "YOUR_KUNLUN_APP_SECRET", "client_credentials",
                        "YOUR_KUNLUN_CLIENT_ID", "", ""), new RequestCallback<ZJGetTokenBean>() {
            @Override
            public void onSuccess(ZJGetTokenBean o) {
                getV().hideLoading();
                // TextUtils.isEmpty treats both a null and an empty token as a failure, so
                // openCertificates only ever gets a usable string.
                if (!TextUtils.isEmpty(o.getAccess_token())) {
                    getV().openCertificates(o.getAccess_token());
                } else {
                    getV().showToast("获取证件信息失败，请稍后重试");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
                getV().showToast("获取证件信息失败，请稍后重试");
            }
        });
    }
}
