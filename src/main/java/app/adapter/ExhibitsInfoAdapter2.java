/*
 * Binds each inquiry detail line into an item_exhibits_info_layout row: the showpiece, the price
 * and its unit, the quantity and its unit, and the remarks. The getter values go straight to
 * setText.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.InquiryDetailBean;

import java.util.List;

public class ExhibitsInfoAdapter2 extends BaseQuickAdapter<InquiryDetailBean.DataBean.PioqDetail, BaseViewHolder> {
    public ExhibitsInfoAdapter2(List<InquiryDetailBean.DataBean.PioqDetail> data) {
        super(R.layout.item_exhibits_info_layout, data);
    }
    @Override
    public void convert(BaseViewHolder holder, InquiryDetailBean.DataBean.PioqDetail ans) {
        holder.setText(R.id.exhibitsName, ans.getShowpiece());
        holder.setText(R.id.price, ans.getPrice());
        holder.setText(R.id.priceUnity, ans.getPriceUnit());
        holder.setText(R.id.exhibitsQuantity, ans.getQuantity());
        holder.setText(R.id.salesUnit, ans.getQuantityUnit());
        holder.setText(R.id.describe, ans.getRemarks());
        // The separator line is hidden only on the last row, where the position equals
        // getItemCount() - 1. With 3 rows, only position 2 has no bottom line.
        holder.getView(R.id.itemBottomLine).setVisibility(getItemPosition(ans) == getItemCount()-1 ? View.GONE : View.VISIBLE);

    }
}
