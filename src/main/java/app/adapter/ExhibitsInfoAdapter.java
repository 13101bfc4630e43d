/*
 * Renders the quotation detail lines of a YXCGSDetailBean as rows. Each line's showpiece, price,
 * price unit, quantity, quantity unit and remarks go into their own text views, and a bottom
 * divider separates the rows.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.YXCGSDetailBean;

import java.util.List;

public class ExhibitsInfoAdapter extends BaseQuickAdapter<YXCGSDetailBean.DataBean.QuotationBean.DetailListBean, BaseViewHolder> {

    public ExhibitsInfoAdapter(List<YXCGSDetailBean.DataBean.QuotationBean.DetailListBean> list) {
        super(R.layout.item_exhibits_info_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, YXCGSDetailBean.DataBean.QuotationBean.DetailListBean item) {
        helper.setText(R.id.exhibitsName,item.getShowpiece());
        helper.setText(R.id.price,item.getPrice());
        helper.setText(R.id.priceUnity,item.getPriceUnit());
        helper.setText(R.id.exhibitsQuantity,item.getQuantity());
        helper.setText(R.id.salesUnit,item.getQuantityUnit());
        helper.setText(R.id.describe,item.getRemarks());

        View view = helper.getView(R.id.itemBottomLine);

        // Compares the item's data index with getItemCount()-1 and hides the divider on that row.
        // For example, with three lines and no header or footer, rows 0 and 1 keep the divider and
        // row 2 drops it.
        view.setVisibility(getItemPosition(item) == getItemCount()-1?View.GONE:View.VISIBLE);
    }
}
