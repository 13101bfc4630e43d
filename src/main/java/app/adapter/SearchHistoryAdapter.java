/*
 * Shows saved search keywords as tags, binding each keyword into a text view with the search-tag
 * background shape.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    public SearchHistoryAdapter(List<SearchHistoryBean> searchHistoryBean) {
        super(R.layout.item_good_type_item_layout, searchHistoryBean);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchHistoryBean item) {
        TextView itemTxt = holder.getView(R.id.item_good_type);
        // Setting the background on every bind gives each row, whether recycled or new, the same
        // shape.
        itemTxt.setBackgroundResource(R.drawable.shape_mall_top_search_f5f5f5);
        itemTxt.setText(item.getKeyWord());

    }
}
