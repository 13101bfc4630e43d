/*
 * Shows shop main-page goods in the footprint item layout: name, price with two decimals and no
 * currency sign, and a thumbnail with corner radius 13.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopMainListItemBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopMainGoodListAdapter extends BaseQuickAdapter<ShopMainListItemBean, BaseViewHolder> {
    public ShopMainGoodListAdapter(List<ShopMainListItemBean> data) {
        super(R.layout.item_footprint_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMainListItemBean item) {
        helper.setText(R.id.item_info, item.getGoods_name());
        helper.setText(R.id.item_price, NumberUtils.format(item.getPrice(), 2));
        ImageView img = helper.getView(R.id.item_footprint_img);
        GlideUtils.loadRoundImg(item.getThumbnail(), img,
                13, R.mipmap.ic_null_placeholder);
    }
}
