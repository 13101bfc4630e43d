/*
 * Shows a vertical list of guide images built from HzjlDTO.ContentAttrResDto entries, with the
 * layout chosen by the channelId given at construction. convert resolves each entry's resUrl to a
 * full URL, sets the item's background and margins, and loads the image with Glide. In the
 * white-background branch the bitmap is loaded by hand and the ImageView is resized to the screen
 * width at the image's aspect ratio; in the other branch Glide loads straight into the ImageView.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HzjlDTO;
import com.sytavo.hainanexpo.utils.DensityUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Image list whose item styling depends on channelId. One channel id gives full-width
 * images on white; every other value gives margined images on a shaped background.
 */
public class TrafficGuideAdapter extends BaseQuickAdapter<HzjlDTO.ContentAttrResDto,BaseViewHolder>{

    /**
     * Compared by value against fixed channel ids in convert, so it must not be null, since equals
     * is called on it.
     */
    public String channelId = "";

    public TrafficGuideAdapter(List<HzjlDTO.ContentAttrResDto> data,String channelId) {
        super(R.layout.item_traffic_guide_image_layout,data);
        this.channelId = channelId;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HzjlDTO.ContentAttrResDto trafficBean) {
        ImageView trafficImg = baseViewHolder.getView(R.id.item_traffic_img);
        // Tags the ImageView with the bean it is bound to, so the asynchronous callbacks below can
        // tell whether the view has since been recycled for another item.
        trafficImg.setTag(R.id.item_traffic_img, trafficBean);
        RelativeLayout itemLayout = baseViewHolder.getView(R.id.item_layout);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        String imageUrl = trafficBean.getResUrl();
        // A relative path is prefixed with the content server's base address; an http URL is used
        // as it is.
        if (!UrlUtils.isHttpUrl(imageUrl)){
            imageUrl = "https://cms.fairsite.example"+imageUrl;
        }
        if (channelId.equals("39262")) {
            // Only the first item gets a 50dp top margin; the rest are reset to 0 because recycled
            // rows keep their old layout params.
            if (getItemPosition(trafficBean) == 0) {
                layoutParams.topMargin = DensityUtils.dp2px(50);
            } else {
                layoutParams.topMargin = 0;
            }
            itemLayout.setLayoutParams(layoutParams);
            itemLayout.setBackgroundResource(R.color.white);
            //使用Glide加载位图，按屏幕宽度等比设置高度
            Glide.with(getContext())
                    .applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.loading)//占位符

                            .error(R.mipmap.banner_null))

                    .asBitmap()
                    .load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Drops the result if the view now carries another bean's tag, so a late load
                    // never appears in the wrong row.
                    if (trafficImg.getTag(R.id.item_traffic_img) != trafficBean) {
                        return;
                    }
                    //获取图片原始宽高
                    int bitmapHeight = resource.getHeight();
                    int bitmapWidth = resource.getWidth();
                    //获取ImageView控件的Layoutparams
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trafficImg.getLayoutParams();
                    // Width becomes the screen width and height follows the bitmap's aspect ratio,
                    // multiplying before the integer division: a 1080-pixel screen and an 800×1200
                    // bitmap give 1080×1200/800 = 1620.
                    layoutParams.width = ScreenUtils.getScreenWidth();
                    //设置宽高比
                    layoutParams.height = layoutParams.width * bitmapHeight / bitmapWidth;
                    //修改ImageView控件的高度
                    trafficImg.setLayoutParams(layoutParams);
                    trafficImg.setImageBitmap(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    trafficImg.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (trafficImg.getTag(R.id.item_traffic_img) == trafficBean) {
                        trafficImg.setImageDrawable(errorDrawable);
                    }
                }
            });
        }else {
            itemLayout.setBackgroundResource(R.drawable.shape_img_bg_3a6fff);
            // The first item gets a 68dp top margin unless the channel is one of the two excluded
            // ids; the side and bottom margins apply to every item in this branch.
            if ((!channelId.equals("39162")&&!channelId.equals("37149"))&&getItemPosition(trafficBean) == 0){
                layoutParams.topMargin = DensityUtils.dp2px(68);
            } else {
                layoutParams.topMargin = 0;
            }
            layoutParams.bottomMargin = DensityUtils.dp2px(10);
            layoutParams.leftMargin = DensityUtils.dp2px(6);
            layoutParams.rightMargin = DensityUtils.dp2px(6);
            itemLayout.setLayoutParams(layoutParams);

            // Loads directly into the ImageView, with the error image set both in the default
            // options and on the request itself.
            Glide.with(getContext()).applyDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.loading)//占位符
                            .error(R.mipmap.banner_null)
            ).load(imageUrl).error(R.mipmap.banner_null).into(trafficImg);
        }
    }
}
