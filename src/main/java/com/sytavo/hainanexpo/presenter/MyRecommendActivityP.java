/*
 * Presenter that requests the lower-level distributor list from the mall API and passes the
 * resulting list to showRecommendList. Progress is hidden on both success and failure.
 */
package com.sytavo.hainanexpo.presenter;

import api.ShopApi;
import com.sytavo.hainanexpo.activity.shopmall.MyRecommendActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.DistributionVO;
import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.List;

public class MyRecommendActivityP  extends BasePresenter<MyRecommendActivity> {

    public void getLowerList() {
        // This call is built with createAuthRetrofit and takes no session key or other parameters,
        // unlike the ticket presenters.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.example/").create(ShopApi.class).getLowerDistributors(), new RequestCallback<List<DistributionVO>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(List<DistributionVO> result) {
                getV().showRecommendList(result);
                getV().hideProgress();
            }
        });
    }
}
