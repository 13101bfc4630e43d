/*
 * Lists buyer reviews of a product: convert fills one row from a GoodsGradeBean.DataDTO with the
 * reviewer's name and round avatar, a grade label, the text, a date, a grid of review photos and,
 * when present, a follow-up review with its own date, text and photos. Both photo grids wrap each
 * URL in an AfterSalesDetailBean.ImagesDTO so PhotoAdapter can show it. A tap on any photo rewraps
 * that grid's whole list as a GoodsDetailBean gallery and opens ShowPictureActivity at the tapped
 * index.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.activity.shopmall.ShowPictureActivity;
import com.sytavo.hainanexpo.bean.AfterSalesDetailBean;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.sytavo.hainanexpo.bean.GoodsGradeBean;
import com.sytavo.hainanexpo.utils.DateUtils;
import com.sytavo.hainanexpo.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class GoodGradeAdapter extends BaseQuickAdapter<GoodsGradeBean.DataDTO,BaseViewHolder>{

    public GoodGradeAdapter(List<GoodsGradeBean.DataDTO> data) {
        //bind到data
        super(R.layout.item_good_grade_layout,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, GoodsGradeBean.DataDTO dataDTO) {
        baseViewHolder.setText(R.id.buyer_name,dataDTO.getMember_name());
        // The avatar is loaded as a circle, with icon_default as its fallback image.
        GlideUtils.loadCirleImg(dataDTO.getMember_face(),baseViewHolder.getView(R.id.buyer_img),R.mipmap.icon_default);
        TextView evaluationLevelText = baseViewHolder.getView(R.id.evaluation_level);
        // Maps the grade codes "good", "neutral" and "bad" to the positive, neutral and negative
        // labels; any other code sets no text, leaving whatever the recycled view already shows.
        if (dataDTO.getGrade().equals("good")){
            evaluationLevelText.setText("好评");
        }else if (dataDTO.getGrade().equals("neutral")){
            evaluationLevelText.setText("中评");
        }else if (dataDTO.getGrade().equals("bad")){
            evaluationLevelText.setText("差评");
        }
        baseViewHolder.setText(R.id.evaluation_detail,dataDTO.getContent());
        // create_time is read as seconds, scaled to milliseconds and formatted with the yyyy-MM-dd
        // pattern, so only the day is shown.
        baseViewHolder.setText(R.id.evaluation_time, DateUtils.formatTime(Long.parseLong(dataDTO.getCreate_time()) * 1000,"yyyy-MM-dd"));
        //评论图片
        RecyclerView imageRecycler = baseViewHolder.getView(R.id.image_recy);
        // Three columns with scrolling turned off in both directions, so all photos are laid out
        // in full within the row and scrolling stays with the outer list.
        imageRecycler.setLayoutManager(new GridLayoutManager(getContext(),3){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<String> images = dataDTO.getImages();
        // Without photos the grid is hidden; otherwise each URL is wrapped, in order, for
        // PhotoAdapter.
        if (images != null&&dataDTO.getImages().size()>0){
            imageRecycler.setVisibility(View.VISIBLE);
            List<AfterSalesDetailBean.ImagesDTO> photoList = new ArrayList<>();
            for (int i = 0; i < dataDTO.getImages().size(); i++) {
                AfterSalesDetailBean.ImagesDTO image = new AfterSalesDetailBean.ImagesDTO();
                image.setImg(dataDTO.getImages().get(i));
                photoList.add(image);
            }
            PhotoAdapter photoAdapter = new PhotoAdapter(photoList);
            imageRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    // Builds a gallery from every photo of this review, not just the tapped one,
                    // and passes the tapped index i as currentPosition; with three photos, a tap
                    // on the second opens the viewer at index 1 with all three available.
                    GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                    List<GoodsDetailBean.GalleryListDTO> galleryList = new ArrayList<>();
                    for (int i1 = 0; i1 < photoList.size(); i1++) {
                        GoodsDetailBean.GalleryListDTO galleryListDTO = new GoodsDetailBean.GalleryListDTO();
                        galleryListDTO.setOriginal(photoList.get(i1).getImg());
                        galleryList.add(galleryListDTO);
                    }
                    goodsDetailBean.setGallery_list(galleryList);
                    Intent intent = new Intent(getContext(), ShowPictureActivity.class);
                    intent.putExtra("detailBean",goodsDetailBean);
                    intent.putExtra("currentPosition",i);
                    getContext().startActivity(intent);
                }
            });
        }else {
            imageRecycler.setVisibility(View.GONE);
        }
        RelativeLayout addEvaluationLayout = baseViewHolder.getView(R.id.add_evaluation_layout);
        // The follow-up block is shown only when the additional comment object is non-null;
        // otherwise it is hidden, so a recycled row does not keep another review's follow-up.
        if (dataDTO.getAdditional_comment()!=null){
            addEvaluationLayout.setVisibility(View.VISIBLE);
            GoodsGradeBean.DataDTO.AdditionalCommentDTO additionalComment = dataDTO.getAdditional_comment();
            baseViewHolder.setText(R.id.add_evaluation_time,DateUtils.formatTime(Long.parseLong(additionalComment.getCreate_time()) * 1000,"yyyy-MM-dd"));
            baseViewHolder.setText(R.id.add_evaluation_detail,additionalComment.getContent());
            //评论图片
            RecyclerView imageRecycler1 = baseViewHolder.getView(R.id.add_image_recy);
            // Same non-scrolling three-column grid as the main photos.
            imageRecycler1.setLayoutManager(new GridLayoutManager(getContext(),3){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<String> images1 = additionalComment.getImages();
            // A null or empty follow-up photo list hides only this grid, while the follow-up text
            // and date stay shown.
            if (images1 != null&&images1.size()>0){
                imageRecycler1.setVisibility(View.VISIBLE);
                List<AfterSalesDetailBean.ImagesDTO> photoList = new ArrayList<>();
                for (int i = 0; i < images1.size(); i++) {
                    AfterSalesDetailBean.ImagesDTO image = new AfterSalesDetailBean.ImagesDTO();
                    image.setImg(images1.get(i));
                    photoList.add(image);
                }
                PhotoAdapter photoAdapter = new PhotoAdapter(photoList);
                imageRecycler1.setAdapter(photoAdapter);
                photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                        // Opens the viewer over the follow-up photos only, starting at the tapped
                        // index.
                        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
                        List<GoodsDetailBean.GalleryListDTO> galleryList = new ArrayList<>();
                        for (int i1 = 0; i1 < photoList.size(); i1++) {
                            GoodsDetailBean.GalleryListDTO galleryListDTO = new GoodsDetailBean.GalleryListDTO();
                            galleryListDTO.setOriginal(photoList.get(i1).getImg());
                            galleryList.add(galleryListDTO);
                        }
                        goodsDetailBean.setGallery_list(galleryList);
                        Intent intent = new Intent(getContext(), ShowPictureActivity.class);
                        intent.putExtra("detailBean",goodsDetailBean);
                        intent.putExtra("currentPosition",i);
                        getContext().startActivity(intent);
                    }
                });
            }else {
                imageRecycler1.setVisibility(View.GONE);
            }
        }else {
            addEvaluationLayout.setVisibility(View.GONE);
        }


    }
}
