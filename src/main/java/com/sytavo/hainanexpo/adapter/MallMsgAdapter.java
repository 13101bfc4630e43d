/*
 * Shows message rows, each with a title, a circular image loaded through GlideUtils.loadCirleImg
 * and a divider line under every row except the last. The constructor keeps its own reference to
 * the list it gives BaseQuickAdapter, and convert compares each item's position with that list's
 * size to decide whether the divider shows.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class MallMsgAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    /**
     * This is the same list object passed to the base adapter, and the last-row test reads its
     * size.
     */
    private List<DataBean> data;

    public MallMsgAdapter(@Nullable List<DataBean> list) {
        super(R.layout.item_mall_msg_layout, list);
        data = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataBean dataBean) {
        holder.setText(R.id.msg_title, dataBean.title);
        ImageView imageView = holder.getView(R.id.msg_img);
        GlideUtils.loadCirleImg(dataBean.imageUrl, imageView, R.mipmap.ic_login_logo);
        // the last item has no divider line
        if (getItemPosition(dataBean) == data.size() - 1) {
            // getItemPosition finds the item in the adapter's data, so with 4 messages only
            // position 3 hides the line; both branches set the visibility because recycled rows
            // keep their earlier state.
            holder.getView(R.id.msg_bottom_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.msg_bottom_line).setVisibility(View.VISIBLE);
        }
    }
}
