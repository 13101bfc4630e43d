/*
 * Binds question entries to rows. Each row shows the goods name and rounded goods image, the
 * question text, its creation time and the number of replies.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AskListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

//问答列表
public class AskListAdapter extends BaseQuickAdapter<AskListBean.DataDTO, BaseViewHolder> {
    public AskListAdapter(@Nullable List<AskListBean.DataDTO> data) {
        super(R.layout.item_ask_list_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AskListBean.DataDTO item) {
        helper.setText(R.id.good_name, item.getGoods_name());
        GlideUtils.loadRoundImg(item.getGoods_img(), (ImageView) helper.getView(R.id.good_img), 6, R.mipmap.zixun_null);
        helper.setText(R.id.ask_content, item.getContent());
        // create_time is taken as seconds and scaled by 1000, so 1600000000 becomes 1600000000000
        // ms before TimeUtils formats it with its default pattern. A non-numeric value throws
        // while binding.
        helper.setText(R.id.ask_time, TimeUtils.millis2String(Long.parseLong(item.getCreate_time()) * 1000));
        // The reply count is shown with a fixed suffix after it.
        helper.setText(R.id.ask_number, item.getReply_num() + " 回答");
    }
}
