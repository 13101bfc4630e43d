package com.sytavo.hainanexpo.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CityConfigBean;

import java.util.List;

/**
 * A single-selection list of cities. The caller sets the selected index, and every row is redrawn
 * so that only the row at that index shows black, bold text.
 */
public class CityListAdapter extends BaseQuickAdapter<CityConfigBean, BaseViewHolder> {
    /**
     * -1 means no selection, so no row is highlighted until setSelectPositon is called.
     */
    private int selectPositon = -1;

    public CityListAdapter(@Nullable List<CityConfigBean> data) {
        super(R.layout.item_class_left_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityConfigBean item) {
        TextView name = helper.getView(R.id.left_item);
        name.setText(item.getLocal_name());
        // Both branches set the color and the typeface, so a recycled row loses an old highlight.
        if (getItemPosition(item) == selectPositon) {
            name.setTextColor(getContext().getResources().getColor(R.color.black));
            name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            name.setTextColor(getContext().getResources().getColor(R.color.color333333));
            name.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * A full refresh is used so that the previously selected row is redrawn without its highlight.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }
}
