/*
 * Backs the after-sales application form. It loads the item's apply data, uploads proof images one
 * file at a time, loads region lists level by level, and submits the finished form as one of three
 * request kinds. Each call builds a ShopApi client from RetrofitManager and runs it through the
 * inherited Request helper, whose callback reports to the bound activity through getV(). The three
 * submit methods send the same thirteen form fields with the same result handling, and differ only
 * in the ShopApi endpoint. A failed request in any method goes to onError on the view.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.AfterSalesApplyDetailActivity;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AfterSalesApplyBean;
import com.sytavo.hainanexpo.bean.AfterSalesApplyComfirBean;
import com.sytavo.hainanexpo.bean.CityConfigBean;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ShopApi;
import com.sytavo.hainanexpo.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AfterSalesApplyDetailActivityP extends BasePresenter<AfterSalesApplyDetailActivity> {

    /**
     * Makes the same request as the plain apply screen, but the result pre-fills this form through
     * fillApplyInfo, and failures reach onError.
     */
    public void getAfterSalesApply(String order_sn, String sku_id) {
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).getAfterSalesApply(order_sn, sku_id), new RequestCallback<AfterSalesApplyBean>() {
            @Override
            public void onSuccess(AfterSalesApplyBean afterSalesApplyBean) {
                getV().fillApplyInfo(afterSalesApplyBean);
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * Copies the form bean into a flat string map keyed by the server's field names and posts it
     * to applyGoodsReturn. A getter that returns null is stored as a null value, since HashMap
     * allows null values.
     */
    public void postAfterSalesReturn(AfterSalesApplyComfirBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("images", data.getImages());
        map.put("order_sn", data.getOrder_sn());
        map.put("reason", data.getReason());
        map.put("problem_desc", data.getProblem_desc());
        map.put("apply_vouchers", data.getApply_vouchers());
        map.put("return_num", data.getReturn_num());
        map.put("sku_id", data.getSku_id());
        map.put("ship_name", data.getShip_name());
        map.put("ship_mobile", data.getShip_mobile());
        map.put("ship_addr", data.getShip_addr());
        map.put("region", data.getRegion());
        map.put("return_way_str", data.getReturn_way_str());
        map.put("addrs", data.getAddrs());

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).applyGoodsReturn(map), new RequestCallback<AfterSalesApplyComfirBean>() {
            @Override
            public void onSuccess(AfterSalesApplyComfirBean bean) {
                // The body code decides the outcome. Only a code equal to the empty string is
                // passed on as an accepted submission to onApplySubmitSuccess. Any other code
                // shows the server's message as a toast.
                if (bean.getCode().equals("")) {
                    getV().onApplySubmitSuccess(bean);
                } else {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * Builds exactly the same thirteen-key map as postAfterSalesReturn but posts it to
     * applyGoodsChange. When a field is added to one submit method, the key lists of all three
     * must be kept in step.
     */
    public void postAfterSalesChange(AfterSalesApplyComfirBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("images", data.getImages());
        map.put("order_sn", data.getOrder_sn());
        map.put("reason", data.getReason());
        map.put("problem_desc", data.getProblem_desc());
        map.put("apply_vouchers", data.getApply_vouchers());
        map.put("return_num", data.getReturn_num());
        map.put("sku_id", data.getSku_id());
        map.put("ship_name", data.getShip_name());
        map.put("ship_mobile", data.getShip_mobile());
        map.put("ship_addr", data.getShip_addr());
        map.put("region", data.getRegion());
        map.put("return_way_str", data.getReturn_way_str());
        map.put("addrs", data.getAddrs());

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).applyGoodsChange(map), new RequestCallback<AfterSalesApplyComfirBean>() {
            @Override
            public void onSuccess(AfterSalesApplyComfirBean bean) {
                if (bean.getCode().equals("")) {
                    getV().onApplySubmitSuccess(bean);
                } else {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * Third variant of the same form submission. It is sent to applyGoodsReplace with identical
     * keys and identical success, message and error handling.
     */
    public void postAfterSalesReplace(AfterSalesApplyComfirBean data) {
        Map<String, String> map = new HashMap<>();
        map.put("images", data.getImages());
        map.put("order_sn", data.getOrder_sn());
        map.put("reason", data.getReason());
        map.put("problem_desc", data.getProblem_desc());
        map.put("apply_vouchers", data.getApply_vouchers());
        map.put("return_num", data.getReturn_num());
        map.put("sku_id", data.getSku_id());
        map.put("ship_name", data.getShip_name());
        map.put("ship_mobile", data.getShip_mobile());
        map.put("ship_addr", data.getShip_addr());
        map.put("region", data.getRegion());
        map.put("return_way_str", data.getReturn_way_str());
        map.put("addrs", data.getAddrs());

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).applyGoodsReplace(map), new RequestCallback<AfterSalesApplyComfirBean>() {
            @Override
            public void onSuccess(AfterSalesApplyComfirBean bean) {
                if (bean.getCode().equals("")) {
                    getV().onApplySubmitSuccess(bean);
                } else {
                    getV().showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * Uploads one image as a multipart part named file. The MIME subtype is the text after the
     * last dot of the file name, so photo.png gives image/png. With no dot, lastIndexOf returns -1
     * and substring(0) takes the whole name, so a file named IMG gives image/IMG.
     */
    public void uploadersImg(File file) {
        int dotIndex = file.getName().lastIndexOf(".");
        String type = file.getName().substring(dotIndex + 1);
        // Rewrites the jpg extension because the registered image subtype is jpeg, so photo.jpg is
        // sent as image/jpeg.
        if (type.equals("jpg")) {
            type = "jpeg";
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/" + type), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The upload response is parsed into SearchHistoryBean and passed unchanged to
        // addImageItem on the view.
        Request(RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api.mall.example/").
                create(ShopApi.class).uploadFile(body), new RequestCallback<SearchHistoryBean>() {
            @Override
            public void onSuccess(SearchHistoryBean uploadBean) {
                getV().addImageItem(uploadBean);
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

    /**
     * Loads the child regions of the given region id from the base API host, not the buyer host.
     * The flag s picks the receiver: 0 goes to onProvinceListLoaded, 1 to updateCityList and 2 to
     * updateDistrictList. Any other value drops the result without notifying the view.
     */
    public void getCityById(String id, int s) {

        Request(RetrofitManager.getInstance().createAuthRetrofit("https://base-api.mall.example/").
                create(ShopApi.class).getRegionChildren(id), new RequestCallback<List<CityConfigBean>>() {
            @Override
            public void onSuccess(List<CityConfigBean> cityConfigBeans) {
                if (s == 0) {
                    getV().onProvinceListLoaded(cityConfigBeans);
                } else if (s == 1) {
                    getV().updateCityList(cityConfigBeans);
                } else if (s == 2) {
                    getV().updateDistrictList(cityConfigBeans);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                getV().onError(throwable);
            }
        });
    }

}
