/*
 * Draws the left-hand category column with at most one row highlighted, matched by adapter
 * position. selectedPosition starts at -1, so no row is highlighted until setSelectedPosition
 * stores an index and redraws all rows. The redraw lets the old row lose its highlight and the new
 * row gain it.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ClassificationBean;

import java.util.List;

public class ClassLeftAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public ClassLeftAdapter(List<ClassificationBean> data) {
        super(R.layout.item_class_left_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ClassificationBean item) {

        TextView textView = holder.getView(R.id.left_item);
        textView.setText(item.getName());
        // Both branches set the background, text colour and typeface, so a recycled row never
        // keeps another row's highlight.
        if (getItemPosition(item) == selectedPosition){
            textView.setBackgroundResource(R.mipmap.bg_class_left_select);
            textView.setTextColor(getContext().getResources().getColor(R.color.black));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            textView.setTextColor(getContext().getResources().getColor(R.color.color333333));
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.colorF5F5F5));
            textView.setTypeface(Typeface.DEFAULT);
        }

    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
