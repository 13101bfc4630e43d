/*
 * Binds each appointment DataBean into an item_appointment_layout row, showing its title and
 * choosing the row background by the row's position in the list.
 */
package app.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class AppointmentAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public AppointmentAdapter(List<DataBean> data) {
        super(R.layout.item_appointment_layout, data);
    }
    @Override
    public void convert(BaseViewHolder holder, DataBean item) {
        holder.setText(R.id.act_title,item.title);
        RelativeLayout layout = holder.getView(R.id.item_act_layout);
        // Only the row at position 0 gets the bottom-shadow shape, and every later row gets the
        // plain shadow shape.
        layout.setBackgroundResource(getItemPosition(item) == 0 ? R.drawable.shape_act_item_shadow_bottom_ra6 : R.drawable.shape_act_item_shadow_ra6);

    }
}
