/*
 * Binds tool entries into icon-and-label items, taking each label from the DataBean title and each
 * icon from its drawable resource id; the adapter adds no click handling of its own.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class TourAroundToolAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public TourAroundToolAdapter(List<DataBean> data) {
        super(R.layout.item_tour_around_tool_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataBean data) {
        holder.setText(R.id.item_text,data.title);
        holder.setImageResource(R.id.item_icon,data.imageRes);

    }
}
