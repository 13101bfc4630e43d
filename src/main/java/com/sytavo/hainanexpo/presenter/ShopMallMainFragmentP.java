/*
 * Loads the shop-mall home screen: recommended goods, group-buy SKUs, group-buy goods and the home
 * page data. getRecommend and getPintuanGoods build ShopApi with createRetrofit, while the other
 * two use createAuthRetrofit. Every callback in this class calls hideProgress, so loading ends on
 * both success and failure. Only getPageData swallows its error instead of forwarding it to
 * onError.
 */
package com.sytavo.hainanexpo.presenter;

import app.fragment2.ShopMallMainFragment;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.GroupBuyBean;
import com.sytavo.hainanexpo.bean.PintuanBean;
import com.sytavo.hainanexpo.bean.ShopHomeData;
import com.sytavo.hainanexpo.bean.ShopRecommendBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMallMainFragmentP extends BasePresenter<ShopMallMainFragment> {



    /**
     * 获取平台推广
     */
    public void getRecommend(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getRecommendGoods(),new RequestCallback<ShopRecommendBean>() {
            @Override
            public void onSuccess(ShopRecommendBean shopRecommendBean) {
                if(shopRecommendBean!=null){
                    getV().showRecommend(shopRecommendBean);
                }
                // hideProgress runs on both paths, after the result or the error has been handed
                // to the view.
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }


    /**
     * 获取拼团商品
     */
    public void getPintuanGoods(String pintuan_id, int page){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Map<String,String> map=new HashMap<>();
        // pintuan_id is sent under category_id, and page_size is fixed at the string "10".
        map.put("category_id",pintuan_id);
        map.put("page_no",String.valueOf(page));
        map.put("page_size","10");
        Request(shopApi.getPintuanSkus(map),new RequestCallback<List<PintuanBean>>() {

            @Override
            public void onSuccess(List<PintuanBean> pintuanBeans) {

                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
                getV().hideProgress();
            }
        });
    }

    /**
     * 获取团购商品
     */
    public void getGroupBuyGoods(String pintuan_id, int page){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        // pintuan_id and page go straight to getGroupBuyGoods as arguments, unlike
        // getPintuanGoods, which builds a map.
        Request(shopApi.getGroupBuyGoods(pintuan_id,page),new RequestCallback<GroupBuyBean>() {

            @Override
            public void onSuccess(GroupBuyBean groupBuyBean) {
                // No null check here, so a null body reaches showGroupBuy.
                getV().showGroupBuy(groupBuyBean);
                getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                // Here hideProgress runs before onError, the reverse of getRecommend.
                getV().hideProgress();
                getV().onError(e);
            }
        });
    }

    /**
     * Loads the home data. A failure ends loading without calling onError.
     */
    public void getPageData(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getHomePage(),new RequestCallback<ShopHomeData>() {
            @Override
            public void onSuccess(ShopHomeData shopHomeData) {
                 // bindHomeData receives the body as is, including null, and progress is hidden
                 // afterwards.
                 getV().bindHomeData(shopHomeData);
                 getV().hideProgress();
            }

            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }
        });
    }


}
