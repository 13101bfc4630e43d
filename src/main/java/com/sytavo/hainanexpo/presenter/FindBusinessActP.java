/*
 * Runs a paged keyword search over purchase listings and passes each page to
 * FindBusinessAct.showPurchaseList. No session key is sent, and failures only hide progress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.FindBusinessAct;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.PurchaseListBean;

import api.ApiService;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class FindBusinessActP extends BasePresenter<FindBusinessAct> {


    /**
     * Unlike the list searches, this one sends no sessionKey and uses a page size of 15. pagenum
     * is sent as text, so 2 becomes "2". oderBy is the same fixed "27".
     */
    public void getPcSearchPage(String keyword,int pagenum) {
        Map<String, String> map = new HashMap();
        map.put("keyword", keyword);
        map.put("languageId", "1");
        map.put("oderBy", "27");
        map.put("pageNumber", String.valueOf(pagenum));
        map.put("pageSize", "15");
        Request(RetrofitManager.getInstance().createRetrofit("https://tickets.fairground.example/api/").create(ApiService.class).searchPurchases(map), new RequestCallback<PurchaseListBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(PurchaseListBean result) {
                getV().showPurchaseList(result);
                getV().hideProgress();
            }

        });
    }
}
