/*
 * Loads one page of station notices for MallMsgFragment from the authenticated mall buyer API,
 * fifteen per page.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopStationNewsBean;

import java.util.HashMap;
import java.util.Map;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import app.fragment2.MallMsgFragment;

public class MallMsgFragmentP extends BasePresenter<MallMsgFragment> {
    public void getStationNews(int pageNo) {
        Map<String, String> map = new HashMap<>();
        // pageNo is sent as given with no range check; for example, 2 becomes the string "2".
        map.put("page_no", String.valueOf(pageNo));
        map.put("page_size", "15");
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/")
                        .create(ShopApi.class).getNoticeLogs(map),
                new RequestCallback<ShopStationNewsBean>() {
                    @Override
                    public void onSuccess(ShopStationNewsBean data) {
                        getV().onStationNewsLoaded(data);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // Only a failure ends the refresh indicator here; the success path hands
                        // the data to onStationNewsLoaded and does not call finishRefreshing
                        // itself.
                        getV().finishRefreshing();
                    }
                });
    }
}
