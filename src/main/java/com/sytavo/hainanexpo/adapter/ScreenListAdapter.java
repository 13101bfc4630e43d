/*
 * Binds each screening result string into the item_screen_result text view of its row.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ScreenListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ScreenListAdapter(List<String> data) {
        super(R.layout.item_screen_list_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_screen_result, item);
    }

}
