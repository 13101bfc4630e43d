/*
 * Shows a selectable order row for invoicing: a check icon reflecting the item's select flag, the
 * total amount, and the first order detail's title, image and ticket info. The styling branch
 * depends on that detail's ticket type. Types "1" and "3" get a plain card with a date line, and
 * types "2" and "4" get an image background, lighter text and a date-plus-session line. The select
 * flag is only read here, so the icon mirrors it at bind time and a change made elsewhere needs
 * the row rebound to show.
 */
package app.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class InvoiceOrderAdapter extends BaseQuickAdapter<OrderListBean.DataDTO.OrderListDTO, BaseViewHolder> {
    public InvoiceOrderAdapter(@Nullable List<OrderListBean.DataDTO.OrderListDTO> data) {
        super(R.layout.item_invoice_order_list_new_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean.DataDTO.OrderListDTO item) {
        TextView tv_title = holder.getView(R.id.item_title);
        ImageView item_img = holder.getView(R.id.item_img);
        ImageView check_btn = holder.getView(R.id.check_btn);
        LinearLayout order_item_layout = holder.getView(R.id.order_item_layout);
        TextView ticket_time = holder.getView(R.id.ticket_time);
        TextView item_price = holder.getView(R.id.ticket_price);
        TextView szx_time = holder.getView(R.id.szx_time);
        TextView ticket_price_txt = holder.getView(R.id.ticket_price_txt);
        TextView item_place = holder.getView(R.id.item_place);


        if (item.isSelect()) {
            check_btn.setImageResource(R.mipmap.ic_invoice_item_selected);
        } else {
            check_btn.setImageResource(R.mipmap.ic_invoice_item_unselect);
        }
        // An empty total leaves the price text as it was. Otherwise the total is parsed and
        // formatted to two decimals by NumberUtils after a yuan sign.
        if (!item.getTotalAmount().equals("")) {
            item_price.setText("¥ " + NumberUtils.formatDecimal(Double.parseDouble(item.getTotalAmount()), 2));
        }

        List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetail = item.getOrderDetail();
        // Only the first detail entry is displayed. An order with no details keeps the title,
        // image and styling of whatever item was last bound to this view.
        if (orderDetail != null && orderDetail.size() > 0) {
            OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO orderDetailDTO = orderDetail.get(0);
            tv_title.setText(orderDetailDTO.getTitle());
            GlideUtils.loadImage(getContext(), orderDetailDTO.getImgUrl(), item_img);
            String tickType = orderDetailDTO.getTicketType();
            // Both branches set the same background, visibilities and four text colours, so
            // switching a recycled row between ticket kinds restores the right look. Any other
            // type value leaves the previous styling.
            if (tickType.equals("1") || tickType.equals("3")) {
                order_item_layout.setBackgroundResource(R.drawable.shape_white_emty_7);
                ticket_time.setVisibility(View.VISIBLE);
                szx_time.setVisibility(View.GONE);
                tv_title.setTextColor(Color.parseColor("#333333"));
                item_price.setTextColor(Color.parseColor("#EB1C4A"));
                ticket_price_txt.setTextColor(Color.parseColor("#868686"));
                item_place.setTextColor(Color.parseColor("#868686"));
                if (!orderDetailDTO.getTicketdate().equals("")) {
                    // The ticket date arrives as yyyy/MM/dd and is reparsed so it shows as
                    // yyyy.MM.dd in larger black text. An empty date leaves the line's earlier
                    // text.
                    ticket_time.setText(Html.fromHtml("时间" + "  " + "<font color='#000000'><big>" + DateUtils.formatWithPattern(DateUtils.parseWithPattern(orderDetailDTO.getTicketdate(), "yyyy/MM/dd"), "yyyy.MM.dd") + "</big> " + "</font>"));
                }
            } else if (tickType.equals("2") || tickType.equals("4")) {
                tv_title.setTextColor(Color.parseColor("#FFBF9C"));
                item_price.setTextColor(Color.parseColor("#FFBF9C"));
                item_place.setTextColor(Color.parseColor("#DFD4FE"));
                ticket_price_txt.setTextColor(Color.parseColor("#DFD4FE"));

                order_item_layout.setBackgroundResource(R.mipmap.bg_ticket_item);
                ticket_time.setVisibility(View.GONE);
                szx_time.setVisibility(View.VISIBLE);
                // Here the date and the session name share one line, each wrapped in strong tags.
                szx_time.setText(Html.fromHtml("时间:" + "<strong>" + DateUtils.formatWithPattern(DateUtils.parseWithPattern(orderDetailDTO.getTicketdate(), "yyyy/MM/dd"), "yyyy.MM.dd") + "</strong>" + "   " + "场次:" + "<strong>" + orderDetailDTO.getSessionName() + "</strong>"));

            }
        }


    }


}
