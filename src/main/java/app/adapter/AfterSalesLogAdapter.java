/*
 * Renders after-sales operation log entries as a vertical timeline. The connector above the first
 * entry is painted white while all others are grey, and the connector below the last entry is
 * hidden, so the line only runs between entries. Each entry shows its detail text, then the
 * operator followed by the formatted time in parentheses.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class AfterSalesLogAdapter extends BaseQuickAdapter<AfterSalesDetailBean.LogsDTO, BaseViewHolder> {

    public AfterSalesLogAdapter(List<AfterSalesDetailBean.LogsDTO> data) {
        super(R.layout.item_after_sales_operate_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, AfterSalesDetailBean.LogsDTO bean) {
        // The position comes from getItemPosition, which looks the bean up in the data list rather
        // than using the holder's position.
        if(getItemPosition(bean) == 0) {
            helper.getView(R.id.line_top).setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else{
            helper.getView(R.id.line_top).setBackgroundColor(Color.parseColor("#e3e5e9"));
        }

        if(getItemPosition(bean) == getData().size()-1) {
            helper.getView(R.id.line_bottom).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
        }
        helper.setText(com.youth.banner.R.id.info,bean.getLog_detail());
        // log_time is epoch seconds stored as text, and multiplying by 1000 gives milliseconds, so
        // "90" becomes 90000. Long.parseLong throws NumberFormatException on text that is not a
        // number.
        String timeStr = DateUtils.formatDate(Long.parseLong(bean.getLog_time())*1000,"yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.info_time,bean.getOperator()+"  ("+timeStr+")");
    }
}
