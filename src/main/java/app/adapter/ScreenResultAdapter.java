/*
 * Shows each screening-result string as a single text row, placing the string directly into the
 * row's text view.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;

import java.util.List;

public class ScreenResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScreenResultAdapter(List<String> data) {
        super(R.layout.item_screen_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_screen_result,item);

    }
}
