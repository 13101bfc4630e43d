/*
 * Loads and removes the user's saved shops and saved goods for the CollectFragment view. Each
 * method builds a ShopApi from RetrofitManager's authenticated Retrofit and hands the call, with a
 * callback, to BasePresenter's Request. The two delete methods are chained to the loaders: when
 * the server answers code 200, the matching list is fetched again from page 1 with 10 items. Any
 * other code shows the server message. Failed requests reach no view method, because every
 * onFailed body is empty.
 */
package com.sytavo.hainanexpo.presenter;

import app.fragment2.CollectFragment;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.bean.ShopStoreCollectBean;

/**
 * 收藏
 */
public class ShopCollectFragmentP extends BasePresenter<CollectFragment> {

    /**
     * 獲取店鋪收藏列表
     */
    public void geStoreCollectList(int page,int page_size){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getShopCollections(page,page_size),new RequestCallback<ShopStoreCollectBean>() {
            @Override
            public void onSuccess(ShopStoreCollectBean storeCollectBean) {
                // A null body skips the view call entirely, so the view keeps whatever list it
                // already shows.
                if(storeCollectBean!=null){
                    getV().onStoreCollectLoaded(storeCollectBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 獲取商品收藏列表
     */
    public void getGoodsCollectList(int page,int page_size){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getGoodsCollections(page,page_size),new RequestCallback<ShopGoodsCollectBean>() {
            @Override
            public void onSuccess(ShopGoodsCollectBean goodsCollectBean) {
                if(goodsCollectBean!=null){
                    getV().onGoodsCollectLoaded(goodsCollectBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 刪除商品收藏列表
     */
    public void deletCollectGood(String sku_id){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.removeGoodsCollection(sku_id),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result r) {
                // Code 200 is the only success value checked; any other code is treated as a
                // refusal and its message is shown.
                if(r.getCode()==200){
                    // The reload always asks for page 1 with size 10, whatever page or size the
                    // view used before. For example, after deleting from page 3, the view receives
                    // page 1.
                    getGoodsCollectList(1,10);
                }else {
                    getV().showMessage(r.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }


    /**
     * 刪除商店收藏列表
     */
    public void deletCollectShop(String seller_id){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // The same seller_id fills both parameters of removeShopCollection.
        Request(shopApi.removeShopCollection(seller_id,seller_id),new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result r) {
                if(r.getCode()==200){
                    // Mirrors deletCollectGood, but the store list is reloaded, again from page 1
                    // with 10 items.
                    geStoreCollectList(1,10);
                }else {
                    getV().showMessage(r.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
