/*
 * Displays each exhibitor product as an image only, loading the product's first picture URL into
 * the row's image view through GlideUtils.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitorListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ProductImageAdapter extends BaseQuickAdapter<ExhibitorListBean.ContentBean.ProductsListBean, BaseViewHolder> {
    public ProductImageAdapter(@Nullable List<ExhibitorListBean.ContentBean.ProductsListBean> data) {
        super(R.layout.item_zs_product_img_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExhibitorListBean.ContentBean.ProductsListBean item) {
        // The image is the only binding, so these rows carry no text and set no click handling of
        // their own.
        GlideUtils.loadImage(getContext(), item.getPicture1(), holder.getView(R.id.product_img));
    }
}
