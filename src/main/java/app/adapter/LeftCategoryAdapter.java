/*
 * Shows city names in a left-side category list. The selected row is drawn bold in black, and the
 * others in the regular face with the color333333 resource. setSelectedPosition stores the index
 * and redraws every row.
 */
package app.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CityConfigBean;

import java.util.List;

public class LeftCategoryAdapter extends BaseQuickAdapter<CityConfigBean, BaseViewHolder> {
    public int selectedPosition = -1; // 默认没有选择项

    public LeftCategoryAdapter(List<CityConfigBean> data) {
        super(R.layout.item_class_left_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CityConfigBean item) {
        TextView itemTxt = holder.getView(R.id.left_item);
        Typeface typeface;
        itemTxt.setText(item.getLocal_name());

        // Compares the row's index in the data list with the stored selection. While
        // selectedPosition is -1, every row takes the regular style.
        if (getItemPosition(item) == selectedPosition) {
            itemTxt.setTextColor(getContext().getResources().getColor(R.color.black));
            typeface = Typeface.DEFAULT_BOLD; // 选中时字体加粗
        } else {
            itemTxt.setTextColor(getContext().getResources().getColor(R.color.color333333));
            typeface = Typeface.DEFAULT; // 未选中时恢复默认字体
        }

        itemTxt.setTypeface(typeface);
    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
