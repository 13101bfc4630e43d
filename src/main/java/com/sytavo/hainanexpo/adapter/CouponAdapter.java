/*
 * Binds CouponBean entries to item_coupon_layout and sets only the coupon title. AllCouponAdapter
 * fills the same layout from AllCouponBean.DataDTO in the same way.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CouponBean;

import java.util.List;

//优惠券
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public CouponAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.item_coupon_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.coupon_title, item.getTitle());
    }
}
