/*
 * Shows folk-custom places as cards, each with a rounded image taken from the item's mobile banner
 * attribute and the item's title.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class FolkCustomAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {

    public FolkCustomAdapter(List<ContentDTOX> list) {
        super(R.layout.item_folk_custom_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentDTOX item) {

        ImageView background_icon = (ImageView) helper.getView(R.id.background_icon);
        // Requires attr and its banner entry to be present; a null at either step throws during
        // binding.
        GlideUtils.loadRoundImg(item.getAttr().getShoujibannertu().getUrl(),background_icon,6,R.mipmap.zixun_null);

        helper.setText(R.id.place_name,item.getTitle());

    }
}
