/*
 * Lists and claims coupons for CouponActivity against the mall buyer API, using the authenticated
 * client from createAuthRetrofit. getAllCoupons pages through coupons, and receiveCouponById
 * claims one coupon and confirms with a toast.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.activity.shopmall.CouponActivity;
import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.AllCouponBean;

import api.ShopApi;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class CouponActivityP extends BasePresenter<CouponActivity>
{
    public void getAllCoupons(String seller_id,int page)
    {
        ShopApi couponApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        Map<String, String> map = new HashMap<>();
        // An empty seller_id leaves the seller filter out of the request entirely, while any other
        // value restricts the query to that seller. seller_id must be non-null because equals is
        // called on it.
        if(!seller_id.equals(""))
        {
            map.put("seller_id", seller_id);
        }
        map.put("page_no", String.valueOf(page));
        // Each page holds 15 coupons, and page is sent unchanged as page_no, so page 2 becomes
        // "2".
        map.put("page_size", "15");
        Request(couponApi.getAllCoupons(map), new RequestCallback<AllCouponBean>()
        {
            @Override
            public void onSuccess(AllCouponBean result)
            {
                // The whole AllCouponBean goes to showCoupons without any code or null check.
                getV().showCoupons(result);
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }

    public void receiveCouponById(String couponId)
    {
        ShopApi couponApi = RetrofitManager.getInstance().createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        Request(couponApi.receiveCoupon(couponId), new RequestCallback<Result>()
        {
            @Override
            public void onSuccess(Result result)
            {
                // The fixed success toast is shown for any successful response, and the Result
                // body is not inspected.
                getV().showToast("领取成功");
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }
}
