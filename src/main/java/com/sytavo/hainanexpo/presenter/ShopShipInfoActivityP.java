/*
 * Fetches shipment tracking for an express number and carrier code and hands the parsed bean to
 * ShopShipInfoActivity.showShipInfo.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopShipInfoActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopShipInfoBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

public class ShopShipInfoActivityP extends BasePresenter<ShopShipInfoActivity> {

    /**
     * 商家运输信息
     */
    public void getShipInfo(String number,String code) {
       Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.market.example/").create(ShopApi.class).getExpressInfo(number,code), new RequestCallback<ShopShipInfoBean>() {
           @Override
           public void onSuccess(ShopShipInfoBean bean) {
               getV().showShipInfo(bean);
           }

           // Failures are not reported, so the activity keeps whatever it showed before the
           // request.
           @Override
           public void onFailed(Throwable e) {

           }
       });
    }
}
