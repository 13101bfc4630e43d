/*
 * Binds each attendee entry to a list row, showing the name and the ID number in masked form
 * through RegexUtil, and makes the row's delete icon visible.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SelectExhibitorsBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

public class AudienceAdapter extends BaseQuickAdapter<SelectExhibitorsBean.DataDTO.ListDTO, BaseViewHolder> {
    public AudienceAdapter(List<SelectExhibitorsBean.DataDTO.ListDTO> list) {
        super(R.layout.item_exhibitioner_list_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectExhibitorsBean.DataDTO.ListDTO item) {
        holder.setText(R.id.audience_name, RegexUtil.nameHide(item.getName()));
        //显示中间的*号，隐藏证件号
        holder.setText(R.id.audience_id, RegexUtil.cardIdHide(item.getIdcode()));
        // Visibility is set on every bind instead of being left to the layout default, so each
        // bound row shows the icon.
        ImageView delete = holder.getView(R.id.delet_audience);
        delete.setVisibility(View.VISIBLE);
    }
}
