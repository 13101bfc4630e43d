/*
 * Searches goods and lists shops for the goods-list screen. Both methods build a query map with
 * page_no, a fixed page_size of 15, category and sort, then pass the parsed result to the view.
 * Both call finishRefreshing on success and on failure, so the view's refresh state ends either
 * way.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopGoodsListActivity;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;

import java.util.HashMap;
import java.util.Map;

public class ShopGoodsListActivityP extends BasePresenter<ShopGoodsListActivity> {

    /**
     * 获取商品列表
     */
    public void getGoodsList(int page,String cat_id,String order,String rank,String shop_cat_id,String keyword){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Map<String,String> map=new HashMap<>( );
        map.put("page_no",String.valueOf(page));
        map.put("page_size",String.valueOf(15));
        // The category key takes the order argument, and sort takes rank.
        map.put("category", order);
        map.put("sort",rank);
        // keyword and shop_cat_id must be non-null, because equals is called on them. An empty
        // keyword leaves the keyword key out.
        if(!keyword.equals("")){
            map.put("keyword",keyword);
        }
        // When shop_cat_id is non-empty, its value is sent as seller_id and cat_id is sent as
        // shop_cat_id. Otherwise cat_id goes under catId. Example: cat_id "5" with shop_cat_id ""
        // sends catId=5; cat_id "5" with shop_cat_id "9" sends shop_cat_id=5 and seller_id=9.
        if(!shop_cat_id.equals("")){
            map.put("shop_cat_id",cat_id);
            map.put("seller_id",shop_cat_id);
        }else {
            map.put("catId",cat_id);
        }
        Request(shopApi.searchGoods(map),new RequestCallback<ShopGoodsListBean>() {
            @Override
            public void onSuccess(ShopGoodsListBean shopGoodsListBean) {
                if(shopGoodsListBean!=null){
                    getV().handleGoodsResult(shopGoodsListBean);
                }
                // Runs after handleGoodsResult and also when the body is null.
                getV().finishRefreshing();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().finishRefreshing();
            }
        });
    }

    /**
     * 获取店铺列表
     */
    public void getShopsList(int page,String cat_id,String order,String rank){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Map<String,String> map=new HashMap<>( );
        map.put("page_no",String.valueOf(page));
        map.put("page_size",String.valueOf(15));
        map.put("category", order);
        // catId is always sent here, since this method has no shop or keyword branch.
        map.put("catId",cat_id);
        map.put("sort",rank);

        Request(shopApi.getShopList( map), new RequestCallback<ShopsListBean>() {
            @Override
            public void onSuccess(ShopsListBean shopsListBean) {
                if(shopsListBean!=null){
                    getV().handleShopsResult(shopsListBean);
                }
                getV().finishRefreshing();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().finishRefreshing();
            }
        });
    }
}
