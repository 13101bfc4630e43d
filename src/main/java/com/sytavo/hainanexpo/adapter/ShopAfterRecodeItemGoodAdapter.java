/*
 * Fills the shared order-goods row layout with one after-sales record item: rounded image, name,
 * price with two decimals and shipped quantity.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesRecodeBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopAfterRecodeItemGoodAdapter extends BaseQuickAdapter<AfterSalesRecodeBean.DataDTO.GoodsListDTO, BaseViewHolder> {
    public ShopAfterRecodeItemGoodAdapter(List<AfterSalesRecodeBean.DataDTO.GoodsListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSalesRecodeBean.DataDTO.GoodsListDTO item) {
        GlideUtils.loadRoundImg(
                item.getGoods_image(),
                (ImageView) helper.getView(R.id.item_good_img),
                5,
                R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getGoods_name());
        // NumberUtils.format with 2 fixes two fraction digits, so a price of 12.5 shows as "¥
        // 12.50".
        helper.setText(R.id.unit_price, "¥ " + NumberUtils.format(item.getPrice(), 2));
        // The quantity shown is ship_num.
        helper.setText(R.id.good_count, "x " + item.getShip_num());
        TextView afterSaleBtn = helper.getView(R.id.item_after_sale_btn);
        TextView afterSaleTip = helper.getView(R.id.item_after_sale_tip);
        // The shared layout also carries an after-sale button, a tip and a spec label. All three
        // are set GONE on every bind, so a recycled row never shows them here.
        afterSaleBtn.setVisibility(View.GONE);
        afterSaleTip.setVisibility(View.GONE);
        TextView shopType = helper.getView(R.id.shop_type);
        shopType.setVisibility(View.GONE);
    }
}
