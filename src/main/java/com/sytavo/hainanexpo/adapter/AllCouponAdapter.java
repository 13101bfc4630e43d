/*
 * Binds each entry of the full coupon list to item_coupon_layout and sets only its title.
 * CouponAdapter fills the same layout the same way from CouponBean items.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AllCouponBean;

import java.util.List;

//全部优惠券
public class AllCouponAdapter extends BaseQuickAdapter<AllCouponBean.DataDTO, BaseViewHolder> {
    public AllCouponAdapter(@Nullable List<AllCouponBean.DataDTO> data) {
        super(R.layout.item_coupon_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllCouponBean.DataDTO item) {
        helper.setText(R.id.coupon_title, item.getTitle());
    }
}
