/*
 * Shows each DataDTOX entry's name as one row of the list, using item_drawer_layout_list_layout.
 * Nothing else in the row is bound.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;

import java.util.List;

public class DrawerLayoutListAdapter extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {

    public DrawerLayoutListAdapter(List<DataDTOX> mDatas) {
        super(R.layout.item_drawer_layout_list_layout, mDatas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataDTOX item) {
        helper.setText(R.id.drawer_title, item.getName());
    }
}
