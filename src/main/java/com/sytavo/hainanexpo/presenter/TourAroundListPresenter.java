/*
 * Fetches the child channels under the fixed parent id "1747" from the content service and passes
 * the data to showChannels on the activity.
 */
package com.sytavo.hainanexpo.presenter;

import api.ApiService;
import com.sytavo.hainanexpo.activity.TourAroundListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ChannelListBean;

import java.util.HashMap;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

public class TourAroundListPresenter extends BasePresenter<TourAroundListActivity> {


    /**
     * 获取导览子栏目
     */
    public void getChannelData() {
        Map<String ,String> params= new HashMap<>();
        params.put("parentId","1747");
        Request(RetrofitManager.getInstance().createRetrofit("https://content.fairsite.example").create(ApiService.class).listChannels(params)
                , new RequestCallback<ChannelListBean>() {
                    // A failed request makes no view call, and a success whose code is not 200 is
                    // dropped, so in either case the activity receives nothing.
                    @Override
                    public void onFailed(Throwable e) {

                    }
                    @Override
                    public void onSuccess(ChannelListBean result) {
                        if (result.getCode() == 200){
                            getV().showChannels(result.getData());
                        }

                    }
                });
    }

}
