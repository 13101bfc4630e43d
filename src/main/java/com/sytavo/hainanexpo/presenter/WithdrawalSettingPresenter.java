/*
 * Fetches and saves the withdrawal bank details through the authenticated shop API and hands each
 * result to the screen. Success goes to showBankParams or to toast and close, and failure goes to
 * the screen's onError.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.WithdrawalSettingActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BankParamsBean;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * Presenter for the withdrawal settings: reads and saves the bank account that withdrawals are paid
 * to.
 */
public class WithdrawalSettingPresenter extends BasePresenter<WithdrawalSettingActivity> {

    // 提现参数
    public void loadBankParams() {
        // Each call builds a new authenticated Retrofit client for the buyer API. The fetched
        // params go straight to the view.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(ShopApi.class)
                        .getWithdrawParams(),
                new RequestCallback<BankParamsBean>() {
                    @Override
                    public void onSuccess(BankParamsBean params) {
                        getV().showBankParams(params);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                    }
                });
    }

    // 修改提现参数; the screen passes the card number before the opening-bank number.
    public void submitWithdrawal(String name, String bankName, String bankCard, String openingNum) {
        // openingNum goes to updateWithdrawParams before bankCard, the reverse of this method's
        // parameter order.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(ShopApi.class)
                        .updateWithdrawParams(name, bankName, openingNum, bankCard),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // On success the progress indicator is hidden first, then the toast shows
                        // and the screen closes. A failure only reports the error.
                        getV().hideProgress();
                        getV().showToast("保存成功");
                        getV().finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        getV().onError(e);
                    }
                });
    }
}
