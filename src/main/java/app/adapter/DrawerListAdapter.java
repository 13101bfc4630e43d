/*
 * Shows each DataDTOX entry as one row of item_drawer_layout_list_layout whose only bound view,
 * drawer_title, takes the entry's name; the adapter itself registers no click handling.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataDTOX;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DrawerListAdapter extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {
    public DrawerListAdapter(List<DataDTOX> data) {
        super(R.layout.item_drawer_layout_list_layout, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final DataDTOX totalBean) {
        baseViewHolder.setText(R.id.drawer_title, totalBean.getName());

    }

}
