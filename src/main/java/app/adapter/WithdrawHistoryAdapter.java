/*
 * Renders withdrawal-request rows: application time, status label, requested amount in red, and an
 * info layout that is shown only when the item's showDetail flag is set.
 */
package app.adapter;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.WithdrawHistoryBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;

public class WithdrawHistoryAdapter extends BaseQuickAdapter<WithdrawHistoryBean.DataDTO, BaseViewHolder> {
    public WithdrawHistoryAdapter(@Nullable List<WithdrawHistoryBean.DataDTO> data) {
        super(R.layout.item_withdraw_history_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawHistoryBean.DataDTO item) {
        // apply_time is a string of seconds; Long.parseLong and then ×1000 give milliseconds, e.g.
        // "60" becomes 60000, and a non-numeric string throws NumberFormatException.
        helper.setText(R.id.withdraw_time,
                DateUtils.format(Long.parseLong(item.getApply_time()) * 1000,"yyyy-MM-dd HH:mm"));

        String statusStr = "";
        // Status codes map to labels for applying, approved, failed and transferred; any other
        // code leaves statusStr empty, so only 提现状态： is shown.
        switch (item.getStatus()) {
            case "APPLY":// "申请中",
                statusStr = "申请中";
                break;
            case "VIA_AUDITING":// "审核通过",
                statusStr = "审核通过";
                break;
            case "FAIL_AUDITING":// "审核失败",
                statusStr = "审核失败";
                break;
            case "TRANSFER_ACCOUNTS":// "已转账",
                statusStr = "已转账";
                break;
        }
        helper.setText(R.id.status,"提现状态："+statusStr);
        // apply_money is also a string and goes through Double.parseDouble before
        // NumberUtils.format with 2.
        helper.setText(R.id.withdraw_money,Html.fromHtml("提现金额："+"<font color='#FF0000'>"+"¥"+NumberUtils.format(Double.parseDouble(item.getApply_money()),2)+"</font>"));

        RelativeLayout infoLayout = helper.getView(R.id.withdraw_info_layout);
        // Visibility is set in both branches, so a recycled row does not keep another item's
        // expanded state.
        if (item.isShowDetail()) {
            infoLayout.setVisibility(View.VISIBLE);
        }else {
            infoLayout.setVisibility(View.GONE);
        }


    }
}
