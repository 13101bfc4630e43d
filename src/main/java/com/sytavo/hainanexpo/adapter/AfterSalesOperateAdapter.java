/*
 * Lists the operation log of an after-sales record, one row per entry. Each row shows the detail
 * text and the operator followed by a formatted time. The section title shows only on the first
 * row.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;

import java.util.List;

//底部售后操作记录
public class AfterSalesOperateAdapter extends BaseQuickAdapter<AfterSalesDetailBean.LogsDTO, BaseViewHolder> {
    public AfterSalesOperateAdapter(@Nullable List<AfterSalesDetailBean.LogsDTO> data) {
        super(R.layout.item_after_sales_operate_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSalesDetailBean.LogsDTO item) {
        TextView title = helper.getView(R.id.title);
        if (getItemPosition(item) == 0) {
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        helper.setText(R.id.info, item.getLog_detail());
        // log_time is read as seconds and multiplied by 1000 to get milliseconds, so 1600000000
        // becomes 1600000000000 before it is formatted as yyyy-MM-dd HH:mm:ss.
        helper.setText(R.id.info_time, item.getOperator() + "  (" +
                TimeUtils.millis2String(Long.parseLong(item.getLog_time()) * 1000, "yyyy-MM-dd HH:mm:ss") + ")");
    }
}
