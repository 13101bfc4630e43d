/*
 * Renders ticket order rows. A ticket type code picks the title, and the first order detail
 * supplies the date and price. The pay status decides which of three views are shown: the entry
 * layout, the use-status layout and the refund button. Tapping the entry layout checks that WeChat
 * is installed; if it is, the tap opens a WeChat mini program and then clears a stored preference
 * flag.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataDTO.OrderListDTO, BaseViewHolder> {
    private String type = "";


    public MyOrderListAdapter(List<OrderListBean.DataDTO.OrderListDTO> data, String type) {
        super(R.layout.item_order_list_new_layout, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataDTO.OrderListDTO item) {
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView ticketTxt = helper.getView(R.id.ticket_txt);
        TextView ticketUseStatus = helper.getView(R.id.ticket_use_status);
        TextView refundBtn = helper.getView(R.id.refund_btn);
        LinearLayout ticketUseStatusLayout = helper.getView(R.id.ticket_use_status_layout);
        LinearLayout ruchangStatusLayout = helper.getView(R.id.ruchang_status_layout);
        // The listener is set again on every bind and does not read the item, so every row
        // launches the same mini program page.
        ruchangStatusLayout.setOnClickListener(v -> {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
            // When WeChat is not installed, the user only sees a toast, and the preference below
            // is left unchanged.
            boolean installed = wxApi.isWXAppInstalled();
            if (!installed) {
                Toast.makeText(getContext(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            } else {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = "pages/index/index?action=open&module=other&code=xiaobohuiheyan&source=xbh";
                // The release type opens the published mini program; the trailing comment notes
                // that development and trial builds can also be selected.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxApi.sendReq(req);
                // "isFirstFillHealth" is set to false only after the launch request has been sent.
                SharePreferencesUtils.setParam(getContext().getApplicationContext(),"isFirstFillHealth",false);
            }
        });

        List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetail = item.getOrderDetail();
        // Ticket type codes "1", "2" and "3" each map to one fixed title; any other code sets no
        // title here.
        if (item.getTickettype().equals("1")) {
            itemTitle.setText("第二届中国国际消费品博览会 入场门票（普通票）");
        } else if (item.getTickettype().equals("2")) {
            itemTitle.setText("第二届中国国际消费品博览会 入场门票（时装秀）");
        } else if (item.getTickettype().equals("3")) {
            itemTitle.setText("第二届中国国际消费品博览会 入场门票（VIP赠票）");
        }

        // Only the first detail is read; with a null or empty detail list nothing below is bound,
        // including the status views.
        if (orderDetail != null && orderDetail.size() > 0) {
            OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO orderDetailDTO = orderDetail.get(0);
            String ticketdate = orderDetailDTO.getTicketdate();
            // The ticket date is parsed as "yyyy/MM/dd" and rewritten with dots, e.g. "2021/05/07"
            // becomes "2021.05.07".
            String newTicketDate = TimeUtils.millis2String(TimeUtils.string2Millis(ticketdate,"yyyy/MM/dd"),"yyyy.MM.dd");
            helper.setText(R.id.ticket_time, newTicketDate);
            // The price string is parsed to a double and shown with two decimals, e.g. "80" shows
            // as "¥ 80.00".
            helper.setText(R.id.ticket_price, "¥ " + NumberUtils.format(Double.parseDouble(orderDetailDTO.getPrice()), 2));
            // Pay status "1" is a paid ticket: the entry and use-status layouts show and the
            // refund button is hidden. Use flag "0" shows "unused" in black; any other flag shows
            // "used" in grey.
            if (item.getPayStatus().equals("1")) {//门票正常状态
                ruchangStatusLayout.setVisibility(View.VISIBLE);
                ticketUseStatusLayout.setVisibility(View.VISIBLE);
                refundBtn.setVisibility(View.GONE);
                ticketTxt.setText("门票使用状态：");
                if (orderDetailDTO.getUseflag().equals("0")) {//未使用
                    ticketUseStatus.setText("未使用");
                    ticketUseStatus.setTextColor(getContext().getResources().getColor(R.color.black));
                } else {
                    ticketUseStatus.setText("已使用");
                    ticketUseStatus.setTextColor(getContext().getResources().getColor(R.color.color999999));
                }
            } else if (item.getPayStatus().equals("0")) {
                // Pay status "0" is awaiting payment: the status text reads "pending payment",
                // both layouts are hidden and the refund button shows.
                ticketTxt.setText("订单状态：");
                ticketUseStatus.setText("待支付");
                ticketUseStatus.setTextColor(getContext().getResources().getColor(R.color.color999999));
                ticketUseStatusLayout.setVisibility(View.GONE);
                refundBtn.setVisibility(View.VISIBLE);
                ruchangStatusLayout.setVisibility(View.GONE);
            } else if (item.getPayStatus().equals("2")) {
                // Pay status "2" is refunded: the status layout shows "refunded" in grey, and the
                // entry layout and refund button are hidden. Other status values change no
                // visibility in this bind.
                ticketTxt.setText("订单状态：");
                ticketUseStatusLayout.setVisibility(View.VISIBLE);
                ruchangStatusLayout.setVisibility(View.GONE);
                refundBtn.setVisibility(View.GONE);
                ticketUseStatus.setText("已退款");
                ticketUseStatus.setTextColor(getContext().getResources().getColor(R.color.color999999));
            }
        }
    }
}
