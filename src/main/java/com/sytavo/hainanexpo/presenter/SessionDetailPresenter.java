/*
 * Serves the session detail screen across three hosts. The tickets API checks and saves whether
 * the user has collected an activity, an OAuth host returns activity details by id, and the CMS
 * host returns content details. The two collection calls carry the sessionKey from shared
 * preferences and treat code 1 as success. The two detail calls treat code 200 as success and end
 * with hideProgress on every path. checkSaveAct reads the collect state, and doSaveAct writes it.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.SessionDetailActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.SessionActivityListBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 会话-详情-P
 */
public class SessionDetailPresenter extends BasePresenter<SessionDetailActivity> {
    /**
     * Asks whether sourceId is already collected for this session. This request sends the key as
     * SourceId with a capital S, whereas doSaveAct sends sourceId.
     */
    public void checkSaveAct(String sourceId) {
        Map<String, String> param = new HashMap<>();
        param.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        param.put("SourceId", sourceId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).isCollected(param), new RequestCallback<Result<DataBean>>() {
            @Override
            public void onFailed(Throwable e) {
                // A failure shows the throwable's message as a toast and never hides progress,
                // unlike the two detail calls below.
                getV().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Result<DataBean> result) {
                if (result.getCode() == 1) {
                    getV().updateCollectState(result.getData());
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    /**
     * 提交收藏
     */
    public void doSaveAct(String name, String beginTime, String endTime, String source, String address) {
        Map<String, String> param = new HashMap<>();
        param.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getApplicationContext(), "sessionKey", ""));
        // Keys are sent exactly as spelled here. The session list presenter builds the same map.
        param.put("activityTitile", name);
        param.put("activityStartDate", beginTime);
        param.put("activityEndDate", endTime);
        param.put("activityAddress", address);
        param.put("sourceId", source);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).saveCollection(param), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().onCollectSuccess();
                } else {
                    getV().showToast(result.getErrorMsg());
                }
            }
        });
    }

    //    会话列表详细
    public void getDataList(String stringExtra) {
        Map<String, String> infoParams = new HashMap<>();
        // Exhid is a fixed literal, so only BL_Id, taken from the caller's string, varies between
        // requests.
        infoParams.put("Exhid", "AINII6");
        infoParams.put("BL_Id", stringExtra);
        Request(RetrofitManager.getInstance().createRetrofit("https://oauth.fairsite.example/").create(ApiService.class).getActivityInfo(infoParams), new RequestCallback<Result<SessionActivityListBean.DataDTO.ListDTO>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(Result<SessionActivityListBean.DataDTO.ListDTO> result) {
                // Only code 200 shows the detail, while progress is hidden either way.
                if (result.getCode() == 200) {
                    getV().setSessionDetail(result.getData());
                }
                getV().hideProgress();
            }
        });

    }

    public void getContentDetail(String id) {
        // The content id is passed directly as the call argument rather than inside a parameter
        // map.
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).getContentDetail(id), new RequestCallback<TourAroundDetailBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();

            }

            @Override
            public void onSuccess(TourAroundDetailBean result) {
                if (result.getCode() == 200) {
                    getV().showDetail(result.getData());
                }
                getV().hideProgress();
            }
        });

    }
}
