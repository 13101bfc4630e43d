/*
 * Shows new products as rows with a title and an image, reading the title and imageUrl fields of
 * DataBean directly rather than through getters.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class NewProductAdapter  extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public NewProductAdapter(List<DataBean> data) {
        super(R.layout.item_new_products_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, DataBean bean) {
        helper.setText(com.youth.banner.R.id.title,bean.title);
        // The image is loaded into the row's item_img view on every bind, so a recycled row picks
        // up its new product's picture.
        GlideUtils.loadImage(getContext(),bean.imageUrl, helper.getView(R.id.item_img));
    }
}
