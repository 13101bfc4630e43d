/*
 * Supplies pages to a banner carousel, turning each ContentDTOX into an image with its title and a
 * "n/total" counter. onCreateHolder inflates the banner layout once per holder, the holder caches
 * its three views, and onBindView fills them for each position. Images load from absolute URLs as
 * given or from relative paths joined to a fixed base, with a placeholder when any link in the
 * data chain is missing.
 */
package app.adapter;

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

public class BannerImageAdapter3 extends BannerAdapter<ContentDTOX, BannerImageAdapter3.BannerViewHolder> {

    public BannerImageAdapter3(List<ContentDTOX> mDatas) {
        super(mDatas);
    }

    /**
     * Looks up the image, title and counter views once when the holder is created, so each bind
     * only sets values.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title, indicator;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
            indicator = view.findViewById(R.id.numIndicator);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, ContentDTOX data, int position, int size) {

        holder.title.setText(data.getTitle());
        // The position is zero-based and the addition happens before the string join, so position
        // 2 of 5 pages reads "3/5".
        holder.indicator.setText(position + 1 + "/" + size);

        // The image is requested only when attr, its shoujibannertu and that object's URL are all
        // non-null; otherwise the placeholder branch runs.
        if (data.getAttr() != null && data.getAttr().getShoujibannertu() != null
                && data.getAttr().getShoujibannertu().getUrl() != null) {
            // relative paths are resolved against the content server
            if (data.getAttr().getShoujibannertu().getUrl().startsWith("http")){
                // The image skips the memory cache and keeps the transformed result on disk, then
                // is clipped to rounded corners of radius 10.
                Glide.with(holder.itemView)
                        .load(data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(holder.imageView);
            }else {
                // The stored path is appended directly to the base, with no slash added between
                // them.
                Glide.with(holder.itemView)
                        .load("https://content.example"+data.getAttr().getShoujibannertu().getUrl())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                        .into(holder.imageView);
            }


        } else {
            // The empty-banner graphic replaces whatever picture the recycled page last showed.
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }
}
