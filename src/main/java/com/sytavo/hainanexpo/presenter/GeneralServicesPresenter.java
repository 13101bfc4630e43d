/*
 * Loads the child channels of the fixed parent 2341 from the content service and passes them to
 * showChannels on code 200. A failure is ignored.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.GeneralServicesActivtiy;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ChannelListBean;

import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.BasePresenter;

public class GeneralServicesPresenter extends BasePresenter<GeneralServicesActivtiy> {

    public void getChannelData() {
        ApiService apiService = RetrofitManager.getInstance().createRetrofit("https://cms.fairsite.example").create(ApiService.class);
        Map<String, String> map = new HashMap<>();

        // This is the same parent id that GeneralServicesListFragmentP sends. The channels listed
        // here therefore sit under the parent that the list pages query.
        map.put("parentId", "2341");
        Request(apiService.listChannels(map), new BasePresenter.RequestCallback<ChannelListBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(ChannelListBean result) {
                if (result.getCode() == 200) {
                    getV().showChannels(result.getData());
                }
            }
        });
    }
}
