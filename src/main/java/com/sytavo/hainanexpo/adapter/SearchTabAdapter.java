/*
 * Binds DataDTOX items to tab check boxes, taking each box's name and checked state from the item.
 * A click on a box reports the item's position to the registered listener. convert only reads
 * isChecked, so a change that should last must be written to the items and rebound by the
 * listener's owner.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;

import java.util.List;

public class SearchTabAdapter extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {
    private ItemViewCheckedChangeListener checkedChangeListener;


    public SearchTabAdapter(List<DataDTOX> data) {
        super(R.layout.item_search_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTOX item) {
        CheckBox tabCheckBox = helper.getView(R.id.tab_rb1);
        tabCheckBox.setText(item.getName());
        tabCheckBox.setChecked(item.isChecked());
        // The callback is driven by the click, not by the checked change; it is skipped when no
        // listener is registered, and the position is found by looking the item up in the data.
        tabCheckBox.setOnClickListener(v -> {
            if (checkedChangeListener != null) {
                checkedChangeListener.itemViewCheckedChange(getItemPosition(item));
            }
        });
        // This check-change listener does nothing, so state changes reach callers only through the
        // click listener above.
        tabCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    public void setOnItemViewChedkedChange(ItemViewCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    /**
     * The callback receives the adapter position of the clicked tab.
     */
    public interface ItemViewCheckedChangeListener {
        void itemViewCheckedChange(int position);
    }
}
