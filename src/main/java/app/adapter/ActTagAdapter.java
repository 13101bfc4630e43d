/*
 * Binds each ActTabBean to a tag row showing its name and English name, colors the name by the
 * item's selection flag, and hides the bottom divider under the last row only.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ActTabBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ActTagAdapter extends BaseQuickAdapter<ActTabBean, BaseViewHolder> {


    public ActTagAdapter(List<ActTabBean> data) {
        super(R.layout.item_act_tag_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ActTabBean item) {
        TextView resultValue = helper.getView(R.id.item_screen_result);
        resultValue.setText(item.getName());
        helper.setText(R.id.item_screen_result_en, item.getNameEN());
        // Selected items get "#909090" text and unselected ones "#333333", set on every bind so a
        // recycled row never keeps the previous item's color.
        resultValue.setTextColor(Color.parseColor(item.isSelect() ? "#909090" : "#333333"));

        // The divider hides only when position equals size - 1: with 4 items, position 3 hides it
        // and positions 0 to 2 show it.
        int position = getItemPosition(item);
        int size = getData().size();


        helper.getView(R.id.bottom_line).setVisibility(position == size - 1 ? View.GONE:View.VISIBLE);

    }
}
