/*
 * Displays the images of an after-sales detail by reusing a photo-picker style item layout. On
 * every bind it hides the picker's select and delete controls, makes the image visible, and loads
 * the image with rounded corners.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

//售后订单内图片
public class AfterDetailImageAdapter extends BaseQuickAdapter<AfterSalesDetailBean.ImagesDTO, BaseViewHolder> {
    public AfterDetailImageAdapter(@Nullable List<AfterSalesDetailBean.ImagesDTO> data) {
        super(R.layout.item_photo_view_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSalesDetailBean.ImagesDTO item) {
        RelativeLayout mainLayout = helper.getView(R.id.photo_layout);
        mainLayout.setBackgroundResource(R.drawable.shape_white_ra_2_5);
        ImageView imageView = helper.getView(R.id.photoImg);
        LinearLayout selectLayout = helper.getView(R.id.select_image_layout);
        // The delete control and the select layout are hidden on every bind, so each row is a
        // view-only image.
        LinearLayout addPhoto = helper.getView(R.id.delete);
        addPhoto.setVisibility(View.GONE);
        selectLayout.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The image uses corner radius 5, with zixun_null as the placeholder image.
        GlideUtils.loadRoundImg(item.getImg(), imageView, 5, R.mipmap.zixun_null);
    }
}
