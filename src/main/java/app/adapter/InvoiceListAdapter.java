/*
 * Renders an order row for invoicing. The order number, invoice status, add time and receipt type
 * are shown as HTML-styled text, and a nested RecyclerView lists the order's SKUs through
 * InvoiceGoodsAdapter. A new layout manager and child adapter are created on every bind.
 */
package app.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyInvoiceListBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class InvoiceListAdapter extends BaseQuickAdapter<MyInvoiceListBean.DataDTO, BaseViewHolder> {
    public InvoiceListAdapter(@Nullable List<MyInvoiceListBean.DataDTO> data) {
        super(R.layout.item_invoice_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyInvoiceListBean.DataDTO item) {
        holder.setText(R.id.order_numb, "订单号：" + item.getOrder_sn());
        TextView invoice_status = holder.getView(R.id.invoice_status);
        // Only statuses 0 and 1 set the label, so other values leave the recycled view's earlier
        // text.
        if (item.getStatus() == 0) {
            invoice_status.setText(Html.fromHtml("状态：<font color='#FF0000'>" + "未开票" + "</font>"));
        } else if (item.getStatus() == 1) {
            invoice_status.setText(Html.fromHtml("状态：<font color='#FF0000'>" + "已开票" + "</font>"));
        }
        // add_time is in epoch seconds and is multiplied by 1000 before DateUtils.formatMillis.
        holder.setText(R.id.invoice_time, Html.fromHtml("开票时间：<font color='#FF0000'>" + DateUtils.formatMillis(Long.parseLong(item.getAdd_time())*1000) + "</font>"));
        TextView invoice_type = holder.getView(R.id.invoice_type);
        // Only "VATORDINARY" and "ELECTRO" are mapped, and other types leave the previous text.
        if (item.getReceipt_type().equals("VATORDINARY")) {
            invoice_type.setText(Html.fromHtml("开票类型：<font color='#666666'>" + "增值税普通发票" + "</font>"));
        } else if (item.getReceipt_type().equals("ELECTRO")) {
            invoice_type.setText(Html.fromHtml("开票类型：<font color='#666666'>" + "电子普通发票" + "</font>"));
        }

        RecyclerView sku_recy = holder.getView(R.id.sku_recy);
        // Disabling vertical scrolling on the nested list sends vertical drag gestures to the
        // outer list instead of letting this inner one take them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                // 直接禁止垂直滑动
                return false;
            }
        };
        sku_recy.setLayoutManager(linearLayoutManager);
        List<MyInvoiceListBean.DataDTO.OrderSkuListDTO> order_sku_list = item.getOrder_sku_list();
        if (order_sku_list != null && order_sku_list.size() > 0) {
            InvoiceGoodsAdapter goodsAdapter = new InvoiceGoodsAdapter(order_sku_list);
            sku_recy.setAdapter(goodsAdapter);

        } else {
            // Clearing the adapter keeps a recycled row from showing the SKUs of a previously
            // bound order.
            sku_recy.setAdapter(null);
        }

    }
}
