/*
 * Both calls go through createAuthRetrofit against the mall buyer API and pass any failure to the
 * activity's onError. The caller chooses the page for the point records, and the activity owns the
 * paging state.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.MyIntegralActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.bean.MemberPointsBean;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Presenter for the points screen: the member's current point totals and the paged point records.
 */
public class MyIntegralActivityP extends BasePresenter<MyIntegralActivity> {

    // 查询当前积分
    public void getCurrentPoint() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getCurrentPoints(),
                new RequestCallback<DataBean>() {
                    @Override
                    public void onSuccess(DataBean data) {
                        // The totals bean is passed on without any code check.
                        getV().showPointInfo(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                    }
                });
    }

    // 查询积分明细
    public void getMemberPointsList(int page) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getMemberPoints(page),
                new RequestCallback<MemberPointsBean>() {
                    @Override
                    public void onSuccess(MemberPointsBean data) {
                        // showPointsList also ends the refresh and load-more indicators.
                        getV().showPointsList(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // onError runs first, then the indicators are stopped here, because
                        // showPointsList, which normally ends them, is not reached on failure.
                        getV().onError(t);
                        // Both indicators are ended because the presenter does not know whether
                        // the request came from a pull-to-refresh or a load-more.
                        getV().refreshLayout.finishRefresh();
                        getV().refreshLayout.finishLoadMore();
                    }
                });
    }
}
