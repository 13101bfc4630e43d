/*
 * Binds each DataBean's title to item_title and loads its imageUrl into item_img through
 * GlideUtils.loadImage.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class GroupBuyListAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public GroupBuyListAdapter(List<DataBean> list) {
        super(R.layout.item_group_buy_list_layout, list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataBean dataBean) {
        baseViewHolder.setText(R.id.item_title,dataBean.title);
        GlideUtils.loadImage(getContext(), dataBean.imageUrl, (ImageView) baseViewHolder.getView(R.id.item_img));
    }
}
