/*
 * Shows each tag string unchanged as the text of one list row in item_act_tag_list_layout. No
 * click handling is set up here.
 */
package com.sytavo.hainanexpo.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

//活动列表标签更多弹出框
public class ActivityTagListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActivityTagListAdapter(@Nullable List<String> data) {
        super(R.layout.item_act_tag_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item_screen_result, item);
    }
}
