/*
 * Shows a single-choice list of reason strings. Each row gets a checked or unchecked icon on its
 * left, depending on whether its position equals selectedPosition.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no position, so every row starts unchecked.
     */
    public int selectedPosition = -1;
    public ReasonAdapter(List<String> list) {
        super(R.layout.item_reason_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView reason = holder.getView(R.id.item_reason);
        reason.setText(item);
        Drawable icon = null;
        if (getItemPosition(item) == selectedPosition) {
            icon = getContext().getResources().getDrawable(R.mipmap.ic_agreement_checked);
            reason.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            icon = getContext().getResources().getDrawable(R.mipmap.ic_agreement_uncheck);
            reason.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Stores the new selection and rebinds all rows, so the previously checked row switches back
     * to unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
