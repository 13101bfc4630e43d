/*
 * Presenter for the goods detail page. Each method makes one independent call to the mall API and
 * forwards the result to a matching show or refresh method on GoodsDetailActivity. All calls use
 * the authenticated client except getDetailInfo, which uses the plain one. The methods share no
 * state beyond the view, so the page can fire them in any order and in parallel. Only
 * deletCollectGood checks a response code; the other callbacks forward whatever arrives. Most
 * failure callbacks are empty, so those calls fail silently.
 */
package com.sytavo.hainanexpo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.sytavo.hainanexpo.activity.shopmall.GoodsDetailActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AddCartBackBean;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.bean.CartsListBean;
import com.sytavo.hainanexpo.bean.GoodDetailCouponBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.bean.GoodsPromotionBean;
import com.sytavo.hainanexpo.bean.GoodsSkuBean;
import com.sytavo.hainanexpo.bean.PinTuanSkuBean;
import com.sytavo.hainanexpo.bean.ShopsListBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailActivityP extends BasePresenter<GoodsDetailActivity> {

    /**
     * This is the only call here on the non-authenticated client. A null response is skipped. The
     * success path does not hide the progress indicator; only the failure path does, after
     * reporting the error through onError.
     */
    public void getDetailInfo(String goodsId) {
        Request(RetrofitManager.getInstance().createRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsDetail(goodsId), new RequestCallback<GoodsDetailBean>() {
            @Override
            public void onSuccess(GoodsDetailBean response) {
                if (response != null) {
                    getV().showGoodsDetail(response);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }

    /**
     * The short-link response goes to showShareUrl unchecked, even when the server reports an
     * error.
     */
    public void getShortUrl(String url) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getShortUrl(url), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().showShareUrl(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Refreshes the collect state after any successful transport, whatever the response code.
     * Removal, by contrast, refreshes only on code 200.
     */
    public void collectGood(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).addGoodsCollection(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().refreshCollectState();
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void deletCollectGood(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).removeGoodsCollection(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                // On a non-200 code the collect state is left alone and the server message is
                // shown instead.
                if (response.getCode() == 200) {
                    getV().refreshCollectState();
                } else {
                    getV().showToast(response.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Forwards the raw collected-or-not result; the view reads the state from it.
     */
    public void checkGoodCollect(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).checkGoodsCollected(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().showCollectResult(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * The SKU list, promotion list, group-buy SKU and coupon list calls below all take the same
     * goods id and share one pattern. Each passes its response to its own show method and ignores
     * failures.
     */
    public void getGoodsSkuInfo(String goodsId) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsSkus(goodsId), new RequestCallback<List<GoodsSkuBean>>() {
            @Override
            public void onSuccess(List<GoodsSkuBean> response) {
                getV().showSkus(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void getPromotion(String goodsId) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsPromotions(goodsId), new RequestCallback<List<GoodsPromotionBean>>() {
            @Override
            public void onSuccess(List<GoodsPromotionBean> response) {
                getV().showPromotions(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void getPintuanSku(String goodsId) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getPintuanSku(goodsId), new RequestCallback<PinTuanSkuBean>() {
            @Override
            public void onSuccess(PinTuanSkuBean response) {
                getV().showPintuanSku(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void getPromotionCoupons(String goodsId) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsCoupons(goodsId), new RequestCallback<List<GoodDetailCouponBean>>() {
            @Override
            public void onSuccess(List<GoodDetailCouponBean> response) {
                getV().showCoupons(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Takes a store id, not a goods id, and forwards that store's data to showShop.
     */
    public void getShopInfo(String storeId) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getShopInfo(storeId), new RequestCallback<ShopsListBean.DataDTO>() {
            @Override
            public void onSuccess(ShopsListBean.DataDTO response) {
                getV().showShop(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * Shows a fixed success toast on any successful transport, without checking the response code.
     */
    public void receiveCouponById(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).receiveCoupon(id), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().showToast("领取成功");
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void getCartsList() {
        // "CART" is passed as a fixed argument to getAllCarts. The response goes to showCartCount,
        // and progress is hidden on both paths.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getAllCarts("CART"), new RequestCallback<CartsListBean>() {
            @Override
            public void onSuccess(CartsListBean response) {
                getV().showCartCount(response);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * All four values are sent as form fields exactly as given. The raw response goes to
     * onAddCartSuccess, and failures are ignored.
     */
    public void addToCart(String sku_id, String num, String activity_id, String promotion_type) {

        Map<String, String> parameter = new HashMap<>();
        parameter.put("sku_id", sku_id);
        parameter.put("num", num);
        parameter.put("activity_id", activity_id);
        parameter.put("promotion_type", promotion_type);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).addToCart(parameter), new RequestCallback<AddCartBackBean>() {
            @Override
            public void onSuccess(AddCartBackBean response) {
                getV().onAddCartSuccess(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    /**
     * num is converted to its decimal string, so 2 is sent as "2". Any successful transport moves
     * on to goConfirmOrder.
     */
    public void addToPintuanCart(String sku_id, int num) {

        Map<String, String> parameter = new HashMap<>();
        parameter.put("sku_id", sku_id);
        parameter.put("num", String.valueOf(num));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).addPintuanCartSku(parameter), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().goConfirmOrder();
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    /**
     * Sends the same four fields as addToCart, but through buyCartItems. It then moves straight to
     * order confirmation instead of reporting a cart update.
     */
    public void buyNow(String sku_id, String num, String activity_id, String promotion_type) {

        Map<String, String> parameter = new HashMap<>();
        parameter.put("sku_id", sku_id);
        parameter.put("num", num);
        parameter.put("activity_id", activity_id);
        parameter.put("promotion_type", promotion_type);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).buyCartItems(parameter), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                getV().goConfirmOrder();
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }

    public void viewGoodRecode(String id, String uuid) {
        Map<String, String> parameter = new HashMap<>();
        // The id argument is sent under the "url" key. Both the response and any failure are
        // ignored.
        parameter.put("url", id);
        parameter.put("uuid", uuid);


        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).recordView(parameter), new RequestCallback<Result>() {
            @Override
            public void onSuccess(Result response) {

            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }


    /**
     * Does the same work as GoodsAskActivityP.getGoodAsk, but forwards the list to this page's
     * showAskList.
     */
    public void getGoodAsk(String id) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsAsks(id), new RequestCallback<AskListBean>() {
            @Override
            public void onSuccess(AskListBean response) {
                getV().showAskList(response);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

    public void getGoodGradeList(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/")
                .create(ShopApi.class).getGoodsComments(id, 1, 2), new RequestCallback<GoodsGradeBean>() {
            @Override
            public void onSuccess(GoodsGradeBean response) {
                getV().showGrades(response);
            }

            @Override
            public void onFailed(Throwable e) {
                // The failure message is handed to LogUtils.e, and the view is not told.
                LogUtils.e(e.getMessage());
            }
        });
    }


}
