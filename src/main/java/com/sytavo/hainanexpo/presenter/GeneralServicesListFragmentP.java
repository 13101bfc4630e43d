/*
 * Fetches one page of general-service content for a GeneralServicesFragment from the content
 * service. When the reply code is 200, the page's content list goes to onServiceListLoaded.
 * Failures and other codes are ignored.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllDataBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import app.fragment.GeneralServicesFragment;
import com.sytavo.hainanexpo.base.BasePresenter;

public class GeneralServicesListFragmentP extends BasePresenter<GeneralServicesFragment> {

    /**
     * channelId selects a channel under the fixed parent 2341. size is the number of rows per page
     * and p is the page number, and both are sent as decimal strings.
     */
    public void getDataList(String channelId, int size, int p) {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("channelIds",channelId ); //栏目ID
        map.put("size", String.valueOf(size));//每页显示条数:Number = size,
        map.put("page",String.valueOf(p));//页号:Number = page,
        map.put("parentId","2341");//父栏目ID
        map.put("orderBy", String.valueOf(27));//String = orderBy
        Request(apiService.getAllDataContentPage(map), new BasePresenter.RequestCallback<AllDataBean>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(AllDataBean result) {
                if (result.getCode() == 200) {
                    getV().onServiceListLoaded(result.getData().getContent());
                }
            }
        });
    }
}
