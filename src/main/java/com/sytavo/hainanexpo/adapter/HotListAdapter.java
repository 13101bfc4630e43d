/*
 * Binds a content card: an image with rounded corners, the title, the channel name, an optional
 * address, and user_layout, which is shown or hidden by channel id. The image path is built from
 * the attr's list image URL. A relative path gets a fixed CMS host put in front, and a missing
 * attr leaves the path empty.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideRoundTransform;

import java.util.List;

public class HotListAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public HotListAdapter(List<ContentDTOX> list) {
        super(R.layout.item_hot_list_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ContentDTOX dataBean) {
        ImageView item_img = baseViewHolder.getView(R.id.item_img);
        // The path starts empty and stays empty when attr is null. That empty string is then
        // passed to Glide as it is.
        String imgPath = "";
        if (dataBean.getAttr() == null) {
            imgPath = "";
        } else if (dataBean.getAttr().getShoujiliebiaotu().getUrl().startsWith("http")) {
            // A URL that starts with "http" (http or https) is used as it is.
            imgPath = dataBean.getAttr().getShoujiliebiaotu().getUrl();
        } else {
            // Any other path is treated as relative and joined to the CMS host. For example,
            // "/a.jpg" becomes the host followed by "/a.jpg".
            imgPath = "https://cms.portal.example" + dataBean.getAttr().getShoujiliebiaotu().getUrl();
        }
        // The same zixun_null image is used as the placeholder and on error. DiskCacheStrategy.ALL
        // keeps both the source image and the transformed result on disk.
        Glide.with(getContext())
                .load(imgPath)
                .placeholder(R.mipmap.zixun_null)
                .error(R.mipmap.zixun_null)
                .transform(new GlideRoundTransform(App.getInstance(),6))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(item_img);
        baseViewHolder.setText(R.id.item_title, dataBean.getTitle());
        baseViewHolder.setText(R.id.item_type, dataBean.getChannelName());
        // The address is optional. Without it, item_addr is cleared.
        if (dataBean.getAttr()!=null&&dataBean.getAttr().getAddress() != null) {
            baseViewHolder.setText(R.id.item_addr, dataBean.getAttr().getAddress().getValue());
        } else {
            baseViewHolder.setText(R.id.item_addr, "");
        }
        TextView scenic_spot_level = baseViewHolder.getView(R.id.scenic_spot_level);
        TextView item_price = baseViewHolder.getView(R.id.item_price);
        LinearLayout user_layout = baseViewHolder.getView(R.id.user_layout);
        // Channels 1753, 1756 and 1755 hide user_layout. Every other channel id shows it, so the
        // row is reset each time the holder is recycled.
        if (dataBean.getChannelId() == 1753) {
            user_layout.setVisibility(View.GONE);
        } else if (dataBean.getChannelId() == 1756) {
            user_layout.setVisibility(View.GONE);
        } else if (dataBean.getChannelId() == 1755) {
            user_layout.setVisibility(View.GONE);
        } else {
            user_layout.setVisibility(View.VISIBLE);
        }
    }
}
