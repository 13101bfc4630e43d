/*
 * Lists appointment items by title in item_appointment_layout rows, which BaseQuickAdapter
 * inflates before calling convert for each row. The first row gets the bottom-shadow background
 * and every other row gets the plain shadow background.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class MyAppointmentActivityAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public MyAppointmentActivityAdapter(@Nullable List<DataBean> data) {
        super(R.layout.item_appointment_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataBean dataBean) {
        RelativeLayout itemBg = holder.getView(R.id.item_act_layout);
        // getItemPosition looks the item up in the data list. Both branches set a background, so a
        // recycled row never keeps the first row's style.
        if (getItemPosition(dataBean) == 0) {
            itemBg.setBackgroundResource(R.drawable.shape_act_item_shadow_bottom_ra6);
        } else {
            itemBg.setBackgroundResource(R.drawable.shape_act_item_shadow_ra6);
        }
        holder.setText(R.id.act_title, dataBean.title);
    }
}
