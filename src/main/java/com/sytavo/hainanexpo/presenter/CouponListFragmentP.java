/*
 * Loads the member's coupons for CouponListFragment from the mall buyer API through the
 * authenticated client. The list is filtered by status and fetched one page of 15 at a time.
 */
package com.sytavo.hainanexpo.presenter;

import com.sytavo.hainanexpo.base.Result;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.CouponBean;

import api.ShopApi;

import app.fragment2.CouponListFragment;

import com.sytavo.hainanexpo.base.BasePresenter;

import java.util.List;

public class CouponListFragmentP extends BasePresenter<CouponListFragment>
{
    public void getCoupon(int status, int page)
    {
        ShopApi api = RetrofitManager.getInstance()
                .createAuthRetrofit("https://buyer-api-mall.fairportal.example/").create(ShopApi.class);
        // status, page and the fixed size 15 are passed as separate arguments rather than through
        // a parameter map.
        Request(api.getCoupons(status, page, 15), new RequestCallback<Result<List<CouponBean>>>()
        {
            @Override
            public void onSuccess(Result<List<CouponBean>> result)
            {
                // A null result is skipped. Otherwise getData() is passed to setCoupons without
                // further checks.
                if (result != null)
                {
                    getV().setCoupons(result.getData());
                }
            }

            @Override
            public void onFailed(Throwable throwable)
            {

            }
        });
    }
}
