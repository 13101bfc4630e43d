/*
 * Fills each row of item_ask_detail_reply_layout from one AskReplyBean: the replier's name
 * followed by a reply label, the reply text and its posting time.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskReplyBean;
import com.sytavo.hainanexpo.utils.DateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AskReplyAdapter extends BaseQuickAdapter<AskReplyBean,BaseViewHolder>{

    public AskReplyAdapter(List<AskReplyBean> data) {
        //bind到data
        super(R.layout.item_ask_detail_reply_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AskReplyBean data) {
        baseViewHolder.setText(R.id.reply_name,data.getMember_name()+"回复：");
        baseViewHolder.setText(R.id.reply_content,data.getContent());
        // As in the question list, create_time is read as seconds and multiplied by 1000 before
        // formatting, and a non-numeric value makes the parse throw.
        baseViewHolder.setText(R.id.ask_time, DateUtils.formatTime(Long.parseLong(data.getCreate_time()) * 1000));
    }
}
