/*
 * Binds quotation detail rows into item_yx_cgs_exhibits_info_layout and hides the bottom divider
 * on the last row. Each row shows the exhibit name, price and price unit, quantity and quantity
 * unit, and remarks.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class YxCgsExhibitsAdapter extends BaseQuickAdapter<YXCGSDetailBean.DataBean.QuotationListBean.DetailListBean, BaseViewHolder> {

    public YxCgsExhibitsAdapter(List<YXCGSDetailBean.DataBean.QuotationListBean.DetailListBean> data) {
        super(R.layout.item_yx_cgs_exhibits_info_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, YXCGSDetailBean.DataBean.QuotationListBean.DetailListBean bean) {

        // Each getter's value goes straight to setText, with no formatting or empty-value
        // handling, so prices and quantities show exactly as the bean holds them.
        holder.setText(R.id.exhibitsName,bean.getShowpiece());
        holder.setText(R.id.price,bean.getPrice());
        holder.setText(R.id.priceUnity,bean.getPriceUnit());
        holder.setText(R.id.exhibitsQuantity,bean.getQuantity());
        holder.setText(R.id.salesUnit,bean.getQuantityUnit());
        holder.setText(R.id.describe,bean.getRemarks());

        // The divider is hidden only for the row where getItemPosition(bean) equals getItemCount() - 1, so the
        // last row has no bottom line.
        holder.getView(R.id.itemBottomLine).setVisibility(getItemPosition(bean) == getItemCount()-1?View.GONE:View.VISIBLE);

    }

}
