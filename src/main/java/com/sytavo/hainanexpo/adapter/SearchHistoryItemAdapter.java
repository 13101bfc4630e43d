/*
 * Shows search history entries as rows. Each row gets the light grey rounded background and the
 * entry's keyword as text; the background is set again on every bind.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryItemAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    private int selectPositon = -1;

    public SearchHistoryItemAdapter(List<SearchHistoryBean> data) {
        super(R.layout.item_good_type_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        TextView itemType = helper.getView(R.id.item_good_type);
        itemType.setBackgroundResource(R.drawable.shape_mall_top_search_f5f5f5);
        itemType.setText(item.getKeyWord());
    }

    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }
}
