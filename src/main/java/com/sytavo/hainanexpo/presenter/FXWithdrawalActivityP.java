/*
 * Serves the withdrawal screen against the mall API: it submits a withdrawal request, reads how
 * much can be withdrawn and loads the withdrawal history. Each call goes through
 * createAuthRetrofit on the mall base URL and uses ShopApi. Unlike the ApiService presenters, it
 * passes no sessionKey. Failures only hide progress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.FXWithdrawalActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import com.sytavo.hainanexpo.base.BasePresenter;

public class FXWithdrawalActivityP  extends BasePresenter<FXWithdrawalActivity> {

    /**
     * Sends amount and remark as strings, with no checks here. Every response that reaches
     * onSuccess shows the same fixed confirmation toast; the result's code is not read.
     */
    public void applyWithdraw(String amount,String remark){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).applyWithdraw(amount,remark), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().showToast("已提交申请，请耐心等待。。。");
                getV().hideProgress();
            }

        });
    }

    /**
     * The server's message field, not a data field, is what showCanRebate receives.
     */
    public void getCanRebate(){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).checkWithdrawRebate(), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().showCanRebate(result.getMessage());
                getV().hideProgress();
            }

        });
    }

    /**
     * Calls getWithdrawHistory with the fixed arguments 1000 and 1 and passes the whole bean to
     * showWithdrawHistory. FenXiaoManagerActivityP makes the same call.
     */
    public void getWithdrawHistory(){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).getWithdrawHistory(1000,1), new RequestCallback<WithdrawHistoryBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(WithdrawHistoryBean result) {
                getV().showWithdrawHistory(result);
                getV().hideProgress();
            }

        });
    }
}
