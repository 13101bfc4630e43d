/*
 * Lists a product's questions, one per row: the asker's name followed by a colon, the question,
 * the reply, the creation date, and a link line that shows the reply count. Tapping the link opens
 * AskDetailActivity for that question.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.AskDetailActivity;
import com.sytavo.hainanexpo.bean.AskListBean;

import java.util.List;

import com.sytavo.hainanexpo.utils.DateUtils;

public class AskAdapter  extends BaseQuickAdapter<AskListBean.DataDTO, BaseViewHolder> {

    public AskAdapter(List<AskListBean.DataDTO> data) {
        super(R.layout.item_goods_ask_list_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, AskListBean.DataDTO bean) {

        helper.setText(R.id.ask_name,bean.getMember_name()+"：");
        helper.setText(R.id.ask_content,bean.getContent());
        helper.setText(R.id.reply_content,bean.getReply());
        // create_time holds seconds as text, so it is multiplied by 1000 to get milliseconds and
        // shown as a date only.
        helper.setText(R.id.ask_time,DateUtils.formatDate(Long.parseLong(bean.getCreate_time())*1000,"yyyy-MM-dd"));
        // For reply_num 3 the link reads "查看全部3回答" (view all 3 answers).
        helper.setText(R.id.check_ask,"查看全部"+bean.getReply_num()+"回答");
        helper.getView(R.id.check_ask).setOnClickListener(v -> openAskDetail(bean,v));
    }


    private void openAskDetail(AskListBean.DataDTO bean, View v) {
        Intent intent = new Intent(getContext().getApplicationContext(), AskDetailActivity.class);
        // The question id is passed under the key "Ask_id", and the detail screen must read its
        // extra with exactly this spelling.
        intent.putExtra("Ask_id",bean.getAsk_id());
        getContext().startActivity(intent);
    }
}
