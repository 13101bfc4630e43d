/*
 * Lists goods in item_for_you_layout rows. Each row shows the goods thumbnail through
 * GlideUtils.loadRoundImg with radius argument 13 and the price with two decimals.
 * BaseQuickAdapter inflates the rows and calls convert with each GoodsListDTO.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class MallForYouListAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO.GoodsListDTO, BaseViewHolder> {
    public MallForYouListAdapter(@Nullable List<ShopsListBean.DataDTO.GoodsListDTO> data) {
        super(R.layout.item_for_you_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopsListBean.DataDTO.GoodsListDTO dto) {
        ImageView imageView = holder.getView(R.id.item_img);

        GlideUtils.loadRoundImg(dto.getThumbnail(), imageView, 13, R.mipmap.ic_null_placeholder);
        // The price arrives as a string, is parsed to a double and is formatted to 2 fraction
        // digits, so "12.5" shows as "12.50"; a string that is not a number throws
        // NumberFormatException here.
        holder.setText(R.id.item_price, NumberUtils.format(Double.parseDouble(dto.getPrice()), 2));
    }
}
