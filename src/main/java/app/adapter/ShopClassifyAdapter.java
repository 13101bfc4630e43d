/*
 * Displays each child shop category as a single text row holding its getShop_cat_name value, with
 * no click handling or other views bound.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShopClassifyAdapter extends BaseQuickAdapter<ShopClassifyBean.ChildrenDTO, BaseViewHolder> {


    public ShopClassifyAdapter(List<ShopClassifyBean.ChildrenDTO> data) {
        super(R.layout.item_item_classify_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopClassifyBean.ChildrenDTO item) {
        helper.setText(R.id.item_type_name, item.getShop_cat_name());

    }
}
