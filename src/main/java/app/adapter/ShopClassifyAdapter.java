package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ShopClassifyBean;

import java.util.List;

import o4.e_2;

/**
 * Each row shows only the child category's shop_cat_name; no other field of the item is read.
 */
public class ShopClassifyAdapter extends e_2<ShopClassifyBean.ChildrenDTO, BaseViewHolder> {


    public ShopClassifyAdapter(List<ShopClassifyBean.ChildrenDTO> data) {
        super(R.layout.item_item_classify_layout, data);
    }

    @Override
    public void w(BaseViewHolder helper, ShopClassifyBean.ChildrenDTO item) {
        helper.setText(R.id.item_type_name, item.getShop_cat_name());

    }
}
