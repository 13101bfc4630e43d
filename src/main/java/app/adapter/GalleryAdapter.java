/*
 * Loads each gallery entry's original image URL into the row's photo view through GlideUtils, with
 * a corner radius of 5 and banner_null as the placeholder.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GalleryAdapter extends BaseQuickAdapter<GoodsDetailBean.GalleryListDTO, BaseViewHolder> {


    public GalleryAdapter(List<GoodsDetailBean.GalleryListDTO> data) {
        super(R.layout.image_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailBean.GalleryListDTO item) {
        // The image is the only field bound, and no text is set on the row.
        GlideUtils.loadRoundImg(item.getOriginal(), helper.getView(R.id.popu_photoview), 5, R.mipmap.banner_null);


    }
}
