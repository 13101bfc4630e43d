/*
 * Lists search suggestions. Each row shows the search words and an approximate goods count from
 * getGoods_num(), wrapped in a fixed prefix and suffix.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public SearchResultAdapter(List<SearchHistoryBean> list) {
        super(R.layout.item_shop_search_result_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchHistoryBean item) {
        helper.setText(R.id.result_name,item.getWords());
        // For example, a count of 12 gives "约12个商品".
        helper.setText(R.id.result_number,"约"+item.getGoods_num()+"个商品");
    }
}
