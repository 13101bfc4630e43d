/*
 * Renders the SKU rows on the order detail screen: image, name, original price, quantity, spec
 * text and after-sale controls. The after-sale controls follow each SKU's
 * goods_operate_allowable_vo flag. setOrderStatus stores a status string and redraws every row.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopOrderDetailItemGoodAdapter1 extends BaseQuickAdapter<ShopOrderDetailBean.OrderSkuListDTO, BaseViewHolder> {
    public ShopOrderDetailItemGoodAdapter1(List<ShopOrderDetailBean.OrderSkuListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    private String orderStatus = "";

    /**
     * Stores the status and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderDetailBean.OrderSkuListDTO item) {
        GlideUtils.loadRoundImg(
                item.getGoods_image(),
                (ImageView) helper.getView(R.id.item_good_img),
                5,
                R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getName());
        // The original price is appended as returned, without decimal formatting.
        helper.setText(R.id.unit_price, "¥ " + item.getOriginal_price());
        helper.setText(R.id.good_count, "x " + item.getNum());
        TextView afterSaleBtn = helper.getView(R.id.item_after_sale_btn);
        TextView afterSaleTip = helper.getView(R.id.item_after_sale_tip);
        // When applying for after-sales is allowed, both the button and the tip are hidden. When
        // it is not allowed, the button is shown dimmed and unclickable, with the tip visible
        // beside it.
        if (item.getGoods_operate_allowable_vo().isAllow_apply_service()) {
            //可申请售后
            afterSaleBtn.setVisibility(View.GONE);
            afterSaleBtn.setClickable(true);
            afterSaleTip.setVisibility(View.GONE);
        }else{
            afterSaleBtn.setVisibility(View.VISIBLE);
            afterSaleBtn.setClickable(false);
            // Background alpha 100 of 255 gives roughly 39% opacity, marking the button as
            // disabled.
            afterSaleBtn.getBackground().setAlpha(100);
            afterSaleTip.setVisibility(View.VISIBLE);
        }

        //type
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            View shopType = helper.getView(R.id.shop_type);
            shopType.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            // The values "Blue", "M" and "Cotton" join as "Blue-M-Cotton"; no separator follows
            // the last value.
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                if (i == item.getSpec_list().size() - 1) {
                    sb.append(item.getSpec_list().get(i).getSpec_value());
                } else {
                    sb.append(item.getSpec_list().get(i).getSpec_value()).append("-");
                }
            }
            helper.setText(R.id.shop_type, sb.toString());
        } else {
            helper.getView(R.id.shop_type).setVisibility(View.GONE);
        }
    }
}
