/*
 * Binds ticket orders into list rows, and the order's first detail entry decides how the row
 * looks. Ticket types "1", "3" and "5" get a white card with a visit-date line. Types "2" and "4"
 * get an image background, light text colors and a line with time and session. A status label then
 * follows payStatus and the first detail's ticketStatus, and the order-level tickettype picks the
 * label's visibility and color.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataDTO.OrderListDTO, BaseViewHolder> {
    public OrderListAdapter(List<OrderListBean.DataDTO.OrderListDTO> orderListDTOS, String tickettype) {
        super(R.layout.item_order_list_new_layout, orderListDTOS);
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, OrderListBean.DataDTO.OrderListDTO item) {
        TextView item_title=helper.getView(R.id.item_title);
        TextView ticket_use_status=helper.getView(R.id.ticket_use_status);
        TextView refund_btn=helper.getView(R.id.refund_btn);
        LinearLayout ticket_use_status_layout=helper.getView(R.id.ticket_use_status_layout);
        RelativeLayout order_item_layout=helper.getView(R.id.order_item_layout);
        TextView ticket_time=helper.getView(R.id.ticket_time);
        TextView ticket_price=helper.getView(R.id.ticket_price);
        TextView szx_time=helper.getView(R.id.szx_time);
        TextView ticket_price_txt=helper.getView(R.id.ticket_price_txt);
        TextView item_place=helper.getView(R.id.item_place);
        ImageView item_img=helper.getView(R.id.item_img);

        // An empty total skips formatting and leaves the price view as it was. Otherwise "88"
        // shows as "¥ 88.00".
        if (!item.getTotalAmount().equals("")){
            ticket_price.setText("¥ "+ NumberUtils.format(Double.parseDouble(item.getTotalAmount()),2));
        }

        List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetail =item.getOrderDetail();
        // Everything below, including the status label, is set only when the order has at least
        // one detail entry. With null or empty details, only the price is bound.
        if (orderDetail!=null&& orderDetail.size()>0){
            List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetailDTOS =item.getOrderDetail();
            OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO orderDetailDTO=orderDetailDTOS.get(0);
            item_title.setText(orderDetailDTO.getTitle());
            GlideUtils.loadImage(getContext(),orderDetailDTO.getImgUrl(),item_img);
            String ticketType=orderDetailDTO.getTicketType();
            // Types "1", "3" and "5" share one style and "2" and "4" share the other. Any other
            // value applies neither branch.
            if (ticketType.equals("1")||ticketType.equals("3")||ticketType.equals("5")){//观展门票
                // Both branches set the same background, three visibilities and four text colors,
                // so switching a recycled row between styles leaves none of the other style
                // behind.
                order_item_layout.setBackgroundResource(R.drawable.shape_white_emty_7);
                ticket_time.setVisibility(View.VISIBLE);
                szx_time.setVisibility(View.GONE);
                item_title.setTextColor(Color.parseColor("#333333"));
                ticket_price.setTextColor(Color.parseColor("#EB1C4A"));
                ticket_price_txt.setTextColor(Color.parseColor("#868686"));
                item_place.setTextColor(Color.parseColor("#868686"));
                item_place.setVisibility(View.VISIBLE);
                // ticketdate is parsed as yyyy/MM/dd and shown as yyyy.MM.dd, with dots in place
                // of the slashes. An empty value leaves the time line unchanged.
                if (!orderDetailDTO.getTicketdate().equals("")){
                    ticket_time.setText(Html.fromHtml("观展时间: <font color='#000000'><big>"+ DateUtils.millisToString(DateUtils.stringToMillis(orderDetailDTO.getTicketdate(),"yyyy/MM/dd"),"yyyy.MM.dd")+"</big> </font>"));
                }
            }else if (ticketType.equals("2")||ticketType.equals("4")){
                item_title.setTextColor(Color.parseColor("#FFBF9C"));
                ticket_price.setTextColor(Color.parseColor("#FFBF9C"));
                item_place.setTextColor(Color.parseColor("#DFD4FE"));
                // INVISIBLE instead of GONE hides the place text but keeps its space in the
                // layout.
                item_place.setVisibility(View.INVISIBLE);
                ticket_price_txt.setTextColor(Color.parseColor("#DFD4FE"));
                order_item_layout.setBackgroundResource(R.mipmap.bg_ticket_item);
                ticket_time.setVisibility(View.GONE);
                szx_time.setVisibility(View.VISIBLE);
                szx_time.setText(Html.fromHtml("时间: <strong>"+ DateUtils.millisToString(DateUtils.stringToMillis(orderDetailDTO.getTicketdate(),"yyyy/MM/dd"),"yyyy.MM.dd")+"</strong>   场次:<strong>"+orderDetailDTO.getSessionName()+"</strong>"));

            }


            // Each handled payStatus hides the refund button. For "1", the label becomes a more
            // specific one when the first detail's ticketStatus is "0", "1" or "-1". Any other
            // ticketStatus keeps the base label.
            if (item.getPayStatus().equals("1")){//已付款
                refund_btn.setVisibility(View.GONE);
                ticket_use_status.setText("已付款");
                if (item.getOrderDetail().get(0).getTicketStatus().equals("0")){
                    ticket_use_status.setText("已付款,出票中");
                }else  if (item.getOrderDetail().get(0).getTicketStatus().equals("1")){
                    ticket_use_status.setText("已付款,已出票");
                }else if (item.getOrderDetail().get(0).getTicketStatus().equals("-1")){
                    ticket_use_status.setText("已付款,出票失败");
                }

                // The order-level tickettype, not the detail's ticketType, decides the label here.
                // "2" shows it in #FFBF9C, "1" in #513822, and anything else hides it.
                if (item.getTickettype().equals("2")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#FFBF9C"));
                }else if (item.getTickettype().equals("1")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#513822"));
                } else {
                    ticket_use_status.setVisibility(View.GONE);
                }

            }else if (item.getPayStatus().equals("0")){//待付款
                ticket_use_status.setText("待付款");
                if (item.getTickettype().equals("2")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#FFBF9C"));
                }else  if (item.getTickettype().equals("1")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#EB1C4A"));
                } else {
                    ticket_use_status.setVisibility(View.GONE);
                }

                refund_btn.setVisibility(View.GONE);

            }else if (item.getPayStatus().equals("2")){//已退款
                refund_btn.setVisibility(View.GONE);

                ticket_use_status.setText("已退款");
                if (item.getTickettype().equals("2")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#FFBF9C"));
                }else  if (item.getTickettype().equals("1")||item.getTickettype().equals("5")){
                    ticket_use_status.setVisibility(View.VISIBLE);
                    ticket_use_status.setTextColor(Color.parseColor("#999999"));
                } else {
                    ticket_use_status.setVisibility(View.GONE);
                }
            }
        }

    }


}
