/*
 * Supplies the session list fragment with channels, paged session content and the user's collected
 * sessions, and lets it collect a session. Channel and content calls go to the CMS host and treat
 * code 200 as success. Collect and collection-list calls go to the tickets API, carry the
 * sessionKey and treat code 1 as success. Only the channel call signals the view on failure. The
 * content and collection-list calls stay silent when they fail.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.ChannelListBean;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import api.ApiService;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.SessionListFragment;

/**
 * 会话列表P
 */
public class SessionListFragmentP extends BasePresenter<SessionListFragment> {
    /**
     * Sends the same collect request as the detail screen, but gets context through getHostContext
     * and reports through showMessage.
     */
    public void doSaveAct(String name, String beginTime, String endTime, String source, String address) {
        Map<String, String> param = new HashMap<>();
        // The sessionKey is read through the fragment's host context, with an empty string as the
        // default.
        param.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", ""));
        param.put("activityTitile", name);
        param.put("activityStartDate", beginTime);
        param.put("activityEndDate", endTime);
        param.put("activityAddress", address);
        param.put("sourceId", source);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).saveCollection(param), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                // A failure shows the throwable's message, and no loading state is touched.
                getV().showMessage(e.getMessage());
            }

            @Override
            public void onSuccess(Result result) {
                if (result.getCode() == 1) {
                    getV().onCollectSuccess();
                } else {
                    getV().showMessage(result.getErrorMsg());
                }
            }
        });
    }
    /**
     * 获取频道数据
     */
    public void getChannelData() {
        Map<String, String> param = new HashMap<>();
        // This parent id is the same fixed value the activities fragment uses, so both fragments
        // list the same channel group.
        param.put("parentId", "2321");
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).listChannels(param), new RequestCallback<ChannelListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideLoading();
            }

            @Override
            public void onSuccess(ChannelListBean result) {
                if (result.getCode() == 200) {
                    getV().initLoadData(result.getData());
                }
                getV().hideLoading();
            }
        });
    }

    /**
     * 新接口会话列表详细
     * @param typeIds  别的地方的分类进来，typeIds不为空
     */
    public void getDataList(String channelIds, String typeIds, int size, int page) {
        // size and page come from the caller, so the fragment owns paging. orderBy is fixed at
        // "27".
        Map<String, String> infoParams = new HashMap<>();
        infoParams.put("channelIds", channelIds);
        infoParams.put("size", String.valueOf(size));
        infoParams.put("page", String.valueOf(page));
        infoParams.put("orderBy", String.valueOf(27));
        // equals is called on typeIds, so pass an empty string, not null, to leave the filter off.
        // For example, typeIds "" sends four parameters, and any non-empty value adds typeIds as a
        // fifth.
        if (!typeIds.equals("")) {
            infoParams.put("typeIds", typeIds);
        }
        Request(RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class).getAllDataContentPage(infoParams), new RequestCallback<AllDataBean>() {

            // Failures are ignored, so the fragment gets no callback to end a refresh or
            // load-more.
            @Override
            public void onFailed(Throwable e) {

            }
            @Override
            public void onSuccess(AllDataBean result) {
                if (result.getCode() == 200) {
                    // A 200 reply with no data returns early instead of calling getContent on
                    // null, and the view hears nothing.
                    if (result.getData()==null){
                        return;
                    }
                    getV().onSessionListLoaded(result.getData().getContent());
                }
            }
        });
    }

    public void getCollectList() {
        // The sessionKey is passed directly as the call argument rather than inside a map, again
        // read through the host context.
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairsite.example/api/").create(ApiService.class).listCollections((String) SharePreferencesUtils.getParam(getV().getHostContext(), "sessionKey", "")), new RequestCallback<CollectionListBean>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(CollectionListBean result) {
                // Only code 1 delivers the collections. Other codes and failures leave the view
                // unchanged.
                if (result.getCode() == 1) {
                    getV().onCollectListLoaded(result.getData());
                }
            }
        });

    }
}
