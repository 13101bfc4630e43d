/*
 * Binds goods entries to rows that show a thumbnail and a two-decimal price. Glide loads the
 * thumbnail as a bitmap into a hand-built SimpleTarget, which is kept in the ImageView's tag under
 * the item_img key. On each bind the previous target is cleared first, so a recycled row stops
 * receiving an earlier item's image. When the bitmap arrives, the view is resized to the full
 * screen width and 220dp high before the bitmap is set.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.base.App;
import com.sytavo.hainanexpo.bean.ShopsListBean;
import com.sytavo.hainanexpo.utils.GlideRoundTransform;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.NumberUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;

public class ForYouAdapter extends BaseQuickAdapter<ShopsListBean.DataDTO.GoodsListDTO, BaseViewHolder> {
    public ForYouAdapter(List<ShopsListBean.DataDTO.GoodsListDTO> list) {
        super(R.layout.item_for_you_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ShopsListBean.DataDTO.GoodsListDTO data) {
        ImageView itemIcon = holder.getView(R.id.item_img);

        // Glide does not tie a custom target to the view, so the earlier request has to be cleared
        // by hand. Without this, a late result for the old item could land in this reused row.
        Object previousTarget = itemIcon.getTag(R.id.item_img);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(getContext()).clear((SimpleTarget<?>) previousTarget);
        }
        // RESOURCE caches only the transformed result on disk, and PREFER_RGB_565 uses 2 bytes per
        // pixel instead of ARGB_8888's 4. A round transform of radius 3 is applied before
        // delivery.
        SimpleTarget<Bitmap> target = Glide.with(getContext())
                .asBitmap()
                .load(data.getThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .transform(new GlideRoundTransform(App.getInstance(), 3))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int picWidth = resource.getWidth();
                        int picHeight = resource.getHeight();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemIcon.getLayoutParams();
                        // The size is fixed whatever the bitmap's dimensions: the full screen
                        // width, and 220dp converted to pixels. The cast requires the image's
                        // parent to be a RelativeLayout.
                        layoutParams.width = ScreenUtils.getScreenWidth();
                        layoutParams.height = DensityUtils.dp2px(220);
                        itemIcon.setLayoutParams(layoutParams);
                        itemIcon.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The start, failed and cleared callbacks each show the drawable Glide
                        // passes in, which may be null.
                        itemIcon.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        itemIcon.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        itemIcon.setImageDrawable(placeholder);
                    }
                });
        // Stores this target so that the next bind of this view can clear it.
        itemIcon.setTag(R.id.item_img, target);
        // The price string is parsed as a double and formatted to 2 places. A non-numeric price
        // throws NumberFormatException.
        holder.setText(R.id.item_price, NumberUtils.format(Double.parseDouble(data.getPrice()), 2));
    }
}
