/*
 * Drives the ticket delivery-address form against the mall APIs. It walks the region tree one
 * level at a time, loads the saved receive address, and saves an edited one. All three calls use
 * the authenticated Retrofit client: region lookups go to the base mall host, and address reads
 * and writes go to the buyer host. getCityById is called once per level, and its type argument
 * tells the shared callback which view list to fill.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.ReceiveTicketAddresssActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.ReceiveAddressBean;

import api.ShopApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

/**
 * 提供网络请求的处理
 */

public class ReceiveTicketAddresssActivityP extends BasePresenter<ReceiveTicketAddresssActivity> {
    /**
     * id is the parent region whose children are fetched. type 0, 1, 2 or 3 routes the children to
     * the province, city, district or town list, and any other type discards them. For example,
     * after a province is picked, getCityById(provinceId, 1) fills the city list.
     */
    public void getCityById(String id,int type) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://base-api-mall.fairsite.example/").create(ShopApi.class).getRegionChildren(id), new RequestCallback<List<CityConfigBean>>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(List<CityConfigBean> cityConfigBeans) {
                if (type==0){
                    getV().onProvinceLoaded(cityConfigBeans);
                }else if (type==1){
                    getV().onCityLoaded(cityConfigBeans);
                }else if (type==2){
                    getV().onDistrictLoaded(cityConfigBeans);
                }else if (type==3){
                    getV().onTownLoaded(cityConfigBeans);
                }
            }
        });
    }

    public void getReceiptAddress() {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class).getReceiveAddressDetail(), new RequestCallback<ReceiveAddressBean>() {
            // Failure is ignored here, so when no saved address can be read the form simply stays
            // unfilled.
            @Override
            public void onFailed(Throwable e) {

            }
            @Override
            public void onSuccess(ReceiveAddressBean result) {
                getV().fillAddress(result);
            }
        });

    }
    

    /**
     *
     * @param region 省-市-区
     * @param regionID 省-市-区
     * @param address 具体的地址
     */
    public void postReceiptAddress(String name, String phone, String region, String regionID, String address) {
        // The server's region field receives regionID, its address field receives the region text,
        // and detail_addr receives the specific address typed by the user.
        Map<String, String> commoms = new HashMap<>();
        commoms.put("member_name", name);
        commoms.put("member_mobile", phone);
        commoms.put("region", regionID);
        commoms.put("address", region);
        commoms.put("detail_addr", address);
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairsite.example/").create(ShopApi.class).saveReceiveAddress(commoms), new RequestCallback<ReceiveAddressBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().onError(e);
            }

            @Override
            public void onSuccess(ReceiveAddressBean resultBean) {
                getV().onSaveSuccess(resultBean);
            }
        });

    }


}
