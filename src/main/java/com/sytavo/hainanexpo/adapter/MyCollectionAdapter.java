/*
 * Binds each collection record to a row: the title, the collection time and an activity time
 * range. Each time string is parsed with TimeUtils' default pattern and re-formatted as
 * "yyyy-MM-dd HH:mm". When the start and end fall on the same date, the end is shortened to its
 * time of day so the date appears only once.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.CollectionListBean;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<CollectionListBean.DataDTO, BaseViewHolder> {


    public MyCollectionAdapter(List<CollectionListBean.DataDTO> data) {
        super(R.layout.item_collection_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.DataDTO item) {
        ImageView collectImg = helper.getView(R.id.collect_img);
        helper.setText(R.id.collect_title, item.getActivityTitile());
        // The stored collection date is parsed and re-formatted, so anything finer than minutes is
        // dropped from the shown text.
        helper.setText(R.id.collect_time, "收藏日期：" + TimeUtils.millis2String(TimeUtils.string2Millis(item.getCollectionDate()),"yyyy-MM-dd HH:mm"));


        TextView actTimeTv = helper.getView(R.id.act_time);
        String startTime = item.getActivityStartDate();
        String endTime = item.getActivityEndDate();
        // Both strings are split on spaces and index 0 is taken as the date part, e.g. "2021-05-07
        // 09:00:00" gives "2021-05-07"; only this text is compared, not the parsed times.
        String[] startTimeSplit = startTime.split(" ");
        String[] endTimeSplit = endTime.split(" ");
        String startYearMouthDay = startTimeSplit[0];
        String endYearMouthDay = endTimeSplit[0];
        if(startYearMouthDay.equals(endYearMouthDay)){
            // Same-day case: the end is formatted in full, split on its space and only "HH:mm" is
            // kept, e.g. "2021-05-07 09:00 - 17:30".
            actTimeTv.setText("活动时间："+TimeUtils.millis2String(TimeUtils.string2Millis(startTime),"yyyy-MM-dd HH:mm") + " - " + TimeUtils.millis2String(TimeUtils.string2Millis(endTime),"yyyy-MM-dd HH:mm").split(" ")[1]);
        }else{
            actTimeTv.setText("活动时间："+TimeUtils.millis2String(TimeUtils.string2Millis(startTime),"yyyy-MM-dd HH:mm") + " - " + TimeUtils.millis2String(TimeUtils.string2Millis(endTime),"yyyy-MM-dd HH:mm"));

        }
    }
}
