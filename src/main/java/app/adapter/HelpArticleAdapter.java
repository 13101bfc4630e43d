/*
 * Lists help-center article names one per row, with a divider under each row except the last.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HelpCenterBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class HelpArticleAdapter extends BaseQuickAdapter<HelpCenterBean.ChildrenDTO.ArticlesDTO, BaseViewHolder> {

    public HelpArticleAdapter(List<HelpCenterBean.ChildrenDTO.ArticlesDTO> data) {
        super(R.layout.item_item_help_center_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterBean.ChildrenDTO.ArticlesDTO item) {
        helper.setText(R.id.item_help, item.getArticle_name());
        //最后一条隐藏分割线
        int position = getItemPosition(item);
        // The count comes from getItemCount: with 5 rows counted, position 4 hides item_line and
        // positions 0 to 3 show it, reset on every bind.
        int itemCount = getItemCount();
        helper.getView(R.id.item_line).setVisibility(position == itemCount - 1 ? View.GONE : View.VISIBLE);


    }
}
