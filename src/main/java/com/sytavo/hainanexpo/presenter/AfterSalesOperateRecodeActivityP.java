/*
 * Fetches the operation log of one after-sales record and shows it on the log screen.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AfterSalesOperateRecodeActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;

import java.util.List;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class AfterSalesOperateRecodeActivityP extends BasePresenter<AfterSalesOperateRecodeActivity> {

    /**
     * The argument is passed straight to getAfterSalesLogs. The reply is read as a list of the
     * LogsDTO type nested in AfterSalesDetailBean, so this screen and the detail screen share one
     * log entry type. Failures go to onError.
     */
    public void getAfterSaleLog(String data) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).getAfterSalesLogs(data), new RequestCallback<List<AfterSalesDetailBean.LogsDTO>>() {
            @Override
            public void onSuccess(List<AfterSalesDetailBean.LogsDTO> logs) {
                getV().showLogs(logs);
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

}
