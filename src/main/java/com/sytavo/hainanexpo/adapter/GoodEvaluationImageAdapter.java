/*
 * Shows a list of images plus one add-image cell. Each item is drawn as one of two cell kinds. An
 * item whose id is -1 becomes the add cell, which shows only select_image_layout. Any other item
 * shows its URL as a rounded picture, with a delete control beside it.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.SearchHistoryBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.List;

public class GoodEvaluationImageAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    public GoodEvaluationImageAdapter(List<SearchHistoryBean> list) {
        super(R.layout.item_photo_view_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchHistoryBean bean) {
        ImageView photoImg=baseViewHolder.getView(R.id.photoImg);
        LinearLayout select_image_layout=baseViewHolder.getView(R.id.select_image_layout);
        LinearLayout delete=baseViewHolder.getView(R.id.delete);
        // An id of -1 picks the add cell. Both branches set the visibility of all three views,
        // because a recycled holder may still show the other kind of cell.
        if(bean.getId()==-1){
            //加号
            photoImg.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            select_image_layout.setVisibility(View.VISIBLE);
        }else{
            //图片
            photoImg.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            select_image_layout.setVisibility(View.GONE);
            GlideUtils.loadRoundImg(bean.getUrl(),photoImg,5,R.mipmap.zixun_null);
        }
    }
}
