/*
 * Supplies a goods gallery carousel from GalleryListDTO entries, reusing the banner layout that
 * holds an image, a title and a counter. onCreateHolder inflates that layout and the holder caches
 * its three views. onBindView hides the title, shows the "n/total" counter and loads the entry's
 * small image or a placeholder.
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
import com.sytavo.hainanexpo.bean.GoodsDetailBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 图集
 *
 */
public class GalleryBannerAdapter extends BannerAdapter<GoodsDetailBean.GalleryListDTO, GalleryBannerAdapter.GalleryViewHolder> {


    public GalleryBannerAdapter(List<GoodsDetailBean.GalleryListDTO> mDatas) {
        super(mDatas);
    }

    /**
     * Looks up the image, title and counter views once at creation, so binding only sets values.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title, indicator;

        public GalleryViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
            indicator = view.findViewById(R.id.numIndicator);
        }
    }

    @Override
    public void onBindView(GalleryViewHolder holder, GoodsDetailBean.GalleryListDTO data, int position, int size) {

        // Visibility is set on every bind because this layout is also inflated by
        // BannerImageAdapter3, which shows the title.
        holder.title.setVisibility(View.GONE);
        // Zero-based position 0 of 3 pages reads "1/3".
        holder.indicator.setText(position + 1 + "/" + size);
        holder.indicator.setVisibility(View.VISIBLE);

        // Only the small image is used; it skips the memory cache, keeps the transformed result on
        // disk and gets corners of radius 10.
        if (data.getSmall() != null) {
            Glide.with(holder.itemView)
                    .load(data.getSmall())
                    .thumbnail(Glide.with(holder.itemView).load(R.mipmap.banner_null))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .thumbnail(Glide.with(holder.itemView).load(R.drawable.loading))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(holder.imageView);
        } else {
            // Clearing first cancels any pending load on a recycled holder, so an earlier image
            // that finishes late cannot replace the placeholder.
            Glide.with(holder.itemView).clear(holder.imageView);
            holder.imageView.setImageResource(R.mipmap.banner_null);
        }

    }

    @Override
    public GalleryViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the page itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new GalleryViewHolder(view);
    }
}
