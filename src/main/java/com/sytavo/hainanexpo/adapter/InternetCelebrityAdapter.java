/*
 * Binds each ContentDTOX to an item_internet_celebrity_layout row that shows its title over a
 * background image. GlideUtils.loadRoundImg loads that image from the item's getShoujiliebiaotu()
 * URL with radius argument 6 and fallback zixun_null. BaseQuickAdapter inflates the row layout and
 * calls convert for each item shown.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class InternetCelebrityAdapter extends BaseQuickAdapter<ContentDTOX, BaseViewHolder> {
    public InternetCelebrityAdapter(@Nullable List<ContentDTOX> data) {
        super(R.layout.item_internet_celebrity_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContentDTOX dto) {
        ImageView backIcon = holder.getView(R.id.background_icon);
        GlideUtils.loadRoundImg(dto.getAttr().getShoujiliebiaotu().getUrl(), backIcon, 6, R.mipmap.zixun_null);
        holder.setText(R.id.place_name, dto.getTitle());

    }
}
