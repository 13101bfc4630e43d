/*
 * Feeds the distribution management screen from the mall API: it loads member bill data by id, the
 * withdrawal history, the withdrawable amount and the list of lower distributors. Each request
 * uses createAuthRetrofit with ShopApi on the same base URL and hands its result straight to a
 * FenXiaoManagerActivity method without checking a code. Failures only call hideProgress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.FenXiaoManagerActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BillMemberBean;
import com.sytavo.hainanexpo.bean.DistributionVO;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.List;

public class FenXiaoManagerActivityP  extends BasePresenter<FenXiaoManagerActivity> {

    /**
     * Forwards id unchanged to getBillMember and gives the whole BillMemberBean to showBillMember.
     */
    public void getBillMember(String id){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).getBillMember(id), new RequestCallback<BillMemberBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(BillMemberBean result) {
                getV().showBillMember(result);
                getV().hideProgress();
            }

        });
    }

    /**
     * This is the same request as FXWithdrawalActivityP.getWithdrawHistory, with the fixed
     * arguments 1000 and 1.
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

    /**
     * Uses the same checkWithdrawRebate endpoint as FXWithdrawalActivityP. Here the message text
     * goes to showWithdrawableCommission.
     */
    public void getCanRebate(){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).checkWithdrawRebate(), new RequestCallback<Result>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(Result result) {
                getV().showWithdrawableCommission(result.getMessage());
                getV().hideProgress();
            }

        });
    }



    /**
     * The response is read directly as a List of DistributionVO, with no wrapper bean, and handed
     * to showLowerList as it arrives.
     */
    public void getLowerList(){
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairground.example/").create(api.ShopApi.class).getLowerDistributors(), new RequestCallback<List<DistributionVO>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(List<DistributionVO> result) {
                getV().showLowerList(result);
                getV().hideProgress();
            }

        });
    }
}
