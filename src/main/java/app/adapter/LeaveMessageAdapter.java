/*
 * Lists the user's left messages by binding each DataBean's title field into the message text view
 * of the row layout. No other field of the bean is shown.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;

import java.util.List;

public class LeaveMessageAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public LeaveMessageAdapter(@Nullable List<DataBean> data) {
        super(R.layout.item_my_leave_msg_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataBean dataBean) {
        holder.setText(R.id.msg_detail, dataBean.title);
    }
}
