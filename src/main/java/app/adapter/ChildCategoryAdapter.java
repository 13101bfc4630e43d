/*
 * Renders each child category as a text row and highlights the single row whose index matches
 * selectedPosition. Callers change the highlight through setSelectedPosition, which redraws the
 * whole list so the old and new rows both update.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;

import java.util.List;

public class ChildCategoryAdapter extends BaseQuickAdapter<ExhibitsTypeBean.DataBean.ChildListBean, BaseViewHolder> {
   /**
    * Index of the highlighted row. The value -1 matches no adapter position, so no row is
    * highlighted until a selection is set.
    */
   public int selectedPosition = -1; // 默认没有选择项

    public ChildCategoryAdapter(List<ExhibitsTypeBean.DataBean.ChildListBean> data) {
        super(R.layout.item_flc_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExhibitsTypeBean.DataBean.ChildListBean item) {
        TextView itemTxt = holder.getView(R.id.item_txt);
        String color ;

        // Both branches assign a color, so a recycled view never keeps the highlight of another
        // row.
        if (getItemPosition(item) == selectedPosition) {
            color = "#4056F3";
        } else {
            color = "#333333";
        }

        itemTxt.setTextColor(Color.parseColor(color));
        itemTxt.setText(item.getDictLabel());



    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
