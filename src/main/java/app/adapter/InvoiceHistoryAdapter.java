/*
 * Shows an invoice history row with its creation time, its amount after a yuan sign, and a status
 * label. The label's text and colour, and which of the detail and time views are shown, depend on
 * the numeric status. Statuses -1 through 3 each set the label and the detail layout's visibility,
 * and -1, 0, 1 and 2 also set the time line's. For any other status these views keep whatever a
 * previously bound item left.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.InvoiceHistoryBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class InvoiceHistoryAdapter extends BaseQuickAdapter<InvoiceHistoryBean.DataDTO, BaseViewHolder> {
    public InvoiceHistoryAdapter(@Nullable List<InvoiceHistoryBean.DataDTO> data) {
        super(R.layout.item_invoice_history_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InvoiceHistoryBean.DataDTO item) {
        holder.setText(R.id.create_time, item.getCreateTime());
        TextView invoice_status = holder.getView(R.id.invoice_status);
        TextView invoice_time = holder.getView(R.id.invoice_time);
        RelativeLayout invoice_detail = holder.getView(R.id.invoice_detail);
        // The amount is appended as given, so "12.5" shows as "¥12.5".
        holder.setText(R.id.invoice_price, "¥" + item.getAmount());
        // The pending states -1 and 0 hide both the detail block and the time line.
        if (item.getStatus() == -1) {//-1未申请',
            invoice_status.setText("未申请");
            invoice_status.setTextColor(getContext().getResources().getColor(R.color.color868686));
            invoice_detail.setVisibility(View.GONE);
            invoice_time.setVisibility(View.GONE);
        } else if (item.getStatus() == 0) {//"0开票',
            invoice_status.setText("开票中");
            invoice_status.setTextColor(getContext().getResources().getColor(R.color.color868686));
            invoice_detail.setVisibility(View.GONE);
            invoice_time.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {//1开票成功",
            invoice_status.setText("开票完成");
            invoice_status.setTextColor(getContext().getResources().getColor(R.color.color868686));
            invoice_detail.setVisibility(View.VISIBLE);
            invoice_time.setVisibility(View.VISIBLE);
            // Only completed invoices show the detail block. The open-time string is parsed to
            // milliseconds by DateUtils.parseMillis and reformatted as yyyy.MM.dd inside an HTML
            // font span, so the date gets its own colour.
            invoice_time.setText(Html.fromHtml("开票时间: <font color='#333333'>" + DateUtils.formatWithPattern(DateUtils.parseMillis(item.getOpenTime()), "yyyy.MM.dd") + "</font>"));

        } else if (item.getStatus() == 2) {//2失败",
            invoice_status.setText("开票失败");
            invoice_status.setTextColor(getContext().getResources().getColor(R.color.colorEC137E));
            invoice_detail.setVisibility(View.GONE);
            invoice_time.setVisibility(View.VISIBLE);
            // A failure reuses the time line to show the error reason, highlighted by the same
            // coloured font span.
            invoice_time.setText(Html.fromHtml("开票失败原因: <font color='#333333'>" + item.getErrorReson() + "</font>"));

        } else if (item.getStatus() == 3) {
            invoice_status.setText("开票成功签章失败");
            invoice_detail.setVisibility(View.GONE);
            invoice_time.setText(Html.fromHtml("开票失败原因: <font color='#333333'>" + item.getErrorReson() + "</font>"));
            invoice_status.setTextColor(getContext().getResources().getColor(R.color.colorEC137E));
            invoice_time.setVisibility(View.VISIBLE);
        }
    }
}
