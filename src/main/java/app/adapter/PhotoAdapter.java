/*
 * Shows after-sales images read-only in the photo item layout. The delete and select views are
 * hidden, and only the image loaded via GlideUtils.loadRoundImg is shown.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<AfterSalesDetailBean.ImagesDTO, BaseViewHolder> {

    public PhotoAdapter(List<AfterSalesDetailBean.ImagesDTO> list) {
        super(R.layout.item_photo_view_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, AfterSalesDetailBean.ImagesDTO item) {

        RelativeLayout photo_layout=helper.getView(R.id.photo_layout);
        // The background, all three visibilities and the image are set on every bind, so a row
        // looks the same whatever state its recycled view had.
        photo_layout.setBackgroundResource(R.drawable.shape_white_ra_2_5);
        ImageView photoImg=helper.getView(R.id.photoImg);
        LinearLayout select_image_layout=helper.getView(R.id.select_image_layout);
        LinearLayout delete_Img=helper.getView(R.id.delete);
        delete_Img.setVisibility(View.GONE);
        select_image_layout.setVisibility(View.GONE);
        photoImg.setVisibility(View.VISIBLE);
        GlideUtils.loadRoundImg(item.getImg(),photoImg,5,R.mipmap.zixun_null);






    }
}
