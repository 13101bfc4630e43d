/*
 * Draws spec value strings as tag chips. The chip whose position equals selectPositon gets the red
 * background and red text, and every other chip gets the grey outline style.
 */
package com.sytavo.hainanexpo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class GoodsTypeItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means no chip is highlighted until setSelectPositon is called.
     */
    private int selectPositon = -1;

    public GoodsTypeItemAdapter(List<String> list) {
        super(R.layout.item_good_type_item_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        TextView item_good_type = baseViewHolder.getView(R.id.item_good_type);
        // The row's position is found from its string through getItemPosition, not passed into
        // convert.
        if (selectPositon == getItemPosition(s)) {
            item_good_type.setBackgroundResource(R.drawable.shape_f64610_ra13);
            item_good_type.setTextColor(getContext().getResources().getColor(R.color.redfont));
        } else {
            item_good_type.setBackgroundResource(R.drawable.shape_stroke_606266_white_ra13);
            item_good_type.setTextColor(Color.parseColor("#606266"));
        }
        item_good_type.setText(s);
    }

    /**
     * Rebinds every row, so the chip that was highlighted before loses its style and only the new
     * one is highlighted.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }
}
