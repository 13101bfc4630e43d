/*
 * Feeds an image banner from DataBean items whose imageRes is loaded with Glide as a bitmap.
 * onCreateHolder inflates banner_image_sxh into an ImageBannerViewHolder that caches the image and
 * title views. onBindView hides the title area and, once the bitmap arrives, sizes the image view
 * to the screen width with a height that keeps the bitmap's aspect ratio.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.DataBean;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;
import com.youth.banner.adapter.BannerAdapter;

import com.sytavo.hainanexpo.utils.ScreenUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<DataBean, ImageBannerAdapter.ImageBannerViewHolder> {
    /**
     * Context passed in at construction and used for every Glide request and for the corner
     * transform.
     */
    public Context context;
    public ImageBannerAdapter(Context context, List<DataBean> data, int width) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(ImageBannerViewHolder holder, DataBean data, int position, int size) {
        // Every bind hides the title block, so each banner shows only its image.
        holder.titleView.setVisibility(View.GONE);
        Glide.with(this.context)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(data.imageRes)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .transform(new AsymmetricCornersTransform(this.context, 15, 15))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int imgH = resource.getHeight();
                        int imgW = resource.getWidth();
                        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                        // The cast requires the image view's layout params to be
                        // RelativeLayout.LayoutParams, as given by its parent in banner_image_sxh;
                        // any other parent type throws ClassCastException here.
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
                        int width = ScreenUtils.getScreenWidth();
                        layoutParams1.width = width;
                        // 按屏幕宽度等比缩放高度
                        int iHeight = width * imgH / imgW;
                        layoutParams1.height = iHeight;
                        holder.imageView.setLayoutParams(layoutParams);
                        holder.imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    // 创建 ViewHolder
    public ImageBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_sxh, parent, false);
        return new ImageBannerViewHolder(view);
    }

    public class ImageBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout titleView;

        public ImageBannerViewHolder(@NonNull View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
            titleView = (RelativeLayout) view.findViewById(R.id.titleView);
            TextView bannerTitleView = (TextView) view.findViewById(R.id.bannerTitle);
            TextView numIndicatorView = (TextView) view.findViewById(R.id.numIndicator);
        }
    }

}
