/*
 * Loads the member's saved addresses and sets the checkout address for MyAddressActivity through
 * the authenticated mall buyer API. Both calls use a Retrofit instance built fresh each time.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.MyAddressActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.MyAddressBean;

import java.util.List;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;

public class MyAddressPresenter extends BasePresenter<MyAddressActivity> {

    /**
     * Sets the chosen address for checkout. The page closes only on code 200; other codes leave
     * it open with no message, and a failure shows the error.
     */
    public void setAddressId(String id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .setCheckoutAddress(id),
                new RequestCallback<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        if(data.getCode()==200){
                            getV().closePage();
                        }
                    }
                    @Override
                    public void onFailed(Throwable t) {
                        getV().onError(t);
                    }
                });

    }

    public void getMemberAddr() {
        // The address list arrives as a bare List with no Result wrapper, so there is no code to
        // check. The list goes to showAddressList as received.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").create(ShopApi.class)
                        .getAddressList(),
                new RequestCallback<List<MyAddressBean>>() {
                    @Override
                    public void onSuccess(List<MyAddressBean> data) {
                        getV().showAddressList(data);
                    }

                    // Failures are dropped, and the view is not told.
                    @Override
                    public void onFailed(Throwable t) {

                    }
                });
    }
}
