/*
 * Renders each SKU inside a seller card on the order confirmation screen. It shows the rounded
 * image, name, original price to two decimals, quantity and the spec values joined into one label.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopConfirmOrderDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopOrderDetailItemGoodAdapter extends BaseQuickAdapter<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO, BaseViewHolder> {
    public ShopOrderDetailItemGoodAdapter(List<ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO> data) {
        super(R.layout.item_order_list_good_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopConfirmOrderDetailBean.CartListDTO.SkuListDTO item) {
        GlideUtils.loadRoundImg(
                item.getGoods_image(),
                (ImageView) helper.getView(R.id.item_good_img),
                5,
                R.mipmap.ic_null_placeholder);
        helper.setText(R.id.item_good_name, item.getName());
        // The unit price shown is original_price, formatted to two decimals, so 99.9 shows as "¥
        // 99.90".
        helper.setText(R.id.unit_price, "¥ " + NumberUtils.format(item.getOriginal_price(), 2));
        helper.setText(R.id.good_count, "x " + item.getNum());
        //type
        if (item.getSpec_list() != null && item.getSpec_list().size() > 0) {
            View shopType = helper.getView(R.id.shop_type);
            shopType.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            // A "-" is appended after every value except the last, so the values "Red" and "XL"
            // give "Red-XL", and a single value gives just that value.
            for (int i = 0; i < item.getSpec_list().size(); i++) {
                if (i == item.getSpec_list().size() - 1) {
                    sb.append(item.getSpec_list().get(i).getSpec_value());
                } else {
                    sb.append(item.getSpec_list().get(i).getSpec_value()).append("-");
                }
            }
            helper.setText(R.id.shop_type, sb.toString());
        }
    }
}
