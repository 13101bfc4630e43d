/*
 * Lays out zone categories as a horizontal tab strip labelled by description. The selected tab
 * gets the filled background with light text, and the others get the plain background with dark
 * text. setSelectedPosition stores the index and redraws all tabs.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;

import java.util.List;

public class HorizontalZoneAdapter extends BaseQuickAdapter<ExhibitsTypeBean.DataBean, BaseViewHolder> {
    /**
     * -1 leaves every tab unselected until a position is set.
     */
    public int selectedPosition = -1; // 默认没有选择项

    public HorizontalZoneAdapter(List<ExhibitsTypeBean.DataBean> data) {
        super(R.layout.item_zq_horizontal_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ExhibitsTypeBean.DataBean item) {
        holder.setText(R.id.item_zp_txt, item.getDescription());

        LinearLayout itemLayoutZp = holder.getView(R.id.item_zp_layout);
        TextView txt = holder.getView(R.id.item_zp_txt);

        String color ;

        // Both branches set the background and the text color, so a recycled view never keeps
        // another tab's selected look.
        if (getItemPosition(item) == selectedPosition) {
            itemLayoutZp.setBackgroundResource(R.drawable.shape_left_top10_right_bottom10_375eef);
            color = "#ffffff";
        } else {
            itemLayoutZp.setBackgroundResource(R.drawable.shape_left_top10_right_bottom10);
            color = "#010101";
        }

        txt.setTextColor(Color.parseColor(color));
    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
