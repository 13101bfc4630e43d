/*
 * Binds content items into a banner carousel, each page showing an image and, when titleMode is
 * non-zero, a title bar. With titleMode 0 the picture is loaded as a full-size bitmap, and the
 * view is resized to the screen width while keeping the picture's aspect ratio. Otherwise Glide
 * loads the picture into the fixed-size view with rounded corners. In mode 0 the Glide target is
 * kept as a view tag, so a later bind of the same holder can cancel that request before starting a
 * new one.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.widget.AsymmetricCornersTransform;
import com.youth.banner.adapter.BannerAdapter;
import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

import java.util.List;

public class ContentBannerAdapter extends BannerAdapter<ContentDTOX, ContentBannerAdapter.ContentBannerHolder> {
    public Context context;
    /**
     * 0 hides the title bar and uses the aspect-ratio bitmap path. Any other value shows the title
     * and uses the rounded-corner path.
     */
    public int titleMode = 0;
// 构造器接收上下文
    public ContentBannerAdapter(Context context, List<ContentDTOX> datas, int titleMode) {
        super(datas);
        //设置Context
        this.context = context;
        this.titleMode = titleMode;
    }

    @Override
    public void onBindView(ContentBannerHolder holder, ContentDTOX data, int position, int size) {
        //绑定数据
        if (titleMode == 0) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.bannerTitle.setText(data.getTitle());
        }

        // Banner views are recycled, so a pending full-size load from the page previously bound to
        // this holder is cleared first. Without this, a late callback could overwrite this page's
        // image or layout size.
        if (holder.image.getTag(R.id.image) instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) holder.image.getTag(R.id.image));
        }
        // A missing attr, shoujibannertu or url shows banner_null.
        if (data.getAttr() != null && data.getAttr().getShoujibannertu() != null
                && data.getAttr().getShoujibannertu().getUrl() != null) {
            // 相对地址时补全服务器前缀
            String url = UrlUtils.isUrl(data.getAttr().getShoujibannertu().getUrl()) ? data.getAttr().getShoujibannertu().getUrl() : "https://cms.fairportal.example" + data.getAttr().getShoujibannertu().getUrl();


            if (titleMode == 0) {
                // The request's target is stored under the R.id.image tag so the clear step above
                // can find it on the next bind. A SimpleTarget is not tied to a view, so each
                // callback below sets the drawable itself.
                holder.image.setTag(R.id.image, Glide.with(context).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).load(url).placeholder(R.drawable.loading).error(R.mipmap.banner_null).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        holder.image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        holder.image.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        holder.image.setImageDrawable(placeholder);
                    }
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        // Height scales with the screen width. For example, a 1000x500 bitmap on a
                        // 1080-pixel-wide screen gives 1080*500/1000 = 540. Multiplying before
                        // dividing keeps the integer result exact to the pixel.
                        params.height = params.width * height / width;

                        holder.image.setLayoutParams(params);

                        holder.image.setImageBitmap(bitmap);
                    }
                }));

            } else  {
                // Title mode stores no tag, so the clear step above only ever cancels mode-0
                // requests.
                Glide.with(context).load(url).transform(new AsymmetricCornersTransform(context, 20.0F, 20.0F)).into(holder.image);
            }
        }else if ( titleMode != 0){
            Glide.with(context).load(R.mipmap.banner_null).transform(new AsymmetricCornersTransform(context, 20.0F, 20.0F)).into(holder.image);
        }else {
            holder.image.setImageResource(R.mipmap.banner_null);

        }
    }

    //自定义的ViewHolder
    public class ContentBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout titleView;
        public TextView bannerTitle;

        public ContentBannerHolder(View view) {
            super(view);
            //绑定控件
            image = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.titleView);
            bannerTitle = view.findViewById(R.id.bannerTitle);
            TextView numIndicator = view.findViewById(R.id.numIndicator);

        }
    }

    //创建ViewHolder
    @Override
    public ContentBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every page inflates the same layout, which holds the image, the title bar and a number
        // indicator. viewType plays no part in choosing it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);

        return new ContentBannerHolder(view);
    }
}
