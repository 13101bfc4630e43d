/*
 * Turns one health report entry into rows: the report time, a health code label, and yes/no
 * answers for the nucleic test, the route check, the local flag and vaccination. Each answer field
 * is a string code. "1" gives 是 and "0" gives 否, and any other value hides that row. Some answers
 * have a detail row, and it shows only when its detail string is non-empty. Every branch sets the
 * visibility of its rows, so recycled holders do not keep another entry's state.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;

import java.util.List;

public class HealthReportResultListAdapter extends BaseQuickAdapter<HealthReportResultBean.DataDTO, BaseViewHolder> {
    public HealthReportResultListAdapter(List<HealthReportResultBean.DataDTO> list) {
        super(R.layout.item_health_report_result_layout, list);
    }

    @Override
    protected void convert( BaseViewHolder helper, HealthReportResultBean.DataDTO bean) {
        helper.setText(R.id.report_time, bean.getHealthReportTime());
        TextView health_status = (TextView) helper.getView(R.id.health_status);
        LinearLayout health_status_layout = (LinearLayout) helper.getView(R.id.health_status_layout);

        LinearLayout hesuan_layout = (LinearLayout) helper.getView(R.id.hesuan_layout);
        LinearLayout hesuan_time_select_layout = (LinearLayout) helper.getView(R.id.hesuan_time_select_layout);
        LinearLayout gaofengxian_layout = (LinearLayout) helper.getView(R.id.gaofengxian_layout);
        LinearLayout zaihainan_layout = (LinearLayout) helper.getView(R.id.zaihainan_layout);
        LinearLayout jiezhong_layout = (LinearLayout) helper.getView(R.id.jiezhong_layout);
        LinearLayout jiezhong_count_layout = (LinearLayout) helper.getView(R.id.jiezhong_count_layout);
        LinearLayout gaofengxian_place_layout = (LinearLayout) helper.getView(R.id.gaofengxian_place_layout);
        TextView gaofengxian_place = (TextView) helper.getView(R.id.gaofengxian_place);
        // The codes "0", "1" and "2" choose one of three code labels. Any other value hides the
        // whole status row.
        if (bean.getHealthCheck().equals("0")) {
            health_status.setText("绿码");
            health_status_layout.setVisibility(View.VISIBLE);
        } else if (bean.getHealthCheck().equals("1")) {
            health_status.setText("黄码");
            health_status_layout.setVisibility(View.VISIBLE);
        } else if (bean.getHealthCheck().equals("2")) {
            health_status.setText("红码");
            health_status_layout.setVisibility(View.VISIBLE);
        } else {
            health_status_layout.setVisibility(View.GONE);
        }

        TextView hesuan_status = (TextView) helper.getView(R.id.hesuan_status);
        // "1" is checked before "0". Both show the row and differ only in the answer text.
        if (bean.getCheckCheck().equals("1")) {
            hesuan_status.setText("是");
            hesuan_layout.setVisibility(View.VISIBLE);
        } else if (bean.getCheckCheck().equals("0")) {
            hesuan_status.setText("否");
            hesuan_layout.setVisibility(View.VISIBLE);
        }else {
            hesuan_layout.setVisibility(View.GONE);
        }
        TextView hesuan_time = (TextView) helper.getView(R.id.hesuan_time);
        // The time row is independent of the test answer and shows whenever checkDate is
        // non-empty. The date string is parsed to milliseconds and shown again at minute
        // precision.
        if (!bean.getCheckDate().equals("")) {
            hesuan_time.setText(TimeUtils.millis2String(TimeUtils.string2Millis(bean.getCheckDate()),"yyyy-MM-dd HH:mm"));
            hesuan_time_select_layout.setVisibility(View.VISIBLE);
        }else {
            hesuan_time_select_layout.setVisibility(View.GONE);
        }
        TextView gaofengxian_status = (TextView) helper.getView(R.id.gaofengxian_status);
        // With "1", the place row also needs a non-empty routeText. "0" and any other value always
        // hide the place row.
        if (bean.getRouteCheck().equals("1")) {
            gaofengxian_status.setText("是");
            gaofengxian_layout.setVisibility(View.VISIBLE);
            if (!bean.getRouteText().equals("")){
                gaofengxian_place.setText(bean.getRouteText());
                gaofengxian_place_layout.setVisibility(View.VISIBLE);
            }else {
                gaofengxian_place_layout.setVisibility(View.GONE);
            }
        } else if(bean.getRouteCheck().equals("0")){
            gaofengxian_status.setText("否");
            gaofengxian_layout.setVisibility(View.VISIBLE);
            gaofengxian_place_layout.setVisibility(View.GONE);
        }else {
            gaofengxian_layout.setVisibility(View.GONE);
            gaofengxian_place_layout.setVisibility(View.GONE);
        }

        TextView zaihainan_status = (TextView) helper.getView(R.id.zaihainan_status);
        // The same three-way rule as the test answer: "1" or "0" shows the row, anything else
        // hides it.
        if (bean.getRecentlyLocalFlag().equals("1")) {
            zaihainan_status.setText("是");
            zaihainan_layout.setVisibility(View.VISIBLE);
        } else if(bean.getRecentlyLocalFlag().equals("0")){
            zaihainan_status.setText("否");
            zaihainan_layout.setVisibility(View.VISIBLE);
        }else {
            zaihainan_layout.setVisibility(View.GONE);
        }

        TextView jiezhong_status = (TextView) helper.getView(R.id.jiezhong_status);
        TextView jiezhong_count = (TextView) helper.getView(R.id.jiezhong_count);

        // The dose count row appears only with a "1" answer and a non-empty count.
        if (bean.getVaccinumCheck().equals("1")) {
            jiezhong_status.setText("是");
            jiezhong_layout.setVisibility(View.VISIBLE);
            // The count row is made visible first. The check just below hides it again when the
            // count string is empty.
            jiezhong_count_layout.setVisibility(View.VISIBLE);
            if (!bean.getVaccinumNum().equals("")){
                jiezhong_count.setText(""+bean.getVaccinumNum());
            }else {
                jiezhong_count_layout.setVisibility(View.GONE);
            }
        } else if(bean.getVaccinumCheck().equals("0")){
            jiezhong_status.setText("否");
            jiezhong_layout.setVisibility(View.VISIBLE);
            // A "0" answer never shows a count, even when one is present.
            jiezhong_count_layout.setVisibility(View.GONE);
        }else {
            jiezhong_layout.setVisibility(View.GONE);
            jiezhong_count_layout.setVisibility(View.GONE);
        }

    }
}
