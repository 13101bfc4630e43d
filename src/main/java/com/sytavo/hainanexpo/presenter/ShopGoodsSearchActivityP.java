/*
 * Feeds the search screen with two independent lookups: hot keywords, of which 10 are requested,
 * and the server's matches for a typed keyword. Each result goes to the view as received, with no
 * null check. A failed request leaves the view unchanged.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsSearchActivity;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

public class ShopGoodsSearchActivityP extends BasePresenter<ShopGoodsSearchActivity> {

    /**
     * 获取搜索热词
     */
    public void getSearchHotKeywords(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // 10 is the count passed to getHotKeywords; each item is parsed as
        // ShopClassifyBean.ChildrenDTO.
        Request(shopApi.getHotKeywords(10),new RequestCallback<List<ShopClassifyBean.ChildrenDTO>>() {
            @Override
            public void onSuccess(List<ShopClassifyBean.ChildrenDTO> shopHotWordsBeans) {

                getV().showHotKeywords(shopHotWordsBeans);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 搜索关键字
     */
    public void getSearchResult(String keyword){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // The keyword is sent unchanged, and the returned list replaces nothing here;
        // showSearchResult decides how to display it.
        Request(shopApi.getSearchWords(keyword),new RequestCallback<List<SearchHistoryBean>>() {
            @Override
            public void onSuccess(List<SearchHistoryBean> searchHistoryBeans) {
                getV().showSearchResult(searchHistoryBeans);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
