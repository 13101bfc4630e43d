/*
 * Builds one row per received guestbook message. The title comes from the target company name,
 * followed by HTML-styled lines for message type, content, creation time and reply status. Each
 * line puts its value inside a colored font tag.
 */
package app.adapter;

import android.text.Html;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageAdapter extends BaseQuickAdapter<MyReceiveMsgListBean.DataBean.ListBean, BaseViewHolder> {

    public MessageAdapter(String title, List<MyReceiveMsgListBean.DataBean.ListBean> data) {
        super(R.layout.item_mymsg_list_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyReceiveMsgListBean.DataBean.ListBean item) {
        helper.setText(com.youth.banner.R.id.title, item.getToCompany() + "留言信息");
        // Type codes "1" to "5" map to five labels (exhibit, exhibitor, intended order, demand,
        // other). Any other code leaves the colored span empty.
        helper.setText(R.id.msgType, Html.fromHtml("留言类型：<font color='#626262'>" + (
                item.getGuestbook_type().equals("1") ? "展品" :
                        item.getGuestbook_type().equals("2") ? "展商" :
                                item.getGuestbook_type().equals("3") ? "意向订单" :
                                        item.getGuestbook_type().equals("4") ? "需求" :
                                                item.getGuestbook_type().equals("5") ? "其它" : "") + "</font>"));
        helper.setText(R.id.msgContent, Html.fromHtml("留言内容: <font color='#626262'>" + item.getTxt() + "</font>"));
        helper.setText(R.id.msgTime, Html.fromHtml("留言时间: <font color='#626262'>" + item.getCreate_date() + "</font>"));
        // A reply status of "0" shows the pending label in one color. Any other value shows the
        // replied label in another color.
        helper.setText(R.id.msgStatus, item.getReply_status().equals("0") ? Html.fromHtml("回复状态: <font color='#ED61C7'>待回复</font>") : Html.fromHtml("回复状态: <font color='#44A876'>已回复</font>"));
    }
}
