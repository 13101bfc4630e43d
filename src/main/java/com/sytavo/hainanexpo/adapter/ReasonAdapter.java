/*
 * Shows a single-choice list of reasons. The row whose position equals the stored selection gets a
 * checked icon on its left; every other row gets an unchecked icon.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no reason is selected, because no row position is negative.
     */
    private int selectPositon = -1;

    public ReasonAdapter(List<String> data) {
        super(R.layout.item_reason_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView itemReason = helper.getView(R.id.item_reason);
        itemReason.setText(item);
        // The position comes from looking the string up in the data, so if reason strings repeat,
        // the first match's position is used.
        if (getItemPosition(item) == selectPositon) {
            itemReason.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_agreement_checked), null, null, null);
        } else {
            itemReason.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_agreement_uncheck), null, null, null);
        }

    }


    public void setSelectPositon(int selectPositon) {
        this.selectPositon = selectPositon;
        // The whole list is refreshed, so the previously checked row is redrawn unchecked as well.
        notifyDataSetChanged();
    }
}
