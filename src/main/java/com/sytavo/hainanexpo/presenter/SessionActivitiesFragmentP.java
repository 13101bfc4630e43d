/*
 * Loads forum-activity data for a fragment from the CMS host. getChannelData fetches the channel
 * list under a fixed parent id, and getDataList pages through content for the chosen channel ids.
 * On this host, code 200 marks success. Channel loading ends with hideLoading on every path, while
 * content loading gives the view no signal on a failure or on a non-200 code.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ChannelListBean;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.SessionActivitiesFragment;

/**
 * 论坛活动-----P
 */
public class SessionActivitiesFragmentP extends BasePresenter<SessionActivitiesFragment> {
    /**
     * 获取频道数据
     */
    public void getChannelData() {
        Map<String, String> param = new HashMap<>();
        // The parent id is a fixed literal, so this always lists the same channel group.
        param.put("parentId", "2321");
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).listChannels(param), new RequestCallback<ChannelListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(ChannelListBean result) {
                if (result.getCode() == 200) {
                    getV().bindChannels(result.getData());
                }
                getV().hideLoading();
            }
        });
    }

    /**
     * size and page both come from the caller, while orderBy is fixed at "27".
     */
    public void getDataList(String channelIds, int size, int page) {
        Map<String, String> param = new HashMap<>();
        param.put("channelIds", channelIds);
        param.put("size", String.valueOf(size));
        param.put("page", String.valueOf(page));
        param.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).getAllDataContentPage(param), new RequestCallback<AllDataBean>() {
            // Failures are swallowed, so a caller tracking a refresh or load-more state gets no
            // callback to reset it.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AllDataBean result) {
                if (result.getCode() == 200) {
                    getV().onContentsLoaded(result.getData().getContent());

                }
            }
        });
    }
}
