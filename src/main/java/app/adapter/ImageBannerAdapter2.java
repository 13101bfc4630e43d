/*
 * Binds local drawable resource ids into a banner carousel with the title bar hidden. Each page
 * loads its resource as a full-size bitmap through Glide. Once the bitmap is ready, the image is
 * sized to the screen width and a fixed 270 dp height before it is shown. A null id shows the
 * fallback banner directly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.youth.banner.adapter.BannerAdapter;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;

import java.util.List;

public class ImageBannerAdapter2 extends BannerAdapter<Integer, ImageBannerAdapter2.ImageBannerHolder> {
    public Context context;


    // 构造器接收上下文
    public ImageBannerAdapter2(Context context, List<Integer> datas) {
        super(datas);
        //设置Context
        this.context = context;
    }

    @Override
    public void onBindView(ImageBannerHolder holder, Integer data, int position, int size) {
        //绑定数据
        holder.titleView.setVisibility(View.GONE);
        if (data != null) {

        // Only onResourceReady is overridden, so the view changes only when the bitmap arrives. No
        // target is kept for clearing on a later bind.
        Glide.with(context).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).load(data).placeholder(R.drawable.loading).error(R.mipmap.banner_null).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.image.getLayoutParams();
                params.width = ScreenUtils.getScreenWidth();
                // The height does not follow the bitmap's aspect ratio: every page is screen width
                // by 270 dp, converted to pixels for the layout params.
                params.height = DensityUtils.dpToPx(270.0F);

                holder.image.setLayoutParams(params);

            holder.image.setImageBitmap(bitmap);
            }
        });
        }else {
            // A null id skips Glide and shows the fallback image at whatever size the layout
            // currently gives the view.
            holder.image.setImageResource(R.mipmap.banner_null);

        }
    }

    //自定义的ViewHolder
    public class ImageBannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout titleView;

        public ImageBannerHolder(View view) {
            super(view);
            //绑定控件
            image = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.titleView);
            TextView bannerTitle = view.findViewById(R.id.bannerTitle);
            TextView numIndicator = view.findViewById(R.id.numIndicator);

        }
    }

    //创建ViewHolder
    @Override
    public ImageBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Uses the same image, title and indicator layout as the content banner, but only the
        // image and title bar are kept as holder fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);

        return new ImageBannerHolder(view);
    }
}
