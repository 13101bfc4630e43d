/*
 * Fetches the member's profile with an authenticated ShopApi and hands it to
 * ShopMallSettingActivity through showMemberInfo. A failed request reaches no view method, so the
 * screen keeps its current content.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ShopMallSettingActivity;
import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.ShopMenberBean;

public class ShopMallSettingActivityP extends BasePresenter<ShopMallSettingActivity> {
   //获取会员信息
    public void getUserInfo(){
        ShopApi shopApi = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.shop.example/")
                .create(ShopApi.class);
        Request(shopApi.getMemberInfo(),new RequestCallback<ShopMenberBean>() {
            @Override
            public void onSuccess(ShopMenberBean shopMenberBeans) {
               // The body is passed without a null check, so showMemberInfo may receive null.
               getV().showMemberInfo(shopMenberBeans);
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }
}
