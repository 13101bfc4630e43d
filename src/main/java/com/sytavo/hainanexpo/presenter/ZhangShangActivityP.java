/*
 * Requests one page of content for the fixed channel "2362", optionally narrowed by two attribute
 * filters and ordered with orderBy "27", and hands the entire response to the activity.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.ZhangShangActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ZhangShangActivityP extends BasePresenter<ZhangShangActivity> {

    /**
     * 按筛选条件获取栏目分页数据
     * @param attr_szzg
     * @param attr_szzq
     * @param page 页码
     */
    public void getData(String attr_szzg,String attr_szzq,int page) {
        Map<String, String> params = new HashMap<>();
        params.put("channelIds", "2362");//栏目ID
        params.put("page", String.valueOf(page));
        // Each filter is added only when non-empty; for example, attr_szzg "" with attr_szzq "x"
        // sends only attr_szzq. Neither value may be null. No page size is sent.
        if (!attr_szzg.equals(""))
            params.put("attr_szzg", attr_szzg);
        if (!attr_szzq.equals(""))
            params.put("attr_szzq", attr_szzq);
        params.put("orderBy", String.valueOf(27));

        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example")
                .create(ApiService.class)
                .getAllDataPage(params), new RequestCallback<AllDataBean>() {
            // A failed request makes no view call.
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(AllDataBean result) {
                // The whole AllDataBean is passed on, with no response-code check in this method.
                getV().onDataLoaded(result);
            }
        });
    }
}
