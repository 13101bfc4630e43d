/*
 * Loads paged notice logs for the station-news screen and sends read-marking and delete requests,
 * each reporting back to ShopStationNewsActivity. The list query is rebuilt from the page number
 * and tab on every call, and the caller supplies the paging position.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopStationNewsActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ShopStationNewsActivityP extends BasePresenter<ShopStationNewsActivity> {
    public void getStationNews(int num, int tabType) {
        Map<String, String> map = new HashMap<>();
        map.put("page_no", String.valueOf(num));
        map.put("page_size", "15");
        // Tab 2 sends no read filter, so notices are not filtered by read state. Other tab values
        // are sent as the read value; for example, tabType 0 with num 1 gives page_no=1,
        // page_size=15, read=0.
        if (tabType != 2) {
            map.put("read", String.valueOf(tabType));
        }
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getNoticeLogs(map), new RequestCallback<ShopStationNewsBean>() {
            @Override
            public void onSuccess(ShopStationNewsBean bean) {
                getV().onStationNewsLoaded(bean);
            }

            // On failure only finishLoading is called, which ends the loading state without
            // showing an error message.
            @Override
            public void onFailed(Throwable e) {
                getV().finishLoading();
            }
        });
    }

    /**
     * Marks notices read for the given id. A 200 code produces no view call, and only non-200
     * codes toast the server message.
     */
    public void readAllMsg(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).markNoticeRead(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() != 200) {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }

    /**
     * ids is sent as one string. On code 200 the activity's onMessagesDeleted is called; otherwise the
     * server message is toasted.
     */
    public void deleMsgByIds(String ids) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).deleteNoticeLogs(ids), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().onMessagesDeleted();
                } else {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }
        });
    }
}
