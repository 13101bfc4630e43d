/*
 * Binds each question record to a list row, showing its content as the title and its reply count
 * followed by the "answers" label.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskListBean;

import java.util.List;

public class AskListAdapter2 extends BaseQuickAdapter<AskListBean.DataDTO, BaseViewHolder> {
    public AskListAdapter2(@Nullable List<AskListBean.DataDTO> data) {
        super(R.layout.item_detail_ask_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AskListBean.DataDTO item) {
        holder.setText(R.id.ask_title,item.getContent());
        // The reply count is concatenated directly, so a count of 3 shows as "3回答".
        holder.setText(R.id.reply_number,item.getReply_num()+ "回答");
    }
}
