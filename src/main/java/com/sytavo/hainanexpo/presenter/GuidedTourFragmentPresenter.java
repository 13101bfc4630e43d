/*
 * Fetches guided-tour content and app configuration for GuidedTourFragment from two separate
 * Retrofit services. Each request is built fresh from the shared RetrofitManager and run through
 * Request with a callback that reports back to the fragment obtained from getV().
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AppConfigBean;
import com.sytavo.hainanexpo.bean.GuidedTourBean;

import api.ApiService;

import app.fragment.GuidedTourFragment;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for GuidedTourFragment. Both requests end by calling hideLoading on the view.
 */
public class GuidedTourFragmentPresenter extends BasePresenter<GuidedTourFragment> {
    public void getData(){
        Map<String,String> map =new HashMap<>();
        // The channel filter is a single fixed id, so every call asks for the same channel; the
        // map is the query passed to listContent.
        map.put("channelIds","2352");
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairportal.example")
                .create(ApiService.class).listContent(map), new RequestCallback<GuidedTourBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(GuidedTourBean bean) {
                // Success here is code 200, unlike the code 1 checked by the ticket-API
                // presenters; any other code delivers nothing and only stops the loading
                // indicator.
                if (bean.getCode()==200) {
                    getV().onGuidedTourLoaded(bean.getData());
                }
                getV().hideLoading();
            }
        });

    }

    /**
     * Loads app config from the ticket API. hideLoading runs on both success and failure.
     */
    public void getAppConfig() {
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairportal.example/api/")
                .create(ApiService.class).getAppConfig(), new RequestCallback<AppConfigBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(AppConfigBean appConfigBean) {
                // The config bean is handed over without any status-code check, so the fragment
                // receives whatever the call parsed.
                getV().onAppConfigLoaded(appConfigBean);
                getV().hideLoading();
            }
        });
    }
}
