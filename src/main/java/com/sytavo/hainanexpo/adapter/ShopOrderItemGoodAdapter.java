/*
 * Binds one purchased SKU row inside an order card: its image, name, unit price, quantity and an
 * optional spec summary. When the mode string is "afterSales", the row also shows an apply button
 * whose state follows the item's allow_apply_service flag. ShopOrderListAdapter creates one
 * instance per order card, passes its own mode and handles the button click.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopOrderItemGoodAdapter extends BaseQuickAdapter<ShopOrderListBean.DataDTO.SkuListDTO, BaseViewHolder> {

    /**
     * Display mode passed in by the parent list; every bind compares it with equals, so it must be
     * non-null.
     */
    private String type;

    public ShopOrderItemGoodAdapter(List<ShopOrderListBean.DataDTO.SkuListDTO> data, String type) {
        super(R.layout.item_order_list_good_item_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderListBean.DataDTO.SkuListDTO item) {
        GlideUtils.loadRoundImg(item.getGoods_image(), (ImageView) holder.getView(R.id.item_good_img), 5, R.mipmap.ic_null_placeholder);
        holder.setText(R.id.item_good_name, item.getName());
        // original_price is a numeric string, so "12.5" renders as "¥ 12.50"; a null or
        // non-numeric value makes parseDouble throw.
        holder.setText(R.id.unit_price, "¥ " + NumberUtils.format(Double.parseDouble(item.getOriginal_price()), 2));
        holder.setText(R.id.good_count, "x " + item.getNum());
        TextView tipText = holder.getView(R.id.item_after_sale_tip);
        TextView applyBtn = holder.getView(R.id.item_after_sale_btn);
        if (type.equals("afterSales")) {
            applyBtn.setVisibility(View.VISIBLE);
            // Items that are not allowed keep the button visible but make it non-clickable, dim
            // its background to alpha 100 of 255 and show the tip; goods_operate_allowable_vo must
            // be non-null in this mode.
            if (!item.getGoods_operate_allowable_vo().isAllow_apply_service()) {
                applyBtn.setClickable(false);
                applyBtn.getBackground().setAlpha(100);
                tipText.setVisibility(View.VISIBLE);
            } else {
                applyBtn.setClickable(true);
                tipText.setVisibility(View.GONE);
            }

        } else {
            applyBtn.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);

        }
        TextView skuTypeTv = holder.getView(R.id.shop_type);
        // Each spec pair is joined as name and value, each followed by a space, so 颜色/红 plus 尺码/L
        // gives "颜色 红 尺码 L " with a trailing space; a null or empty list hides the line.
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            skuTypeTv.setVisibility(View.VISIBLE);
            StringBuffer specName = new StringBuffer();
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                ShopOrderListBean.DataDTO.SkuListDTO.SpecListDTO specListDTO = item.getSpec_list().get(i);
                specName.append(specListDTO.getSpec_name());
                specName.append(" ");
                specName.append(specListDTO.getSpec_value());
                specName.append(" ");
            }
            skuTypeTv.setText(specName.toString());
        } else {
            skuTypeTv.setVisibility(View.GONE);
        }
    }
}
