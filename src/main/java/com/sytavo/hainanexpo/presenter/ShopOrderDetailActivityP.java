/*
 * Loads one order's details by its id and shows them on ShopOrderDetailActivity. Progress is
 * hidden after both success and failure; on failure, onError runs first.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopOrderDetailActivity;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;

public class ShopOrderDetailActivityP extends BasePresenter<ShopOrderDetailActivity> {
   /**
    * 获取订单详情
    */
   public void getOrderDetail(String oid){
       ShopApi shopApi = RetrofitManager.getInstance()
               .createAuthRetrofit("https://buyer-api-mall.shop.example/")
               .create(ShopApi.class);
       Request(shopApi.getOrderDetail(oid), new RequestCallback<ShopOrderDetailBean>() {
           @Override
           public void onSuccess(ShopOrderDetailBean shopOrderDetailBean) {
               // A null body skips showOrder but still falls through to hideProgress.
               if(shopOrderDetailBean!=null){
                   getV().showOrder(shopOrderDetailBean);
               }
               getV().hideProgress();
           }

           @Override
           public void onFailed(Throwable e) {

               getV().onError(e);
               getV().hideProgress();
           }
       });
   }
}
