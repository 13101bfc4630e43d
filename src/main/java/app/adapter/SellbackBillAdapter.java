/*
 * Renders settled-order rows in the same bill layout that BillHistoryAdapter uses: settlement
 * number, order amount in red, member name and order time, plus a rebate line in text4. The two
 * detail layouts follow the item's showDetail flag.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.BillSellbackOrderBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class SellbackBillAdapter extends BaseQuickAdapter<BillSellbackOrderBean.DataDTO, BaseViewHolder> {
    public SellbackBillAdapter(@Nullable List<BillSellbackOrderBean.DataDTO> data) {
        super(R.layout.item_bill_order_list_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BillSellbackOrderBean.DataDTO item) {
        helper.setText(R.id.number,"结算单编号："+item.getSn());
        // Html.fromHtml turns the font tag into red text around the amount formatted by
        // NumberUtils.format with 2.
        helper.setText(R.id.text1,Html.fromHtml("订单金额："+"<font color='#FF0000'>"+"¥"+NumberUtils.format(item.getOrder_price(),2)+"</font>"));
        helper.setText(com.youth.banner.R.id.text2,"会员名称："+item.getMember_name());
        // create_time is in seconds; multiplying by 1000L gives the milliseconds DateUtils.format
        // expects, e.g. 60 becomes 60000.
        helper.setText(R.id.text3,"下单时间："+DateUtils.format(item.getCreate_time() * 1000L,"yyyy-MM-dd HH:mm"));

        LinearLayout layout1 = helper.getView(R.id.text_layout1);
        LinearLayout layout2 = helper.getView(R.id.text_layout2);

        if (item.isShowDetail()) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
        }else {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        }
        String str = "";
        // Zero or a negative price shows the fixed ¥0.00 instead of a formatted value, so a
        // negative rebate never appears.
        if (item.getPrice() > 0) {
            str = "返利金额："+"<font color='#FF0000'>"+"¥"+ NumberUtils.format(item.getPrice(),2)+"</font>";
        }else {
            str =  "返利金额："+"<font color='#FF0000'>"+"¥0.00"+"</font>";
        }
        helper.setText(R.id.text4,Html.fromHtml(str));
    }
}
