/*
 * Backs the shop's address form: it loads region lists one level at a time, loads an existing
 * address for editing, and saves a new or changed address, all through authenticated Retrofit
 * clients. Saving and updating send the same form fields, and each ends in onAddressSaved followed
 * by hideProgress, or in hideProgress alone on failure. Region lookups go to a different base host
 * than the address calls.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AddAddressActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AddAddressBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.MyAddressBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sytavo.hainanexpo.base.BasePresenter;

import api.ShopApi;

public class AddAddressPresenter extends BasePresenter<AddAddressActivity> {

    /**
     * 新增用户地址
     * @param name
     * @param mobile
     * @param addrs
     * @param addr
     * @param region
     * @param shipAddressName
     * @param defAddr
     */
    public void addMemberAddress(String name, String mobile, String addrs, String addr, String region, String shipAddressName, int defAddr) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("addrs", addrs);
        map.put("addr", addr);
        map.put("region", region);
        map.put("ship_address_name", shipAddressName);
        // The int flag travels as text, so 1 is sent as "1"; the map holds only strings.
        map.put("def_addr", String.valueOf(defAddr));
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/").create(ShopApi.class).addAddress(map), new BasePresenter.RequestCallback<AddAddressBean>() {
            @Override
            public void onFailed(Throwable e) {
                // Failure only hides the progress indicator; no message is shown and
                // onAddressSaved is not called.
                getV().hideProgress();
            }

            @Override
            public void onSuccess(AddAddressBean o) {
                getV().onAddressSaved(o);
                getV().hideProgress();
            }
        });
    }

    /**
     * type  0：省 1：市 2：县 3：乡镇
     * @param pid
     * @param type
     */
    public void getCityById(String pid, int type) {
        // pid is the parent region whose children are fetched; type only picks which view callback
        // gets the result, so a type outside 0 to 3 discards the response.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://base-api-mall.fair.example/").create(ShopApi.class).getRegionChildren(pid),
                new BasePresenter.RequestCallback<List<CityConfigBean>>() {
            @Override
            public void onFailed(Throwable e) {
            }

            @Override
            public void onSuccess(List<CityConfigBean> o) {
                // For example, getCityById(provinceId, 1) passes that province's children to
                // onCityListLoaded.
                if (type == 0) {
                    getV().onProvinceListLoaded(o);
                } else if (type == 1) {
                    getV().onCityListLoaded(o);
                } else if (type == 2) {
                    getV().onCountyListLoaded(o);
                }else if (type == 3){
                    getV().onTownListLoaded(o);
                }
            }
        });
    }

    /**
     * 获取地址详情
     * @param addrId
     */
    public void getMemberAddrById(String addrId){
        // Failures are ignored, so the form stays unfilled if the address cannot be loaded.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/").create(ShopApi.class).getAddress(addrId),
                new RequestCallback<MyAddressBean>() {
                    @Override
                    public void onFailed(Throwable e) {

                    }

                    @Override
                    public void onSuccess(MyAddressBean bean) {

                        getV().fillAddress(bean);
                    }
                });
    }

    /**
     * 修改用户地址
     * @param name
     * @param mobile
     * @param addrs
     * @param addr
     * @param region
     * @param ship_address_name
     * @param defAddr
     * @param addrId
     */
    public void updateMemberAddr(String name, String mobile, String addrs, String addr, String region, String ship_address_name, int defAddr, String addrId){
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("addrs", addrs);
        map.put("addr", addr);
        map.put("region", region);
        map.put("ship_address_name", ship_address_name);
        map.put("def_addr", String.valueOf(defAddr));
        // addrId is passed to the call apart from the form map, which is otherwise built exactly
        // as in addMemberAddress.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fair.example/").create(ShopApi.class).updateAddress(addrId,map), new RequestCallback<AddAddressBean>() {
            @Override
            public void onFailed(Throwable e) {
                getV().hideProgress();
            }

            @Override
            public void onSuccess(AddAddressBean o) {
                getV().onAddressSaved(o);
                getV().hideProgress();
            }
        });
    }
}
