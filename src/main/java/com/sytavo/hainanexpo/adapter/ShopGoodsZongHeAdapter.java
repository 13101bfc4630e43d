/*
 * Single-choice option list. selectPositon holds the chosen index; the row at that index is drawn
 * red with its check mark shown, and all others are grey with the mark hidden.
 */
package com.sytavo.hainanexpo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class ShopGoodsZongHeAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public ShopGoodsZongHeAdapter(List<DataBean> data) {
        super(R.layout.item_good_zonghe_list_layout, data);
    }

    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    private int selectPositon = -1;

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        TextView title_txt = helper.getView(R.id.zonghe_title);
        TextView rdt = helper.getView(R.id.select_gou);
        // The option's display text is taken from the imageUrl field.
        title_txt.setText(item.imageUrl);
        // getItemPosition looks up the item's index in the data list to compare it with the
        // selection.
        if (this.getItemPosition(item) == selectPositon) {
            title_txt.setTextColor(Color.parseColor("#fa3534"));
            rdt.setVisibility(View.VISIBLE);
        } else {
            title_txt.setTextColor(Color.parseColor("#303133"));
            rdt.setVisibility(View.GONE);
        }


    }

    /**
     * The full refresh redraws every row, which clears the old highlight and applies the new one.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }
}
