/*
 * Loads paged bill data for a BillFragment from the mall buyer API through createAuthRetrofit.
 * Each call asks for 15 rows of the given page within a date range. Both order-list calls send
 * their bean to onSellbackLoaded and end the refresh whether the request succeeds or fails. The
 * history call only delivers on success.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.BillHistoryBean;
import com.sytavo.hainanexpo.bean.BillSellbackOrderBean;

import api.ShopApi;
import app.fragment2.BillFragment;
import com.sytavo.hainanexpo.base.BasePresenter;

public class FxOrderFragmentP extends BasePresenter<BillFragment> {

    /**
     * The parameters arrive as end date then start date, but the API call takes the start date
     * before the end date. Keep this order swap in mind when changing either signature.
     */
    public void getBillOrderList(int pageNumber, String endDate, String startDate) {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class);
        Request(shopApi.getBillOrderList(15, pageNumber, startDate, endDate), new RequestCallback<BillSellbackOrderBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().finishRefresh();
            }

            @Override
            public void onSuccess(BillSellbackOrderBean bean) {
                getV().onSellbackLoaded(bean);
                getV().finishRefresh();
            }
        });
    }

    /**
     * Same flow as getBillOrderList against the sell-back endpoint, with the same page size and
     * the same view callbacks.
     */
    public void getBillSellbackOrderList(int pageNumber, String endDate, String startDate) {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class);
        Request(shopApi.getSellbackOrderList(15, pageNumber, startDate, endDate), new RequestCallback<BillSellbackOrderBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().finishRefresh();
            }

            @Override
            public void onSuccess(BillSellbackOrderBean bean) {
                getV().onSellbackLoaded(bean);
                getV().finishRefresh();
            }
        });
    }

    /**
     * History results go to onBillHistoryLoaded. Neither callback here calls finishRefresh, and a
     * failure is ignored.
     */
    public void getBillhistory(int pageNumber, String endDate, String startDate) {
        ShopApi shopApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class);
        Request(shopApi.getBillHistory(15, pageNumber, startDate, endDate), new RequestCallback<BillHistoryBean>() {
            @Override
            public void onFailed(Throwable e) {

            }

            @Override
            public void onSuccess(BillHistoryBean bean) {
                getV().onBillHistoryLoaded(bean);
            }
        });
    }

}
