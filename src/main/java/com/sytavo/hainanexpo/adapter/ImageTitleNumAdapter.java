/*
 * Banner adapter whose pages inflate banner_image_title_num and show a ContentDTOX's title, a
 * "position/size" counter and a rounded image from its getShoujibannertu() URL. onCreateHolder
 * inflates a page and BannerViewHolder looks up its three child views once. After that, onBindView
 * only sets text and starts a Glide load each time a page is bound.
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
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleNumAdapter extends BannerAdapter<ContentDTOX, ImageTitleNumAdapter.BannerViewHolder> {


    public ImageTitleNumAdapter(List<ContentDTOX> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout params from the XML
        // and leaves attaching the view to the banner's list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);

        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ContentDTOX data, int position, int size) {
        holder.title.setText(data.getTitle());
        // position is zero-based and size is the number of items, so three banners read 1/3, 2/3
        // and 3/3.
        holder.numIndicator.setText((position + 1) + "/" + size);
        // This follows the same rule as ImageAdapter1: a null URL shows banner_null, a value
        // starting with "http" loads as given, and any other value is prefixed with the file
        // server base. Loads skip the memory cache, use a loading thumbnail and round corners by
        // 10 px.
        if (data.getAttr().getShoujibannertu().getUrl() != null) {
            int imgRou = 10;
            if (data.getAttr().getShoujibannertu().getUrl().startsWith("http")) {
                Glide.with(holder.itemView)
                        .load(data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(imgRou)))
                        .into(holder.imageView);
            } else {
                // relative paths are resolved against the file server
                Glide.with(holder.itemView)
                        .load("https://cms.example" + data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(imgRou)))
                        .into(holder.imageView);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }
    }


    /**
     * Caches the image, title and counter views of banner_image_title_num, so binding does no view
     * lookups.
     */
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
