/*
 * Binds new-product rows: the item's title goes into the title view, and its image URL is loaded
 * into item_img through GlideUtils with the adapter's context.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class NewProductsAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    public NewProductsAdapter(List<DataBean> data) {
        super(R.layout.item_new_products_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.title, item.title);
        ImageView itemImg = helper.getView(R.id.item_img);
        GlideUtils.loadImage(getContext(), item.imageUrl, itemImg);
    }
}
