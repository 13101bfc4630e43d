package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Plain string list for a popup. Each row shows its text, with a divider under every row except
 * the last.
 */
public class PopupListAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public PopupListAdapter(List<String> data) {
        //bind到data
        super(R.layout.item_popu_list_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        //注入相关数据
        baseViewHolder.setText(R.id.item,s);
        // The row position is taken from the view holder and compared with the last index. With
        // three items, the row at index 2 hides its bottom line.
        baseViewHolder.getView(R.id.bottom_line).setVisibility(baseViewHolder.getAdapterPosition()-getHeaderLayoutCount()==getData().size()-1?View.GONE:View.VISIBLE);
    }
}
