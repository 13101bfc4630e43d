/*
 * Renders received guestbook messages. The title is built from the sender company. Type, content,
 * time and reply status each appear as a label followed by a colored value, built as an HTML font
 * tag and passed through Html.fromHtml.
 */
package app.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.MyReceiveMsgListBean;

import java.util.List;

public class MessageAdapter2 extends BaseQuickAdapter<MyReceiveMsgListBean.DataBean.ListBean, BaseViewHolder> {

    public MessageAdapter2(String keyword,List<MyReceiveMsgListBean.DataBean.ListBean> data) {
        super(R.layout.item_mymsg_list_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, MyReceiveMsgListBean.DataBean.ListBean bean) {
        helper.setText(com.youth.banner.R.id.title,bean.getFromCompany()+"留言信息");
        // guestbook_type codes 1 to 5 map to exhibit, exhibitor, intended order, demand and other,
        // and any other code leaves the value empty.
        helper.setText(R.id.msgType, Html.fromHtml("留言类型："+"<font color='#626262'>" + (bean.getGuestbook_type().equals("1") ? "展品" : bean.getGuestbook_type().equals("2") ? "展商"
                : bean.getGuestbook_type().equals("3") ? "意向订单" : bean.getGuestbook_type().equals("4") ? "需求" : bean.getGuestbook_type().equals("5") ? "其它" : "")+"</font>"));
        helper.setText(R.id.msgContent, Html.fromHtml("留言内容："+"<font color='#626262'>" + bean.getTxt()+"</font>"));
        helper.setText(R.id.msgTime, Html.fromHtml("留言时间："+"<font color='#626262'>" + bean.getCreate_date()+"</font>"));
        // reply_status "0" shows a pink "awaiting reply"; every other value shows a green
        // "replied".
        helper.setText(R.id.msgStatus,Html.fromHtml(bean.getReply_status().equals("0") ? "回复状态："+"<font color='#ED61C7'>" +"待回复"+"</font>":
                "回复状态："+"<font color='#44A876'>" +"已回复"+"</font>"));
    }


}
