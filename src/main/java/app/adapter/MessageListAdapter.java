/*
 * Lists messages under a header chosen by msgType and shows only the first part of each release
 * time. msgType is a single value for the whole adapter, so setMsgType replaces it and redraws
 * every row.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public String msgType = "";

    public MessageListAdapter(List<ContentDTOX> data) {
        super(R.layout.item_msg_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ContentDTOX item) {

        TextView title = holder.getView(R.id.msg_type_title);
        // "2311" labels every row as service messages; any other value labels them as system
        // messages.
        title.setText(msgType.equals("2311") ? "服务消息" : "系统消息");

        holder.setText(R.id.msg_title, item.getTitle());
        if (item.getReleaseTime() != null){
            if (!item.getReleaseTime().equals("")){
                // Keeps the text before the first space, so a value of the form "day time"
                // displays as "day".
                String[] temp = item.getReleaseTime().split(" ");
                holder.setText(R.id.msg_time, temp[0]);
            } else {
                holder.setText(R.id.msg_time, "");
            }
        }
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
        notifyDataSetChanged();
    }
}
