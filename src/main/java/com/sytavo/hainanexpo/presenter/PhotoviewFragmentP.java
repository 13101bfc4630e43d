/*
 * Supports PhotoViewFragment with two content-service requests. getData fetches one page of a
 * channel list using a fixed channel id and ordering plus an optional attribute filter. getDetail
 * loads a single item by id. Both hide loading when a request fails.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment.PhotoViewFragment;

import java.util.HashMap;
import java.util.Map;

public class PhotoviewFragmentP extends BasePresenter<PhotoViewFragment> {
    public PhotoviewFragmentP() {
    }


    /**
     * The page number is sent as text, so page 3 becomes "3".
     */
    public void getData(String szzg, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("channelIds", "2362");
        map.put("page", page + "");
        map.put("orderBy", String.valueOf(27));
        // An empty szzg leaves the attr_szzg filter out, and any other value is added as it is.
        // szzg must not be null, because equals is called on it.
        if (!szzg.equals("")) {
            map.put("attr_szzg", szzg);
        }

        Request(RetrofitManager.getInstance().createRetrofit("https://content.example").create(ApiService.class).getAllDataPage(map),
                new RequestCallback<AllDataBean>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideLoading();

                    }

                    @Override
                    public void onSuccess(AllDataBean beans) {
                        // The page result goes to onContentLoaded without a code check, and this
                        // branch does not call hideLoading.
                        getV().onContentLoaded(beans);
                    }

                });
    }
    public void getDetail(String id) {

        Request(RetrofitManager.getInstance().createRetrofit("https://content.example").create(ApiService.class).getContentDetail(id),
                new RequestCallback<TourAroundDetailBean>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        getV().hideLoading();
                    }

                    @Override
                    public void onSuccess(TourAroundDetailBean bean) {
                        // Only code 200 delivers the data to onPhotosLoaded; hideLoading runs on
                        // both branches.
                        if (bean.getCode() == 200) {
                            getV().onPhotosLoaded(bean.getData());
                        }
                        getV().hideLoading();
                    }
                });
    }
}
