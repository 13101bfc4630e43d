/*
 * Binds hot-list content items: a rounded thumbnail loaded with Glide, the title, the channel name
 * and an optional address. A user bar is also shown or hidden depending on the item's channel id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    public HotListAdapter( List<ContentDTOX> list) {
        super(R.layout.item_hot_list_layout,list);
    }

    @Override
    public void convert(BaseViewHolder helper, ContentDTOX item) {
        ImageView itemImage =  helper.getView(R.id.item_img);
        String imageUrl = item.getAttr() == null ? null : item.getAttr().getShoujiliebiaotu().getUrl().startsWith("http") ? item.getAttr().getShoujiliebiaotu().getUrl() : ("https://cms.fairsite.example" + item.getAttr().getShoujiliebiaotu().getUrl());
        // The same zixun_null image shows while loading and on failure. DiskCacheStrategy.ALL
        // keeps both the source and the transformed image in the disk cache.
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.zixun_null)
                .error(R.mipmap.zixun_null)
                .transform(new GlideRoundTransform(App.getInstance(), 6))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemImage);
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_type, item.getChannelName());
        // The address is optional, and item_addr is cleared when it is absent.
        if (item.getAttr() == null || item.getAttr().getAddress() == null) {
            helper.setText(R.id.item_addr, "");
        }else {
            helper.setText(R.id.item_addr, item.getAttr().getAddress().getValue());
        }

        TextView itemLevel = helper.getView(R.id.scenic_spot_level);
        TextView itemPrice = helper.getView(R.id.item_price);
        LinearLayout userLayout = helper.getView(R.id.user_layout);

        // 这几个频道不显示用户栏
        if (item.getChannelId() == 1753) {
            userLayout.setVisibility(View.GONE);
        } else if (item.getChannelId() == 1756) {
            userLayout.setVisibility(View.GONE);
        } else if (item.getChannelId() == 1755) {
            userLayout.setVisibility(View.GONE);
        } else {
            userLayout.setVisibility(View.VISIBLE);
        }
    }
}
