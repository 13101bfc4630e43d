/*
 * Binds goods entries to rows showing the goods name, the price formatted to two decimals, and a
 * rounded image with a radius of 13 and a placeholder.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsCollectBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class FootprintAdapter extends BaseQuickAdapter<ShopGoodsCollectBean.DataDTO, BaseViewHolder> {

    public FootprintAdapter(List<ShopGoodsCollectBean.DataDTO> list) {
        super(R.layout.item_footprint_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsCollectBean.DataDTO item) {

        helper.setText(R.id.item_info,item.getGoods_name());
        // No currency sign is added here. For example, 12.5 shows as "12.50".
        helper.setText(R.id.item_price, NumberUtils.format(item.getGoods_price(),2));

        GlideUtils.loadRoundImg(item.getGoods_img(),(ImageView) helper.getView(R.id.item_footprint_img),13,R.mipmap.ic_null_placeholder);

    }
}
