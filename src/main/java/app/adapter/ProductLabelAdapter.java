/*
 * Renders each string in the list unchanged as one label row in the item_product_label layout. The
 * adapter keeps no state of its own.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ProductLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductLabelAdapter(List<String> list) {
        super(R.layout.item_product_label, list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.productLabel, item);
    }
}
