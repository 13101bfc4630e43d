/*
 * Binds session activity entries from CMS content: a title, a venue, a time text and a status
 * label. The time text comes from the startdate and enddate attributes when both exist. Otherwise
 * it comes from the eventDate value, and it falls back to 待定 when that is missing too. The status
 * is then worked out from the same start and end strings against the current clock.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class SessionActAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public SessionActAdapter(List<ContentDTOX> data) {
        super(R.layout.item_session_act_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentDTOX model) {
        holder.setText(R.id.act_title, model.getTitle());

        TextView act_place = holder.getView(R.id.eventRegistration);
        // An empty address value shows 待定 in place of the venue.
        if (!model.getAttr().getAddress().getVal().equals("")) {
            holder.setText(R.id.act_place, model.getAttr().getAddress().getVal());
        }else {
            holder.setText(R.id.act_place, "待定");
        }

        // These stay empty unless both date attributes exist. That keeps the status check below
        // from parsing anything when only eventDate is present.
        String startDate = "";
        String endDate = "";

        if (model.getAttr().getStartdate() != null && model.getAttr().getEnddate() != null) {
            startDate = model.getAttr().getStartdate().getAttrValue();
            endDate = model.getAttr().getEnddate().getAttrValue();
            String timeframe = "";
            // The attribute objects can be present while holding empty values. Either empty string
            // sends the row to 待定.
            if (model.getAttr().getStartdate() != null && !startDate.equals("") && model.getAttr().getEnddate() != null && !endDate.equals("")) {
                String starY_M_D = startDate.split(" ")[0];
                String endY_M_D = endDate.split(" ")[0];
                // For a same-day range, the end is printed as its time only, after the full start
                // date and time and a dash.
                if (starY_M_D.equals(endY_M_D)) {
                    String startYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(startDate), "yyyy-MM-dd HH:mm");
                    String endYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(endDate), "yyyy-MM-dd HH:mm").split(" ")[1];
                    timeframe = startYMD_HM + " - " + endYMD_HM;
                } else {
                    String startYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(startDate), "yyyy-MM-dd HH:mm");
                    String endYMD_HM = DateUtils.formatMillis(DateUtils.parseToMillis(endDate), "yyyy-MM-dd HH:mm");
                    timeframe = startYMD_HM + " - " + endYMD_HM;
                }
                holder.setText(R.id.act_time, timeframe);
            } else {
                timeframe = "待定";
                holder.setText(R.id.act_time, timeframe);
            }
        } else {
            if (model.getAttr().getEventDate() != null) {
                String entry_time = "";
                // Concatenating with "" turns the eventDate value into text, whatever its type.
                entry_time = model.getAttr().getEventDate().getValue() + "";
                holder.setText(R.id.act_time, entry_time);
            } else {
                holder.setText(R.id.act_time, "待定");
            }
        }

        // The not-started label is the default both when the dates are missing and when the
        // current time is before the start. A current time equal to either bound counts as in
        // progress.
        String actSatus = "未开始";
        if (!startDate.equals("") && !endDate.equals("")) {
            // The attribute values are read again here rather than through startDate and endDate.
            // Reaching this line means both attributes existed, so these are the same strings.
            long nStartDate = DateUtils.parseToMillis(model.getAttr().getStartdate().getAttrValue());
            long nEndDate = DateUtils.parseToMillis(model.getAttr().getEnddate().getAttrValue());
            long currentDate = System.currentTimeMillis();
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
