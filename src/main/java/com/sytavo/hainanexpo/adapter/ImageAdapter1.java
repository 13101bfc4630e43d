/*
 * Fills a banner carousel with rounded images taken from each ContentDTOX's getShoujibannertu()
 * URL. The banner library calls onCreateHolder to build one full-size RadiuImageView per page,
 * wrapped in an ImageHolder, then calls onBindView to load each item's image into it. updateData
 * replaces the contents of the list the adapter already holds, rather than the list itself, and
 * then redraws every page.
 */
package com.sytavo.hainanexpo.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ContentDTOX;
import com.sytavo.hainanexpo.widget.RadiuImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter1 extends BannerAdapter<ContentDTOX, ImageHolder> {
    public ImageAdapter1(List<ContentDTOX> mDatas) {
        super(mDatas);
    }

    //更新数据
    public void updateData(List<ContentDTOX> data) {
        //清空之前的数据，设置新的数据，这里数据用的mDatas，所以清空mDatas
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated, and it is the holder's root view,
        // which keeps the ImageView cast in ImageHolder valid; FIT_XY stretches the image to fill
        // the page whatever its aspect ratio.
        ImageView imageView = new RadiuImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ContentDTOX data, int position, int size) {
        // A null URL shows banner_null directly. A URL starting with "http", which also matches
        // "https", is loaded as given, and any other value is treated as a path on the file
        // server; every load shows banner_one until ready, rounds corners by 10 px and skips the
        // memory cache.
        if (data.getAttr().getShoujibannertu().getUrl() != null) {
            int imgRou = 10;
            if (data.getAttr().getShoujibannertu().getUrl().startsWith("http")) {
                Glide.with(holder.itemView)
                        .load(data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.mipmap.banner_one)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(imgRou)))
                        .into(holder.imageView);
            } else {
                // relative paths are resolved against the file server
                Glide.with(holder.itemView)
                        .load("https://cms.example" + data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.mipmap.banner_one)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(imgRou)))
                        .into(holder.imageView);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }
    }
}
