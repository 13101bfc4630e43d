/*
 * Banner adapter for a goods gallery that reuses the banner_image_title_num layout, hides the
 * title and shows a "position/size" counter over each GalleryListDTO's getSmall() image.
 * onCreateHolder inflates a page and BannerViewHolder caches its three views. onBindView then sets
 * the counter and either starts a rounded Glide load or falls back to a local image.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleNumAdapter1 extends BannerAdapter<GoodsDetailBean.GalleryListDTO, ImageTitleNumAdapter1.BannerViewHolder> {


    public ImageTitleNumAdapter1(List<GoodsDetailBean.GalleryListDTO> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);

        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GoodsDetailBean.GalleryListDTO data, int position, int size) {
        // Gallery items have no title, so the title view is hidden and the counter is shown
        // explicitly on every bind, whatever the layout's defaults are.
        holder.title.setVisibility(View.GONE);
        // For example, the second of five gallery images reads "2/5".
        holder.numIndicator.setText((position + 1) + "/" + size);
        holder.numIndicator.setVisibility(View.VISIBLE);
        // The small image URL is loaded exactly as given, with no server prefix. The load uses 10
        // px rounded corners, skips the memory cache and shows a loading thumbnail until the image
        // arrives.
        if (data.getSmall() != null) {
            int imgRou = 10;
            Glide.with(holder.itemView)
                    .load(data.getSmall())
                    .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(imgRou)))
                    .into(holder.imageView);

        } else {
            // A null URL clears any pending Glide request and sets the fallback image directly.
            Glide.with(holder.itemView).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        TextView numIndicator;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
