/*
 * Lists member point records, showing the reason, the formatted time, and the consumption and
 * level points, each prefixed with a plus sign.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MemberPointsBean;
import com.sytavo.hainanexpo.utils.DateUtils;

import java.util.List;

public class MemberPointsAdapter extends BaseQuickAdapter<MemberPointsBean.DataDTO, BaseViewHolder> {

    public MemberPointsAdapter(List<MemberPointsBean.DataDTO> data) {
        super(R.layout.item_member_points_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MemberPointsBean.DataDTO item) {
        holder.setText(R.id.point_title, item.getReason());
        // time is epoch seconds as text and is scaled by 1000 to milliseconds before formatting. A
        // non-numeric string throws NumberFormatException.
        holder.setText(R.id.point_time, DateUtils.formatDateTime(Long.parseLong(item.getTime())*1000L));
        holder.setText(R.id.consume_point, "消费： +" + item.getConsum_point());
        holder.setText(R.id.level_point, "等级： +" + item.getGrade_point());
    }
}
