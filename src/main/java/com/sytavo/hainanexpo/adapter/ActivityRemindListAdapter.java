/*
 * Binds reminder items to list rows. Each row shows a title, a rounded image, a logo, and a
 * background that differs for the first row. The image comes from a URL when there is one, and
 * from a local image resource otherwise.
 */
package com.sytavo.hainanexpo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

//活动提醒列表
public class ActivityRemindListAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public ActivityRemindListAdapter(@Nullable List<DataBean> data) {
        super(R.layout.item_activity_remind_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.remind_title, item.title);
        ImageView remindImg = helper.getView(R.id.remind_img);
        // When imageUrl is empty this branch is skipped and the imageRes branch below fills the
        // same view, so exactly one of the two image loads runs per bind.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            GlideUtils.loadRoundImg(item.imageUrl, remindImg, 6, R.mipmap.banner_three);
        }
        RelativeLayout relativeLayout = helper.getView(R.id.remind_item_layout);
        // Position 0 gets the bottom-shadow background and every other row gets the plain shadow.
        // Both branches set a background, so a recycled row never keeps the other one.
        if (getItemPosition(item) == 0) {
            relativeLayout.setBackgroundResource(R.drawable.shape_act_item_shadow_bottom_ra6);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_act_item_shadow_ra6);
        }
        if (TextUtils.isEmpty(item.imageUrl)) {
            Glide.with(getContext()).load(item.imageRes).placeholder(R.mipmap.banner_four)
                    .error(R.mipmap.banner_one).into((ImageView) helper.getView(R.id.remind_img));
        }
        // The logo always loads, using icon_default both while loading and on error.
        Glide.with(getContext()).load(item.logoRes).placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default).into((ImageView) helper.getView(R.id.remind_logo));
    }
}
