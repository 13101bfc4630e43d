/*
 * Renders one product review per row: the reviewer's name and round avatar, a grade label, the
 * text, a date, and a grid of images. An optional follow-up review adds a second date, text and
 * image grid. Each image grid wraps its URL strings into AfterSalesDetailBean.ImagesDTO items for
 * AfterDetailImageAdapter. A tap on any thumbnail rebuilds those URLs as a GoodsDetailBean gallery
 * and opens ShowPictureActivity at the tapped index.
 */
package com.sytavo.hainanexpo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShowPictureActivity;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsGradeListAdapter extends BaseQuickAdapter<GoodsGradeBean.DataDTO, BaseViewHolder> {

    public GoodsGradeListAdapter(List<GoodsGradeBean.DataDTO> list) {
        super(R.layout.item_good_grade_layout, list);
    }

    @Override
    protected void convert( BaseViewHolder helper, GoodsGradeBean.DataDTO bean) {
        helper.setText(R.id.buyer_name, bean.getMember_name());
        ImageView buyer_img = (ImageView) helper.getView(R.id.buyer_img);
        GlideUtils.loadCirleImg(bean.getMember_face(), buyer_img, R.mipmap.icon_default);
        TextView evaluation_level = (TextView) helper.getView(R.id.evaluation_level);
        // Only "good", "neutral" and "bad" set a label. Any other grade leaves evaluation_level as
        // it was, so a recycled row keeps the label from its previous item.
        if(bean.getGrade().equals("good")){
            evaluation_level.setText("好评");
        }else if(bean.getGrade().equals("neutral")){
            evaluation_level.setText("中评");
        }else if(bean.getGrade().equals("bad")){
            evaluation_level.setText("差评");
        }
        helper.setText(R.id.evaluation_detail, bean.getContent());
        // create_time is a string of seconds, scaled to milliseconds before formatting. For
        // example, "1600000000" becomes 1600000000000 ms and is shown as a yyyy-MM-dd date. A
        // non-numeric string makes Long.parseLong throw.
        helper.setText(R.id.evaluation_time, TimeUtils.millis2String(Long.parseLong(bean.getCreate_time())*1000L, "yyyy-MM-dd"));
        RecyclerView image_recy = (RecyclerView) helper.getView(R.id.image_recy);
        //声明布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Every bind builds a new grid layout manager with 3 columns. Scrolling is turned off in
        // both directions, so the nested grid does not scroll by itself inside the outer list.
        image_recy.setLayoutManager(layoutManager);
        List<String> images = bean.getImages();
        // A null or empty image list hides the grid and attaches no adapter.
        if (images != null && bean.getImages().size() > 0) {
            image_recy.setVisibility(View.VISIBLE);
            // The URL strings are wrapped because AfterDetailImageAdapter takes ImagesDTO items,
            // not plain strings.
            List<AfterSalesDetailBean.ImagesDTO> imagesDTOS = new ArrayList<>();
            for (int i = 0; i < bean.getImages().size(); i++) {
                AfterSalesDetailBean.ImagesDTO imagesDTO = new AfterSalesDetailBean.ImagesDTO();
                imagesDTO.setImg(bean.getImages().get(i));
                imagesDTOS.add(imagesDTO);
            }
            AfterDetailImageAdapter adapter = new AfterDetailImageAdapter(imagesDTOS);
            image_recy.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                // Builds the gallery from imagesDTOS in the same order as the thumbnails, so the
                // tapped index i also points at that image in gallery_list. For example, tapping
                // the third thumbnail sends currentPosition 2.
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // This local bean hides the row's bean. Only its gallery_list is filled.
                    GoodsDetailBean bean = new GoodsDetailBean();
                    List<GoodsDetailBean.GalleryListDTO> list = new ArrayList<>();
                    for (int j = 0; j < imagesDTOS.size(); j++) {
                        GoodsDetailBean.GalleryListDTO dtoX = new GoodsDetailBean.GalleryListDTO();
                        dtoX.setOriginal(imagesDTOS.get(j).getImg());
                        list.add(dtoX);
                    }
                    bean.setGallery_list(list);
                    Intent intent = new Intent(getContext(), ShowPictureActivity.class);
                    intent.putExtra("detailBean",bean);
                    intent.putExtra("currentPosition",i);
                    getContext().startActivity(intent);
                }
            });
        } else {
            image_recy.setVisibility(View.GONE);
        }
        RelativeLayout add_evaluation_layout = (RelativeLayout) helper.getView(R.id.add_evaluation_layout);
        // The follow-up block is shown only when additional_comment is non-null. It repeats the
        // main review's rules: a seconds-to-milliseconds date, a 3-column grid that does not
        // scroll, and a tap that opens the gallery.
        if (bean.getAdditional_comment() != null) {
            add_evaluation_layout.setVisibility(View.VISIBLE);
            GoodsGradeBean.DataDTO.AdditionalCommentDTO additional_comment = bean.getAdditional_comment();
            helper.setText(R.id.add_evaluation_time, TimeUtils.millis2String(Long.parseLong(additional_comment.getCreate_time())*1000L,"yyyy-MM-dd"));
            helper.setText(R.id.add_evaluation_detail, additional_comment.getContent());
            RecyclerView image_recy1 = (RecyclerView) helper.getView(R.id.add_image_recy);
            //声明布局管理器
            GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            image_recy1.setLayoutManager(layoutManager1);
            List<String> additional_comment_images = additional_comment.getImages();
            // A null or empty follow-up image list hides add_image_recy. Otherwise its thumbnails
            // are wrapped the same way as the main grid's.
            if (additional_comment_images == null || additional_comment_images.size() <= 0) {
                image_recy1.setVisibility(View.GONE);
            } else {
                image_recy1.setVisibility(View.VISIBLE);
                List<AfterSalesDetailBean.ImagesDTO> additionalImagesDTOS = new ArrayList<>();
                for (int i = 0; i < additional_comment_images.size(); i++) {
                    AfterSalesDetailBean.ImagesDTO imagesDTO = new AfterSalesDetailBean.ImagesDTO();
                    imagesDTO.setImg(additional_comment_images.get(i));
                    additionalImagesDTOS.add(imagesDTO);
                }
                AfterDetailImageAdapter adapter1 = new AfterDetailImageAdapter(additionalImagesDTOS);
                image_recy1.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new OnItemClickListener() {
                    // The gallery comes only from the follow-up images, so index i counts within
                    // that list and not within the main review's images.
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                        GoodsDetailBean bean = new GoodsDetailBean();
                        List<GoodsDetailBean.GalleryListDTO> list = new ArrayList<>();
                        for (int j = 0; j < additionalImagesDTOS.size(); j++) {
                            GoodsDetailBean.GalleryListDTO dtoX = new GoodsDetailBean.GalleryListDTO();
                            dtoX.setOriginal(additionalImagesDTOS.get(j).getImg());
                            list.add(dtoX);
                        }
                        bean.setGallery_list(list);
                        Intent intent = new Intent(getContext(), ShowPictureActivity.class);
                        intent.putExtra("detailBean",bean);
                        intent.putExtra("currentPosition",i);
                        getContext().startActivity(intent);
                    }
                });
            }
        } else {
            // Without a follow-up review the whole block is hidden, so a recycled row does not
            // show old follow-up text.
            add_evaluation_layout.setVisibility(View.GONE);
        }
    }
}
