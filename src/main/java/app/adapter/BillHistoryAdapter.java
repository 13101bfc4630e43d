/*
 * Renders settlement-record rows: settlement number, member name and settlement time always, plus
 * a rebate line made red through Html.fromHtml. Two collapsible layouts follow the item's
 * showDetail flag. That flag is applied after the rebate check, so it decides their final
 * visibility.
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
import com.sytavo.hainanexpo.bean.BillHistoryBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class BillHistoryAdapter extends BaseQuickAdapter<BillHistoryBean.DataDTO, BaseViewHolder> {
    public BillHistoryAdapter(@Nullable List<BillHistoryBean.DataDTO> data) {
        super(R.layout.item_bill_order_list_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BillHistoryBean.DataDTO item) {
        helper.setText(R.id.number,"结算单编号："+item.getSn());
        helper.setText(R.id.text1,"会员名称："+item.getMember_name());
        // start_time is in seconds and is multiplied by 1000L to give the milliseconds
        // DateUtils.format takes; the long literal keeps the product in long arithmetic, e.g. 60
        // becomes 60000.
        helper.setText(com.youth.banner.R.id.text2,"结算时间："+DateUtils.format(item.getStart_time() * 1000L,"yyyy-MM-dd HH:mm"));


        LinearLayout layout1 = helper.getView(R.id.text_layout1);
        LinearLayout layout2 = helper.getView(R.id.text_layout2);
        // The rebate text is written only for a positive final_money; zero or a negative amount
        // hides the second layout here and leaves text3 as it was.
        if (item.getFinal_money() > 0) {
            helper.getView(R.id.text_layout2).setVisibility(View.VISIBLE);
            helper.setText(R.id.text3,Html.fromHtml("返利金额："+"<font color='#FF0000'>"+"¥ "+NumberUtils.format(item.getFinal_money(),2)+"</font>"));
        }else {
            layout2.setVisibility(View.GONE);
        }

        // Runs after the rebate check and overrides it: with showDetail set, both layouts show
        // even when final_money is 0, and without it both are hidden.
        if (item.isShowDetail()) {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
        }else {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
        }

    }
}
