/*
 * Loads one page of withdrawal history from the shop API and passes it to the withdrawal detail
 * list activity.
 */
package com.sytavo.hainanexpo.presenter;

import api.ShopApi;
import com.sytavo.hainanexpo.activity.shopmall.WithdrawDetailListActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import com.sytavo.hainanexpo.base.BasePresenter;

public class WithdrawDetailListActivityP extends BasePresenter<WithdrawDetailListActivity>{

    public void getWithdrawHistory(int index) {
        // Uses createAuthRetrofit rather than createRetrofit. The first argument is fixed at 25,
        // and index is passed straight through as the second.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://shop.fairsite.example/")
                        .create(ShopApi.class)
                        .getWithdrawHistory(25,index),
                new RequestCallback<WithdrawHistoryBean>() {
                    // Failure hides progress and stops the refresh and load-more indicators.
                    @Override
                    public void onFailed(Throwable e) {
                        getV().hideProgress();
                        // finishRefreshAndLoad is called only from this failure path.
                        getV().finishRefreshAndLoad();
                    }

                    @Override
                    public void onSuccess(WithdrawHistoryBean result) {
                        // The result is delivered without a code check; afterwards only progress
                        // is hidden.
                        getV().onWithdrawHistoryLoaded(result);
                        getV().hideProgress();
                    }
                });
    }
}
