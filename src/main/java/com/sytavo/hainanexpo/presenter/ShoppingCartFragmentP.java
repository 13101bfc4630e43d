/*
 * Backs the shopping cart fragment: loading the cart, showing SKU choices, and sending add,
 * remove, check, quantity, promotion and collect requests. Most mutating calls answer a 200 code
 * by asking the fragment to reloadCart. The promotion calls instead call getCartsList here, which
 * hands the fresh cart to onCartLoaded and ends the refresh. Non-200 codes are shown through
 * showMessage, and most failure callbacks are empty, so errors leave the screen as it was.
 */
package com.sytavo.hainanexpo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import app.fragment2.ShoppingCartFragment;

public class ShoppingCartFragmentP extends BasePresenter<ShoppingCartFragment> {

    public void getCartsList() {
        // The literal "CART" is sent as the cart type. Both success and failure end with
        // finishRefresh, and failures are only logged.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getAllCarts("CART"), new RequestCallback<CartsListBean>() {
            @Override
            public void onSuccess(CartsListBean bean) {
                getV().onCartLoaded(bean);
                getV().finishRefresh();
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e(e.getMessage());
                getV().finishRefresh();
            }
        });
    }

    public void getGoodsSkuInfo(String id) {
        // Loads the SKUs for a goods id and opens the SKU dialog with them; finishRefresh runs on
        // both paths.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getGoodsSkus(id), new RequestCallback<List<GoodsSkuBean>>() {
            @Override
            public void onSuccess(List<GoodsSkuBean> bean) {
                getV().showSkuDialog(bean);
                getV().finishRefresh();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().finishRefresh();
            }
        });
    }

    /**
     * All four arguments are put into the map as given, and the response bean goes unchecked to
     * onAddCartSuccess. Failures are not reported.
     */
    public void addToCart(String sku_id, String num, String activity_id, String promotion_type) {
        Map<String, String> map = new HashMap<>();
        map.put("sku_id", sku_id);
        map.put("num", num);
        map.put("activity_id", activity_id);
        map.put("promotion_type", promotion_type);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).addToCart(map), new RequestCallback<AddCartBackBean>() {
            @Override
            public void onSuccess(AddCartBackBean bean) {
                getV().onAddCartSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void deleSelectGood(String skuId) {
        // Removes the given SKU from the cart. Code 200 triggers reloadCart, and any other code
        // shows the server message.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).removeCartSku(skuId), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().reloadCart();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void selectAll(int type) {
        // type is passed unchanged to updateCartChecked. Code 200 triggers reloadCart, and other
        // codes show the server message.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).updateCartChecked(type), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {

                if (bean.getCode() == 200) {
                    getV().reloadCart();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void setCartPromotion(String cartType, String way, String pmId, String couponPmId) {
        // The result code is ignored: any response reaching onSuccess refetches the cart through
        // getCartsList, so the fragment sees the promotions the server now applies.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).setPromotion(cartType, way, pmId, couponPmId), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                getCartsList();
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void collectGood(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).addGoodsCollection(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                // Code 200 shows the success text; other codes show the server message.
                if (bean.getCode() == 200) {
                    getV().showMessage("收藏成功");
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 选择店铺
     */
    public void selectStore(String storeId, int status) {
        // storeId and status go unchanged to updateSellerChecked. On code 200 the whole cart
        // reloads, not just this store's rows.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).updateSellerChecked(storeId, status), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().reloadCart();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * 修改数量或选中状态
     */
    public void selectOne(String skuId, int status, int num, boolean qu) {
        Map<String, String> map = new HashMap<>();
        // qu chooses the single field that is sent: true sends only num, false only checked, and
        // the other argument is dropped. For example, qu true with num 3 gives {num=3}, and qu
        // false with status 1 gives {checked=1}.
        if (qu) {
            map.put("num", String.valueOf(num));
        } else {
            map.put("checked", String.valueOf(status));
        }
        // Both quantity and checked changes go to addCartSku with the SKU id, and code 200 reloads
        // the cart.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).addCartSku(skuId, map), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode() == 200) {
                    getV().reloadCart();
                } else {
                    getV().showMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void deletePromotion(String id) {
        // As in setCartPromotion, any response reaching onSuccess refetches the cart without
        // checking the result code.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).deletePromotion(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                getCartsList();
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
