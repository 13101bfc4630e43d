/*
 * Renders goods detail content as a mix of full-width images and text blocks, choosing for each
 * item by its type string. Image items are loaded as RGB_565 bitmaps through Glide into a custom
 * target. That target resizes the ImageView to the screen width and to a height that keeps the
 * bitmap's aspect ratio. The pending target is kept in the view's tag so a recycled row can cancel
 * its old load before starting a new one.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsMobileIntroBean;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/*
商品详情图片
 */
public class GoodsDetailImgAdapter extends BaseQuickAdapter<GoodsMobileIntroBean, BaseViewHolder> {
    public GoodsDetailImgAdapter(List<GoodsMobileIntroBean> data) {
        super(R.layout.item_goods_detail_img_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsMobileIntroBean item) {
        ImageView detailImg = helper.getView(R.id.good_detail_img);
        TextView contentTxt = helper.getView(R.id.content_txt);
        // A null type throws here; a type other than image or text leaves both views as the
        // recycled row had them.
        if (item.getType().equals("image")) {
            contentTxt.setVisibility(View.GONE);
            detailImg.setVisibility(View.VISIBLE);

            // Clearing the earlier target stops a slow previous load from drawing its bitmap into
            // this row after reuse.
            if (detailImg.getTag() instanceof SimpleTarget) {
                Glide.with(getContext()).clear((SimpleTarget<?>) detailImg.getTag());
            }
            // into returns the target, which is stored as the tag for the next bind to clear;
            // RESOURCE caches the decoded result on disk, and RGB_565 uses two bytes per pixel
            // instead of four.
            detailImg.setTag(Glide.with(getContext())
                    .asBitmap()
                    .load(item.getContent())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // 获取bitmap的高度
                            int imageHeight = resource.getHeight();
                            // 获取bitmap的宽度
                            int imageWidth = resource.getWidth();
//                            获取该imageView的布局参数
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) detailImg.getLayoutParams();
                            //获取手机的宽度;
                            int mScreenWidth = ScreenUtils.getScreenWidth();
                            //给该控件加宽;
                            lp.width = mScreenWidth;
                            // Keeps the aspect ratio, multiplying before dividing to keep integer
                            // precision: a 1080-wide screen and a 750x1500 bitmap give
                            // 1080*1500/750 = 2160.
                            lp.height = mScreenWidth * imageHeight / imageWidth;
                            // The layout params are cast to RelativeLayout.LayoutParams, so the
                            // ImageView must sit in a RelativeLayout.
                            detailImg.setLayoutParams(lp);
                            detailImg.setImageBitmap(resource);
                        }

                        // A SimpleTarget displays nothing by itself, so the placeholder and error
                        // drawables are set on the view by hand.
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            detailImg.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            detailImg.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // Also runs when the next bind clears this target, so the row shows
                            // the placeholder until the new load arrives.
                            detailImg.setImageDrawable(placeholder);
                        }
                    }));
        } else if (item.getType().equals("text")) {
            // Text items show the content string directly and hide the image view.
            contentTxt.setVisibility(View.VISIBLE);
            detailImg.setVisibility(View.GONE);
            contentTxt.setText(item.getContent());
        }
    }
}
