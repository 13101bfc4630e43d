/*
 * Left column of the category page. It shows each top-level category name and highlights the one
 * whose index was last passed to setSelectPositon with a selected background and black, bold text.
 */
package com.sytavo.hainanexpo.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import java.util.List;

//分类页面左侧分类
public class ClassificationLeftAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {
    /**
     * -1 leaves every row unselected until a selection is set.
     */
    private int selectPositon = -1;

    public ClassificationLeftAdapter(@Nullable List<ClassificationBean> data) {
        super(R.layout.item_class_left_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassificationBean item) {
        TextView name = helper.getView(R.id.left_item);
        name.setText(item.getName());
        // The unselected branch resets the background, color and typeface, so a recycled row never
        // keeps the selected look.
        if (getItemPosition(item) == selectPositon) {
            name.setBackgroundResource(R.mipmap.bg_class_left_select);
            name.setTextColor(getContext().getResources().getColor(R.color.black));
            name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            name.setTextColor(getContext().getResources().getColor(R.color.color333333));
            name.setBackgroundColor(getContext().getResources().getColor(R.color.colorF5F5F5));
            name.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Redraws all rows, so the old selection is cleared at the same time as the new one is drawn.
     */
    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        notifyDataSetChanged();
    }
}
