/*
 * Shows a single-choice list in which the one row at selectedPosition is drawn in the accent color
 * with its check icon visible.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

/*
单选
 */
public class SingleSelectAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, because no item position equals it.
     */
    public int selectedPosition = -1;

    public SingleSelectAdapter(List<DataBean> data) {
        super(R.layout.item_good_zonghe_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DataBean item) {

        TextView zongheTitle = helper.getView(R.id.zonghe_title);
        TextView selectIcon = helper.getView(R.id.select_gou);
        // The row text comes from the item's imageUrl field.
        zongheTitle.setText(item.imageUrl);
        // 根据selectedPosition的值设置选中图标是否可见
        if (getItemPosition(item) == selectedPosition) {
            zongheTitle.setTextColor(Color.parseColor("#fa3534"));
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectIcon.setVisibility(View.GONE);
            zongheTitle.setTextColor(Color.parseColor("#303133"));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so the old selection is cleared and the new one
        // drawn in one pass.
        notifyDataSetChanged();
    }
}
