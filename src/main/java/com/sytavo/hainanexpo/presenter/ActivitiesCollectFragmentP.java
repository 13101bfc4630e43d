/*
 * Manages the user's collection list for CollectionFragment: getCollectList fetches the list and
 * hands it to the view, and delectCollect removes one entry and then has the view reload. Both
 * read the sessionKey saved in shared preferences through the host activity's application context,
 * with an empty string as default. Both treat a response code of 1 as success, and both ignore
 * network failures.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CollectionListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.CollectionFragment;

import api.ApiService;

public class ActivitiesCollectFragmentP extends BasePresenter<CollectionFragment> {
    /**
     * 取消收藏
     * @param collectionId
     */
    public void delectCollect(String collectionId){
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey", (String) SharePreferencesUtils.getParam(getV().getHostActivity().getApplicationContext(), "sessionKey", ""));
        map.put("collectionId", collectionId);
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).deleteCollection(map), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(Result o) {
                // On success the view refetches the whole list through reloadData instead of
                // dropping the item locally; any other code shows the server's error message.
                if(o.getCode()==1) {
                    getV().reloadData();
                }else{
                    getV().showToast(o.getErrorMsg());
                }
            }
        });
    }

    /**
     * 我的收藏列表
     */
    public void getCollectList(){
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fair.example/api/").create(ApiService.class).listCollections((String) SharePreferencesUtils.getParam(getV().getHostActivity().getApplicationContext(), "sessionKey", "")), new RequestCallback<CollectionListBean>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(CollectionListBean o) {
                // A code other than 1 is dropped silently, so the view gets no callback and keeps
                // what it showed.
                if(o.getCode()==1) {
                    getV().onDataLoaded(o.getData());
                }
            }
        });
    }
}
