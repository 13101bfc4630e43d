/*
 * Feeds a Youth Banner carousel with ContentDTOX items. Each page loads the item's banner image at
 * full size, then resizes the ImageView to the screen width with a height that keeps the image's
 * aspect ratio. A null banner URL cancels any load on that view and shows the fallback image.
 * updateData replaces the banner's list in place and refreshes every page.
 */
package com.sytavo.hainanexpo.adapter;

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

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.utils.UrlUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ContentDTOX, ImageAdapter.BannerViewHolder> {

    /**
     * The context is kept for Glide requests made in onBindView.
     */
    private Context mContext;

    public ImageAdapter(Context context, List<ContentDTOX> datas) {
        super(datas);
        this.mContext = context;
    }

    //更新数据
    public void updateData(List<ContentDTOX> datas) {
        // Clears and refills the list owned by the BannerAdapter base class, then rebinds all
        // pages.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, ContentDTOX data, int position, int size) {
        //隐藏标题
        holder.titleView.setVisibility(View.GONE);
        // Only the URL is checked for null here. getAttr() and getShoujibannertu() must be
        // non-null. A relative URL, as judged by UrlUtils.isUrl, gets the CMS host put in front.
        if (data.getAttr().getShoujibannertu().getUrl() != null) {
            // 按原图尺寸加载，高度随屏幕宽度等比缩放
            // 相对地址时补全服务器前缀
            Glide.with(mContext).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .load(UrlUtils.isUrl(data.getAttr().getShoujibannertu().getUrl()) ? data.getAttr().getShoujibannertu().getUrl() : "https://cms.fairportal.example" + data.getAttr().getShoujibannertu().getUrl())
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null)
                    .into(new BitmapImageViewTarget(holder.imageView) {
                        // Overrides setResource so the view is resized before the bitmap is shown.
                        // The target.SIZE_ORIGINAL override makes the bitmap's width and height
                        // the image's real size.
                        @Override
                        protected void setResource(@Nullable Bitmap resource) {
                            // Glide also calls this with null, for example when the request is
                            // cleared. That case is passed on without touching the layout.
                            if (resource == null) {
                                super.setResource(null);
                                return;
                            }
                            // The cast below needs the image view's parent in
                            // banner_image_title_num to be a RelativeLayout.
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
                            layoutParams.width = ScreenUtils.getScreenWidth();
                            // Multiplying before dividing keeps the integer result close. For
                            // example, a 1080 px screen and a 750×400 image give 1080*400/750 =
                            // 576 px.
                            layoutParams.height = ScreenUtils.getScreenWidth() * height / width;
                            holder.imageView.setLayoutParams(layoutParams);
                            super.setResource(resource);
                        }
                    });
        } else {
            // Clearing cancels any request still running for this recycled view, so a late bitmap
            // cannot replace the fallback.
            Glide.with(mContext).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }
    }

    /**
     * Holds the views found in banner_image_title_num, so each lookup runs once per holder instead
     * of on every bind.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout titleView;
        TextView title;
        TextView numIndicator;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.titleView);
            title = view.findViewById(R.id.bannerTitle);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
