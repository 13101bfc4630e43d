/*
 * Renders the visitor tickets of one order: masked name and ID, visit date, and the price to two
 * decimals. A status block follows, chosen by the order's pay status given at construction. A paid
 * order ("1") shows the ticket number and its used or unused state; any other status shows an
 * unpaid label and hides the use state. The divider is hidden under the last row.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.RegexUtil;

import java.util.List;

public class ExhibitorsAdapter extends BaseQuickAdapter<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO, BaseViewHolder> {

    /**
     * Kept so convert can compare an item's position with the list length.
     */
    private List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> data;

    private String payStatus="";

    public ExhibitorsAdapter(List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> list,String payStatus) {
        super(R.layout.item_exhibitors_list_layout, list);
        this.data=list;
        this.payStatus=payStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO item) {

        helper.setText(R.id.name1, RegexUtil.nameHide(item.getRealName()));
        helper.setText(R.id.id_code1,RegexUtil.idHide(item.getIdCode()));
        helper.setText(R.id.time1,"观展日期："+item.getTicketdate());
        // The price arrives as a string, and parseDouble throws NumberFormatException on
        // non-numeric text. For example, "88" shows as "¥ 88.00".
        helper.setText(R.id.ticket_price1,"¥ "+ NumberUtils.format(Double.parseDouble(item.getPrice()), 2));

        View item_line = (View) helper.getView(R.id.item_line);

        TextView ticket_status1 = (TextView) helper.getView(R.id.ticket_status1);
        TextView ticket_use_status = (TextView) helper.getView(R.id.ticket_use_status);

        if (payStatus.equals("1")){
            ticket_status1.setText("门票编号：\n"+item.getTicketNo());
            ticket_status1.setTextColor(getContext().getResources().getColor(R.color.color010101));

            ticket_use_status.setVisibility(View.VISIBLE);

            // A use flag of "0" means unused; every other value reads as used.
            if (item.getUseflag().equals("0")){
                ticket_use_status.setText("门票状态：未使用");
            }else {
                ticket_use_status.setText("门票状态：已使用");
            }

        }else {
            ticket_status1.setText("未支付");
            ticket_status1.setTextColor(getContext().getResources().getColor(R.color.colorFFB502));
            ticket_use_status.setVisibility(View.GONE);
        }


        // getItemPosition returns the first index where the item occurs in the adapter's list.
        // When that index is the last one, the divider is hidden so no line trails the final
        // ticket.
        if (getItemPosition(item)==data.size()-1){
            item_line.setVisibility(View.GONE);
        }else {
            item_line.setVisibility(View.VISIBLE);
        }



    }

}
