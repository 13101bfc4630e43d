/*
 * Loads one page of content for a single channel id, ordered with orderBy "27", and passes the
 * items to the list fragment.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import app.fragment.TourAroundListFragment;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TourAroundListFragmentP extends BasePresenter<TourAroundListFragment> {


    /**
     * 获取分页数据
     * @param channelId
     * @param size
     * @param page
     */
    public void getDataList(String channelId, int size, int page) {
        Map<String ,String> params= new HashMap<>();
        params.put("channelIds", channelId);//栏目ID
        // size and page become decimal strings; for example, size 20 and page 3 give "20" and "3".
        params.put("size", String.valueOf(size));
        params.put("page", String.valueOf(page));
        params.put("orderBy", String.valueOf(27));
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class).getAllDataPage(params)
                , new RequestCallback<AllDataBean>() {
                    // Failure reports the error and stops the refresh. Success never calls
                    // finishRefresh, and a code other than 200 shows nothing.
                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                        getV().finishRefresh();
                    }
                    @Override
                    public void onSuccess(AllDataBean result) {
                        if (result.getCode() == 200){
                            // Only the getContent() list inside the data is passed on, not the
                            // whole response.
                            getV().onItemsLoaded(result.getData().getContent());
                        }

                    }
                });
    }
}
