/*
 * Shows each ContentDTOX as a card with its title and a rounded background image loaded from the
 * URL of its attr banner.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class FolkCustomAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public FolkCustomAdapter(List<ContentDTOX> data) {
        super(R.layout.item_folk_custom_layout, data);
    }
    /**
     * The null checks on getAttr() and getShoujibannertu() stop the URL lookup from throwing. The
     * value 6 is passed to GlideUtils.loadRoundImg as the corner-radius argument.
     */
    @Override
    public void convert(BaseViewHolder holder, ContentDTOX item) {
        // A missing attr or shoujibannertu loads nothing and shows zixun_null.
        ImageView bgIv= holder.getView(R.id.background_icon);
        //绑定背景图
        GlideUtils.loadRoundImg(item.getAttr() == null || item.getAttr().getShoujibannertu() == null ? null : item.getAttr().getShoujibannertu().getUrl(), bgIv, 6, R.mipmap.zixun_null);
        //名称
        holder.setText(R.id.place_name,item.getTitle());
    }
}
