/*
 * Binds each goods entry of an after-sales detail to a shared order-item layout. It fills in the
 * image, name, unit price and quantity, and hides the layout's after-sale button, after-sale tip
 * and shop tag on every bind.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

//售后详情内商品
public class AfterSalesDetailGoodAdapter extends BaseQuickAdapter<AfterSalesDetailBean.GoodsListDTO, BaseViewHolder> {
    public AfterSalesDetailGoodAdapter(@Nullable List<AfterSalesDetailBean.GoodsListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSalesDetailBean.GoodsListDTO item) {
        GlideUtils.loadRoundImg(item.getGoods_image(), (ImageView) helper.getView(R.id.item_good_img),
                5, R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getGoods_name());
        // The price string is parsed to a double and formatted with two decimals, so "12.5" shows
        // as "¥ 12.50". A null or non-numeric price throws while binding.
        helper.setText(R.id.unit_price, "¥ " + NumberUtils.format(Double.parseDouble(item.getPrice()), 2));
        helper.setText(R.id.good_count, "x " + item.getShip_num());
        TextView afterSaleBtn = helper.getView(R.id.item_after_sale_btn);
        TextView afterSaleTip = helper.getView(R.id.item_after_sale_tip);
        afterSaleBtn.setVisibility(View.GONE);
        afterSaleTip.setVisibility(View.GONE);
        TextView shopTag = helper.getView(R.id.shop_type);
        shopTag.setVisibility(View.GONE);
    }
}
