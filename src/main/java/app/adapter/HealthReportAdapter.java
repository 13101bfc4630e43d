/*
 * Binds one health-report record to each row of a list, turning its string status codes into
 * visible text rows. convert reads each code in turn: health code colour, whether a test was done,
 * test time, route through risk areas, local residence and vaccination. For each code it either
 * sets the text and shows its row, or hides the row when the value is not recognised. Rows are
 * recycled, so every branch sets visibility itself instead of relying on the inflated layout's
 * defaults.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HealthReportResultBean;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HealthReportAdapter extends BaseQuickAdapter<HealthReportResultBean.DataDTO, BaseViewHolder> {

    public HealthReportAdapter(List<HealthReportResultBean.DataDTO> data) {
        super(R.layout.item_health_report_result_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HealthReportResultBean.DataDTO bean) {
        // The report time is shown as the bean holds it, with no reformatting.
        holder.setText(R.id.report_time, bean.getHealthReportTime());

        // healthStatus only carries the chosen label to setText and starts empty.
        String healthStatus = "";
        TextView health_status = holder.getView(R.id.health_status);//健康码
        LinearLayout health_status_layout = holder.getView(R.id.health_status_layout);
        LinearLayout hesuan_layout = holder.getView(R.id.hesuan_layout);//核酸检测
        LinearLayout hesuan_time_select_layout = holder.getView(R.id.hesuan_time_select_layout);//核酸检测时间
        LinearLayout gaofengxian_layout = holder.getView(R.id.gaofengxian_layout);//是否途经中高风险地区
        LinearLayout zaihainan_layout = holder.getView(R.id.zaihainan_layout);//是否在海南居住
        LinearLayout jiezhong_layout = holder.getView(R.id.jiezhong_layout);//是否接种疫苗
        LinearLayout jiezhong_count_layout = holder.getView(R.id.jiezhong_count_layout);//接种疫苗数量
        LinearLayout gaofengxian_place_layout = holder.getView(R.id.gaofengxian_place_layout);//涉及行程地区
        TextView gaofengxian_place = holder.getView(R.id.gaofengxian_place);//具体地区
        //(0:绿,1:黄,2:红)
        if (bean.getHealthCheck().equals("0")) {
            // Any value other than "0", "1" or "2", such as an empty string, falls to the last
            // branch and hides the whole health row.
            healthStatus = "绿码";
            health_status.setText(healthStatus);
            health_status_layout.setVisibility(View.VISIBLE);
        } else if (bean.getHealthCheck().equals("1")) {
            healthStatus = "黄码";
            health_status.setText(healthStatus);
            health_status_layout.setVisibility(View.VISIBLE);
        } else if (bean.getHealthCheck().equals("2")) {
            healthStatus = "红码";
            health_status.setText(healthStatus);
            health_status_layout.setVisibility(View.VISIBLE);
        } else {
            health_status_layout.setVisibility(View.GONE);
        }
        //是否进行过核酸检测(0:否,1:是)
        TextView hesuan_status = holder.getView(R.id.hesuan_status);
        // "1" is checked before "0", and any other value hides the test row.
        if (bean.getCheckCheck().equals("1")) {
            hesuan_status.setText("是");
            hesuan_layout.setVisibility(View.VISIBLE);
        } else if (bean.getCheckCheck().equals("0")) {
            hesuan_status.setText("否");
            hesuan_layout.setVisibility(View.VISIBLE);
        } else {
            hesuan_layout.setVisibility(View.GONE);
        }
        TextView hesuan_time = holder.getView(R.id.hesuan_time);
        // An empty CheckDate hides the time row. Otherwise the date passes through TimeUtils.string2Millis and then
        // TimeUtils.millis2String with the pattern "yyyy-MM-dd HH:mm".
        if (!bean.getCheckDate().equals("")) {
            // The output pattern has no seconds field, so the shown test time is to the minute.
            hesuan_time.setText(TimeUtils.millis2String(TimeUtils.string2Millis(bean.getCheckDate()),"yyyy-MM-dd HH:mm"));
            hesuan_time_select_layout.setVisibility(View.VISIBLE);
        } else {
            hesuan_time_select_layout.setVisibility(View.GONE);
        }
        //是否途经中高风险地区(0:否,1:是)
        TextView gaofengxian_status = holder.getView(R.id.gaofengxian_status);
        // For "0" the place row is hidden even when RouteText is set. For "1" it shows only when
        // RouteText is non-empty, and any other value hides both rows.
        if (bean.getRouteCheck().equals("0")) {
            gaofengxian_status.setText("否");
            gaofengxian_layout.setVisibility(View.VISIBLE);
            gaofengxian_place_layout.setVisibility(View.GONE);
        } else if (bean.getRouteCheck().equals("1")) {
            gaofengxian_status.setText("是");
            gaofengxian_layout.setVisibility(View.VISIBLE);
            if (!bean.getRouteText().equals("")) {
                //涉及行程
                gaofengxian_place.setText(bean.getRouteText());
                gaofengxian_place_layout.setVisibility(View.VISIBLE);
            } else {
                gaofengxian_place_layout.setVisibility(View.GONE);
            }
        } else {
            gaofengxian_layout.setVisibility(View.GONE);
            gaofengxian_place_layout.setVisibility(View.GONE);
        }
        //是否在海南居住(0:否,1:是)
        TextView zaihainan_status = holder.getView(R.id.zaihainan_status);
        // Same yes/no mapping as the other flags; an unrecognised value hides the residence row.
        if (bean.getRecentlyLocalFlag().equals("0")) {
            zaihainan_status.setText("否");
            zaihainan_layout.setVisibility(View.VISIBLE);
        } else if (bean.getRecentlyLocalFlag().equals("1")) {
            zaihainan_status.setText("是");
            zaihainan_layout.setVisibility(View.VISIBLE);
        } else {
            zaihainan_layout.setVisibility(View.GONE);
        }
        //是否接种疫苗(0:否,1:是)
        TextView jiezhong_status = holder.getView(R.id.jiezhong_status);
        TextView jiezhong_count = holder.getView(R.id.jiezhong_count);
        // The count row shows only for VaccinumCheck "1". An empty VaccinumNum hides the count
        // row.
        if (bean.getVaccinumCheck().equals("0")) {
            jiezhong_status.setText("否");
            jiezhong_layout.setVisibility(View.VISIBLE);
            jiezhong_count_layout.setVisibility(View.GONE);
        } else if (bean.getVaccinumCheck().equals("1")) {
            jiezhong_status.setText("是");
            jiezhong_layout.setVisibility(View.VISIBLE);
            if (!bean.getVaccinumNum().equals("")) {
                // Appending "" passes the count to setText as a String.
                jiezhong_count.setText( bean.getVaccinumNum()+"");
                jiezhong_count_layout.setVisibility(View.VISIBLE);
            } else {
                jiezhong_count_layout.setVisibility(View.GONE);
            }
        } else {
            // An unrecognised vaccination code hides both rows, so a count left over from a
            // recycled row does not stay visible.
            jiezhong_layout.setVisibility(View.GONE);
            jiezhong_count_layout.setVisibility(View.GONE);
        }
    }
}
