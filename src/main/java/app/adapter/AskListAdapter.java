/*
 * Binds each question record from AskListBean into a row of item_ask_list_layout, showing the
 * goods name, a rounded goods image, the question text, the posting time and the reply count;
 * BaseQuickAdapter calls convert once for each row it binds.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AskListAdapter extends BaseQuickAdapter<AskListBean.DataDTO,BaseViewHolder>{

    public AskListAdapter(List<AskListBean.DataDTO> data) {
        //bind到data
        super(R.layout.item_ask_list_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AskListBean.DataDTO data) {
        baseViewHolder.setText(R.id.good_name,data.getGoods_name());
        GlideUtils.loadRoundImg(data.getGoods_img(),baseViewHolder.getView(R.id.good_img),6,R.mipmap.zixun_null);
        baseViewHolder.setText(R.id.ask_content,data.getContent());
        // create_time is parsed as a whole number of seconds and scaled to milliseconds for
        // DateUtils, so "1600000000" becomes 1600000000000; a non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        baseViewHolder.setText(R.id.ask_time, DateUtils.formatTime(Long.parseLong(data.getCreate_time()) * 1000));
        baseViewHolder.setText(R.id.ask_number,data.getReply_num()+" 回答");
    }
}
