/*
 * Lists search suggestions; each row shows the suggested words and an approximate goods count.
 */
package com.sytavo.hainanexpo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.util.List;

public class ShopSearchResultAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public ShopSearchResultAdapter(List<SearchHistoryBean> data) {
        super(R.layout.item_shop_search_result_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHistoryBean item) {
        holder.setText(R.id.result_name, item.getWords());
        // Renders as "约N个商品", so goods_num 12 gives "约12个商品".
        holder.setText(R.id.result_number, "约" + item.getGoods_num() + "个商品");
    }
}
