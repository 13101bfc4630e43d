/*
 * Binds goods list results into a layout chosen by the caller. That layout must contain every id
 * used here: thumbnail, name, price, seller and the sales/review line.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopGoodsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShopGoodsListAdapter extends BaseQuickAdapter<ShopGoodsListBean.DataDTO, BaseViewHolder> {

    public ShopGoodsListAdapter(int layoutResId, List<ShopGoodsListBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.DataDTO item) {
        GlideUtils.loadRoundImg(item.getThumbnail(), (ImageView) helper.getView(R.id.good_icon),
                6, R.mipmap.zixun_null);
        helper.setText(R.id.item_good_name, item.getName());
        // The price always shows two decimals, for example 8 becomes "¥ 8.00".
        helper.setText(R.id.item_good_price, "¥ " + NumberUtils.format(item.getPrice(), 2));
        TextView saller = helper.getView(R.id.item_good_saller);
        TextView evaluate = helper.getView(R.id.item_good_saled_evaluate);
        // The seller and sales views are made visible on every bind, whatever the layout's
        // default.
        saller.setVisibility(View.VISIBLE);
        evaluate.setVisibility(View.VISIBLE);
        saller.setText(item.getSeller_name());
        // With buy_count 12 and comment_num 3 this reads "12人已购买  3条评价", meaning 12 people bought
        // and 3 reviews.
        evaluate.setText(item.getBuy_count() + "人已购买  " + item.getComment_num() + "条评价");
    }
}
