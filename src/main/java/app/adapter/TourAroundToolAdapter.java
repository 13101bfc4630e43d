/*
 * Shows each DataBean as a tool tile of text and icon in item_tour_around_tool_layout, reading its
 * title and imageRes fields directly; imageRes is applied as a drawable resource id, so it must
 * name a resource bundled with the app.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TourAroundToolAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public TourAroundToolAdapter(List<DataBean> data) {
        //bind到data
        super(R.layout.item_tour_around_tool_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, DataBean dataBean) {
        baseViewHolder.setText(R.id.item_text,dataBean.title);
        baseViewHolder.setImageResource(R.id.item_icon,dataBean.imageRes);
    }
}
