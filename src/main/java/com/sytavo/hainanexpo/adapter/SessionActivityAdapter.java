/*
 * Binds each ContentDTOX to a row of the session activity list, filling title, place, a time range
 * and a status label. When both start and end date attributes exist, the times are reformatted to
 * minute precision and the status comes from comparing the current clock with the parsed start and
 * end. Without them, the row shows the event-date value or the pending text "待定", and the status
 * is "未开始" (not started).
 */
package com.sytavo.hainanexpo.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

public class SessionActivityAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public SessionActivityAdapter(List<ContentDTOX> data) {
        super(R.layout.item_session_act_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentDTOX item) {
        helper.setText(R.id.act_title,item.getTitle());
        helper.setText(R.id.act_place,item.getAttr().getAddress().getVal());
        if (item.getAttr().getStartdate()!=null&&item.getAttr().getEnddate()!=null){
            String startTime = item.getAttr().getStartdate().getAttrValue();
            String endTime = item.getAttr().getEnddate().getAttrValue();
            // The date part is the text before the first space, so "<day> 09:00:00" gives "<day>".
            // Comparing the two date parts decides the same-day case. A value with no space is
            // used whole.
            String startWithoutTime = startTime.split(" ")[0];
            String endWithoutTime = endTime.split(" ")[0];
            if (startWithoutTime.equals(endWithoutTime)){
                //同一天的
                String stTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "yyyy-MM-dd HH:mm");
                String edTime = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "yyyy-MM-dd HH:mm");
                // After formatting as "yyyy-MM-dd HH:mm", element 1 of the split is the "HH:mm"
                // part. A same-day range therefore reads "<day> 09:00 - 11:30" rather than
                // repeating the date.
                String edTimeWithoutDate = edTime.split(" ")[1];
                helper.setText(R.id.act_time,"活动时间："+stTime+" - "+edTimeWithoutDate);
            }else {
                //不是同一天的
                String stTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "yyyy-MM-dd HH:mm");
                String edTime = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "yyyy-MM-dd HH:mm");
                helper.setText(R.id.act_time,"活动时间："+stTime+" - "+edTime);
            }
            //判断活动状态
            if (item.getAttr().getStartdate()!=null&&!item.getAttr().getStartdate().getAttrValue().equals("")&&
                    item.getAttr().getEnddate()!=null&&!item.getAttr().getEnddate().getAttrValue().equals("")){
                // Both values were checked non-empty just above. They are parsed by
                // TimeUtils.string2Millis with its default pattern. Both bounds are inclusive:
                // with a start of 10:00 and an end of 12:00, a clock at exactly 12:00 still shows
                // "进行中" (in progress), and only after 12:00 does it show "已结束" (ended).
                long asL = TimeUtils.string2Millis(item.getAttr().getStartdate().getAttrValue());
                long aeL = TimeUtils.string2Millis(item.getAttr().getEnddate().getAttrValue());
                long nowTimeL = System.currentTimeMillis();
                if (nowTimeL<asL){
                    helper.setText(R.id.act_status,"未开始");
                }else if (nowTimeL>=asL&&nowTimeL<=aeL){
                    helper.setText(R.id.act_status,"进行中");
                }else if (nowTimeL>aeL){
                    helper.setText(R.id.act_status,"已结束");
                }
            }else{
                helper.setText(R.id.act_status,"未开始");
            }
        }else{
            // Fallback when either start or end is missing. The event-date text is shown as given,
            // with no parsing, so no status can be derived.
            if (item.getAttr().getEventDate()!=null){
                helper.setText(R.id.act_time,"活动时间："+item.getAttr().getEventDate().getValue());
                helper.setText(R.id.act_status,"未开始");
            }else {
                helper.setText(R.id.act_time,"活动时间："+"待定");
                helper.setText(R.id.act_status,"未开始");
            }
        }
    }
}
