/*
 * Renders one child category as a row showing its name; click handling is attached by the parent
 * ShopClassifyAdapter.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

public class ShopClassifyItemAdapter extends BaseQuickAdapter<ShopClassifyBean.ChildrenDTO, BaseViewHolder> {
    public ShopClassifyItemAdapter(List<ShopClassifyBean.ChildrenDTO> data) {
        super(R.layout.item_item_classify_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyBean.ChildrenDTO item) {
        helper.setText(R.id.item_type_name, item.getShop_cat_name());
    }
}
