/*
 * Drives the store home screen: shop details, tagged goods, paged goods, categories and the shop's
 * collected state. Each call sends one authenticated request and hands the parsed body to a
 * matching ShopStoreHomeActivity callback. Collection calls report through onCheckCollectResult,
 * onCollectSuccess or onCancelCollectSuccess, so the activity decides how to redraw its collect
 * control. Most failure callbacks are empty; only the tagged-goods request reacts, by hiding
 * progress.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopStoreHomeActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ShopStoreHomeActivityP extends BasePresenter<ShopStoreHomeActivity> {

    public void getShopInfo(String id) {
        // The response body is parsed straight into a single ShopsListBean.DataDTO, not a list
        // wrapper.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getShopInfo(id), new RequestCallback<ShopsListBean.DataDTO>() {
            @Override
            public void onSuccess(ShopsListBean.DataDTO bean) {
                getV().onShopInfoLoaded(bean);
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * Requests goods for one tag in one store, with seller_id set from id and num fixed at 10.
     * Progress is hidden on both success and failure.
     */
    public void getShopTagsGoodsList(String tag, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", id);
        map.put("num", "10");
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getTagGoods(tag, map), new RequestCallback<List<ShopMainListItemBean>>() {
            @Override
            public void onSuccess(List<ShopMainListItemBean> bean) {
                getV().onMainListLoaded(bean);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void checkShopCollect(String shop_id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).checkShopCollected(shop_id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                // The whole Result is forwarded, so the activity reads the code itself to decide
                // whether the shop is already collected.
                getV().onCheckCollectResult(bean);
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void collectShop(String shopId) {
        // The result code is not examined here; any response that reaches onSuccess calls
        // onCollectSuccess.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).addShopCollection(shopId), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                getV().onCollectSuccess();
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void deletCollectShop(String shopId) {
        // shopId is passed for both parameters of removeShopCollection. Code 200 calls
        // onCancelCollectSuccess, and other codes toast the server message.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).removeShopCollection(shopId, shopId), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().onCancelCollectSuccess();
                } else {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 店铺商品列表
     */
    public void getGoodsList(int num, String id) {
        // Pages one seller's goods 15 at a time through the search endpoint; for example, num 3
        // and id "s" send page_no=3, page_size=15, seller_id=s. A null body is ignored.
        Map<String, String> map = new HashMap<>();
        map.put("page_no", String.valueOf(num));
        map.put("page_size", String.valueOf(15));
        map.put("seller_id", id);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).searchGoods(map), new RequestCallback<ShopGoodsListBean>() {
            @Override
            public void onSuccess(ShopGoodsListBean bean) {
                if (bean != null) {
                    getV().onGoodsListLoaded(bean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void getShopCat(String shopId) {
        // The shop's category list is forwarded to onClassifyListLoaded exactly as returned.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getShopCategories(shopId), new RequestCallback<List<ShopClassifyBean>>() {
            @Override
            public void onSuccess(List<ShopClassifyBean> bean) {
                getV().onClassifyListLoaded(bean);
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }
}
