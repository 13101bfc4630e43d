/*
 * Shows collected activities with a title, an address, a formatted time range and a status label.
 * The time range is shortened when start and end fall on the same day. The status compares the
 * parsed start and end against the current clock. Both parts rely on DateUtils.parseToMillis and
 * DateUtils.formatMillis.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CollectionListBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class CollectionAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {

    public CollectionAdapter(List<CollectionListBean.DataDTO> data) {
        super(R.layout.item_collection_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CollectionListBean.DataDTO dataDTO) {
        ImageView collect_img = holder.getView(R.id.collect_img);

        holder.setText(R.id.collect_title, dataDTO.getActivityTitile());
        holder.setText(R.id.addr_txt, dataDTO.getActivityAddress());

        String startDate = "";
        String endDate = "";
        TextView act_time = holder.getView(R.id.act_time);
        startDate = dataDTO.getActivityStartDate();
        endDate = dataDTO.getActivityEndDate();

        // Same-day detection compares the raw text before the first space of each string without
        // parsing it, so it depends on start and end sharing one format.
        String starY_M_D = startDate.split(" ")[0];
        String endY_M_D = endDate.split(" ")[0];
        if (starY_M_D.equals(endY_M_D)) {
            String startYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(startDate), "yyyy-MM-dd HH:mm");
            // For a same-day range, only the part after the space is kept for the end. The result
            // reads as the start date and time, a dash, then the end time alone.
            String endYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(endDate), "yyyy-MM-dd HH:mm").split(" ")[1];
            act_time.setText("活动时间："+startYMD_HM + " - " + endYMD_HM);
        } else {
            String startYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(startDate), "yyyy-MM-dd HH:mm");
            String endYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(endDate), "yyyy-MM-dd HH:mm");
            act_time.setText("活动时间："+startYMD_HM + " - " + endYMD_HM);
        }

        // The default label stays when either string is empty, or when the current time is still
        // before the start.
        String actSatus = "未开始";
        if (!startDate.equals("") && !endDate.equals("")) {
            long nStartDate = DateUtils.parseToMillis(startDate);
            long nEndDate = DateUtils.parseToMillis(endDate);
            long currentDate = System.currentTimeMillis();
            // Both bounds are inclusive: a current time equal to the start or the end counts as in
            // progress. Only a time strictly past the end gives the ended label.
            if (currentDate >= nStartDate) {
                if (nStartDate <= currentDate && currentDate <= nEndDate) {
                    actSatus = "进行中";
                } else if (nEndDate < currentDate) {
                    actSatus = "已结束";
                }
            }
        }
        holder.setText(R.id.act_status, actSatus);
    }
}
