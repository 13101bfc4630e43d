/*
 * Binds goods gallery entries into the image dialog layout, loading each entry's original image
 * into the photo view, rounded with radius 5 and with the banner_null mipmap as the fallback
 * image.
 */
package com.sytavo.hainanexpo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class ShowPictureAdapter extends BaseQuickAdapter<GoodsDetailBean.GalleryListDTO, BaseViewHolder> {

    public ShowPictureAdapter(List<GoodsDetailBean.GalleryListDTO> data) {
        super(R.layout.image_dialog_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.GalleryListDTO data) {
        GlideUtils.loadRoundImg(data.getOriginal(), (ImageView) holder.getView(R.id.popu_photoview), 5,R.mipmap.banner_null);
    }
}
