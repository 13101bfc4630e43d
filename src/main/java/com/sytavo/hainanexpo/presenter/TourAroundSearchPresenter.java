/*
 * Search-screen presenter with two content requests. The first searches a channel by keyword and
 * passes the whole result to showSearchResult. The second lists the child channels of the fixed
 * parent "1747" and passes them to onChannelsLoaded. Both use the content base URL, and
 * finishLoading is reached only from their failure callbacks.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.TourAroundSearchActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ChannelListBean;
import com.sytavo.hainanexpo.bean.TourAroundSearchBean;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TourAroundSearchPresenter extends BasePresenter<TourAroundSearchActivity> {

    /**
     * 获取搜索数据
     * @param channelId
     * @param size
     * @param page
     * @param q
     */
    public void getDataList(String channelId, String size, String page, String q) {
        Map<String ,String> params= new HashMap<>();
        params.put("channelIds", channelId);//栏目ID
        // q, size and page are sent exactly as the caller's strings; unlike the other content
        // presenters, page and size arrive here already as strings rather than as ints.
        params.put("q", q);
        params.put("size", size);
        params.put("page", page);
        params.put("outAttr", "true");
        params.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class).searchContent(params)
                , new RequestCallback<TourAroundSearchBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                        getV().finishLoading();
                    }
                    // The result is passed on without a response code check. finishLoading is called
                    // only on failure.
                    @Override
                    public void onSuccess(TourAroundSearchBean result) {
                        getV().showSearchResult(result);
                    }
                });
    }

    /**
     * 获取导览子栏目
     */
    public void getChannelData() {
        Map<String ,String> params= new HashMap<>();
        params.put("parentId","1747");
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class).listChannels(params)
                    , new RequestCallback<ChannelListBean>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // On failure this request calls finishLoading but not onError, unlike
                        // getDataList. A success with a code other than 200 makes no view call at
                        // all.
                        getV().finishLoading();
                    }
                    @Override
                    public void onSuccess(ChannelListBean result) {
                        if (result.getCode() == 200){
                            getV().onChannelsLoaded(result.getData());
                        }

                    }
                });
    }

}
