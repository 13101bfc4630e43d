/*
 * Shows receipt-title options as a single-choice list. The selected row gets the accent title
 * color and a visible check mark, and every other row gets the plain color with the mark removed.
 * setSelectedPosition stores the index and redraws every row.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MemberReceiptBean;

import java.util.List;

public class ComprehensiveFilterAdapter extends BaseQuickAdapter<MemberReceiptBean,BaseViewHolder> {
    public int selectedPosition = -1; // 默认没有选择项

    public ComprehensiveFilterAdapter(List<MemberReceiptBean> mComprehensiveFilterBean) {
        super(R.layout.item_good_zonghe_list_layout,mComprehensiveFilterBean);
    }

    @Override
    public void convert(BaseViewHolder holder, MemberReceiptBean item) {
        TextView itemTitle = holder.getView(R.id.zonghe_title);
        TextView itemCheck = holder.getView(R.id.select_gou);

        itemTitle.setText(item.getReceipt_title());

        String color;
        int check;

        if (getItemPosition(item) == selectedPosition) {
            color = "#fa3534";
            check = View.VISIBLE;

        } else {
            color = "#303133";
            // GONE also frees the check mark's space. Resetting it here matters because a recycled
            // view may still show the mark from a previously selected row.
            check = View.GONE;
        }

        itemTitle.setTextColor(Color.parseColor(color));
        itemCheck.setVisibility(check);

    }

    // 设置选择项的方法
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

}
