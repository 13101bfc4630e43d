/*
 * Renders top-level exhibit categories as a vertical tab list. The selected row gets the selected
 * background shape, a visible vertical marker and bold text, with its horizontal divider hidden.
 * Every other row reverses all four. setSelectedPosition stores the index and redraws all rows.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;

import java.util.List;

public class TopCategoryAdapter extends BaseQuickAdapter<ExhibitsTypeBean.DataBean, BaseViewHolder> {

    public int selectedPosition = -1; // 默认没有选择项

    public TopCategoryAdapter(List<ExhibitsTypeBean.DataBean> data) {
        super(R.layout.item_flp_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExhibitsTypeBean.DataBean item) {
        LinearLayout itemLayout = holder.getView(R.id.item_layout_flp);
        View itemVerLine = holder.getView(R.id.item_ver_line);
        TextView itemTxt = holder.getView(R.id.item_txt);
        View itemHorLine = holder.getView(R.id.item_hor_line);

        itemTxt.setText(item.getDictLabel());



        if (getItemPosition(item) == selectedPosition) {
            itemLayout.setBackgroundResource(R.drawable.shape_white_left_bottom26);
            itemVerLine.setVisibility(View.VISIBLE);
            // A null typeface with a style keeps the default family and only changes its weight.
            itemTxt.setTypeface(null, Typeface.BOLD);
            itemHorLine.setVisibility(View.GONE);
        } else {
            // Background resource 0 removes the background. INVISIBLE keeps the marker's space so
            // the text does not shift when the selection moves. Every attribute is reset because
            // rows are recycled.
            itemLayout.setBackgroundResource(0);
            itemVerLine.setVisibility(View.INVISIBLE);
            itemTxt.setTypeface(null, Typeface.NORMAL);
            itemHorLine.setVisibility(View.VISIBLE);
        }
    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
