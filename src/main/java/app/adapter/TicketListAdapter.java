/*
 * Binds ticket order details into rows. Each row shows the holder's name and ID masked by
 * RegexUtil, price, date and session, ticket number, issuing state with an entry-code image, and a
 * refund button. Three inputs drive the display: the ticket's own status codes, the tabType string
 * chosen at construction, and refundFlag. refundFlag and useflag "0" together enable the refund
 * button on tab "1". For idtype "1" the entry code is loaded through GlideUtils from base64 data,
 * and for other idtypes from a URL.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.OrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.sytavo.hainanexpo.utils.RegexUtil;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TicketListAdapter extends BaseQuickAdapter<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO, BaseViewHolder> {

    /**
     * Kept for the last-row divider check at the end of convert.
     */
    public List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> orderDetails;
    public String tabType = "";
    /**
     * Any non-zero value lets unused tickets on tab "1" show the refund button.
     */
    public int refundFlag = 0;

    public TicketListAdapter(List<OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO> data, String tabType, int refundFlag) {
        super(R.layout.item_exhibitors_list_layout, data);
        orderDetails = data;
        this.tabType = tabType;
        this.refundFlag = refundFlag;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListBean.DataDTO.OrderListDTO.OrderDetailDTO bean) {
        RelativeLayout payLayout = holder.getView(R.id.pay_layout);
        TextView name = holder.getView(R.id.name1);
        TextView id_code = holder.getView(R.id.id_code1);
        TextView ticket_time = holder.getView(R.id.ticket_time);
        TextView ticket_cc = holder.getView(R.id.ticket_cc);
        TextView ticket_number = holder.getView(R.id.ticket_number);
        TextView ticket_status1 = holder.getView(R.id.ticket_status1);
        TextView ticket_price1 = holder.getView(R.id.ticket_price1);
        TextView refundBtn = holder.getView(R.id.item_refund);
        RelativeLayout chupiao_layout = holder.getView(R.id.chupiao_layout);//电子票布局
        TextView ticket_status_chupiao = holder.getView(R.id.ticket_status_chupiao);//电子票出票状态
        ImageView ticket_enter_code = holder.getView(R.id.ticket_enter_code);//门票入场码
        TextView ticket_enter_codeTv = holder.getView(R.id.ticket_enter_codeTv);//门票入场码出的文字
        TextView refresh_status = holder.getView(R.id.refsh_status);//获取光穿透码的文字
        TextView unable_entrance = holder.getView(R.id.unable_entrance);//不可入场

        //是否出票成功（0:出票中,1:已出票,-1:出票失败）
        if (bean.getTicketStatus().equals("0")) {
            //出票中
            ticket_status_chupiao.setText("出票中...");
            // While issuing, no code image is shown; the refresh hint appears for every idtype
            // except "1".
            ticket_enter_code.setVisibility(View.GONE);
            ticket_enter_codeTv.setVisibility(View.GONE);
            if (bean.getIdtype().equals("1")) {
                refresh_status.setVisibility(View.GONE);
            } else {
                refresh_status.setVisibility(View.VISIBLE);
            }
            unable_entrance.setVisibility(View.GONE);
        } else if (bean.getTicketStatus().equals("1")) {
            //已出票
            ticket_status_chupiao.setText("已出票");
            if (bean.getIdtype().equals("1")) {
                // For idtype "1" the code image comes from base64 QrcodeData. unable_entrance is
                // made visible in both sub-branches, with or without the image.
                refresh_status.setVisibility(View.GONE);
                if (bean.getQrcodeData().equals("")) {
                    ticket_enter_code.setVisibility(View.GONE);
                    ticket_enter_codeTv.setVisibility(View.GONE);
                    unable_entrance.setVisibility(View.VISIBLE);
                } else {
                    ticket_enter_code.setVisibility(View.VISIBLE);
                    ticket_enter_codeTv.setVisibility(View.VISIBLE);
                    unable_entrance.setVisibility(View.VISIBLE);
                    GlideUtils.loadBase64Image(getContext(), bean.getQrcodeData(), ticket_enter_code);
                }
            } else {
                // For other idtypes an empty QrcodeUrl shows the refresh hint instead of the
                // image.
                unable_entrance.setVisibility(View.GONE);
                if (bean.getQrcodeUrl().equals("")) {
                    refresh_status.setVisibility(View.VISIBLE);
                    ticket_enter_code.setVisibility(View.GONE);
                    ticket_enter_codeTv.setVisibility(View.GONE);
                } else {
                    refresh_status.setVisibility(View.GONE);
                    ticket_enter_code.setVisibility(View.VISIBLE);
                    ticket_enter_codeTv.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(getContext(), bean.getQrcodeUrl(), ticket_enter_code);
                }
            }
        } else if (bean.getTicketStatus().equals("-1")) {
            //出票失败
            ticket_status_chupiao.setText("出票失败");
            // A ticket status other than "0", "1" or "-1" changes none of these views, so they
            // keep whatever the recycled row last showed.
            refresh_status.setVisibility(View.GONE);
            ticket_enter_code.setVisibility(View.GONE);
            ticket_enter_codeTv.setVisibility(View.GONE);
            unable_entrance.setVisibility(View.GONE);
        }
        name.setText(RegexUtil.nameHide(bean.getRealName()));
        id_code.setText(RegexUtil.cardIdHide(bean.getIdCode()));
        // An empty price leaves the price text as it was; a non-empty one must parse as a double.
        if (!bean.getPrice().equals(""))
            ticket_price1.setText("¥ " + NumberUtils.format(Double.parseDouble(bean.getPrice()), 2));
        // Types 1, 3 and 5 show only the date, and types 2 and 4 add the session name. Any other
        // type leaves both views as they were.
        if (bean.getTicketType().equals("1") || bean.getTicketType().equals("3") || bean.getTicketType().equals("5")) {
            //一日门票
            ticket_cc.setVisibility(View.GONE);
            ticket_time.setVisibility(View.VISIBLE);
            ticket_time.setText(Html.fromHtml("观展日期：<font color='#010101'>" + bean.getTicketdate() + "</font>"));
        } else if (bean.getTicketType().equals("2") || bean.getTicketType().equals("4")) {
            //多场次门票
            ticket_time.setVisibility(View.VISIBLE);
            ticket_cc.setVisibility(View.VISIBLE);
            ticket_cc.setText(Html.fromHtml("场次：<font color='#010101'>" + bean.getSessionName() + "</font>"));
            ticket_time.setText(Html.fromHtml("观展日期：<font color='#010101'>" + bean.getTicketdate() + "</font>"));
        }
        if (tabType.equals("0")) {
            //待支付
            ticket_status1.setVisibility(View.GONE);
            ticket_number.setVisibility(View.GONE);
            refundBtn.setVisibility(View.GONE);
            chupiao_layout.setVisibility(View.GONE);
        } else if (tabType.equals("1")) {
            //未使用
            ticket_status1.setVisibility(View.GONE);
            ticket_number.setVisibility(View.VISIBLE);
            ticket_number.setText("门票编号:" + bean.getTicketNo().trim());
            // On tab "1" a useflag of "2" marks the ticket refunded. INVISIBLE keeps the refund
            // button's space in the layout.
            if (bean.getUseflag().equals("2")) {
                chupiao_layout.setVisibility(View.GONE);
                ticket_status1.setVisibility(View.VISIBLE);
                refundBtn.setVisibility(View.INVISIBLE);
                ticket_status1.setText("已退款");

            } else {
                // Refund needs both useflag "0" and a non-zero refundFlag; otherwise the button is
                // removed.
                if (bean.getUseflag().equals("0") && refundFlag != 0) {//未使用且可退票
                    refundBtn.setVisibility(View.VISIBLE);
                } else {
                    refundBtn.setVisibility(View.GONE);
                }
                chupiao_layout.setVisibility(View.VISIBLE);
                ticket_status1.setVisibility(View.GONE);
            }
        } else if (tabType.equals("2")) {
            //已退款
            chupiao_layout.setVisibility(View.GONE);
            ticket_status1.setVisibility(View.VISIBLE);
            ticket_number.setVisibility(View.VISIBLE);
            ticket_number.setText("门票编号:" + bean.getTicketNo().trim());
            ticket_status1.setText("已退款");
            // Only this tab sets the status colour.
            ticket_status1.setTextColor(getContext().getResources().getColor(R.color.colorFFB502));
            refundBtn.setVisibility(View.INVISIBLE);

        }

        // Compares against orderDetails, the constructor's list, so the divider is hidden only
        // under the row at its last index.
        holder.getView(R.id.item_line).setVisibility(getItemPosition(bean) == orderDetails.size() - 1 ? View.GONE : View.VISIBLE);

    }

}
