/*
 * Shows a page with a fixed title and two images, a top image and an info image, both taken from
 * the content for one hard-coded channel id. initData asks the presenter for that channel.
 * loadImages takes a fetched item, adds the server host to either image URL when it is relative,
 * and loads each image with Glide. Each image goes into a target that sets its view to the screen
 * width and scales the height to keep the image's aspect ratio.
 */
package com.sytavo.hainanexpo.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.TourAroundDetailBean;
import com.sytavo.hainanexpo.presenter.DCEPActivityP;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.sytavo.hainanexpo.utils.UrlUtils;
import com.sytavo.hainanexpo.utils.ScreenUtils;

/**
 * 数字人民币红包
 */
public class DCEPActivity extends BaseMvpActivity<DCEPActivityP> {
    public ImageView topImg;
    public ImageView infoImg;

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        TextView titleView = findViewById(R.id.top_center_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("数字人民币红包");
        topImg = findViewById(R.id.topImg);
        infoImg = findViewById(R.id.infoImg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dcep_layout;
    }

    @Override
    public void initData() {
        // The channel id is fixed here; this class reads nothing from its intent.
        getP().getDataList("39805");
    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(v -> onBackClick(v));
        topImg.setOnClickListener(v -> onImageClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void onImageClick(View v) {

    }

    public void loadImages(TourAroundDetailBean.DataDTO banner) {
        // getBiaotitu supplies the URL for topImg and getNeirongtu the URL for infoImg.
        String topImgUrl = banner.getAttr().getBiaotitu().getUrl();
        String infoImgUrl = banner.getAttr().getNeirongtu().getUrl();
        // 相对路径拼接服务器地址
        if (!UrlUtils.isUrl(infoImgUrl)) {
            infoImgUrl = "https://cms.fairportal.example" + infoImgUrl;
        }
        if (!UrlUtils.isUrl(topImgUrl)) {
            topImgUrl = "https://cms.fairportal.example" + topImgUrl;
        }
        // The two loads run independently, so either one can finish or fail first, and each
        // changes only its own view.
        Glide.with(this)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(topImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicHeight = resource.getHeight();
                        int intrinsicWidth = resource.getWidth();
                        // The cast requires topImg's parent to be a LinearLayout. The height
                        // follows the aspect ratio: for example, a 1000x400 bitmap on a
                        // 1080-pixel-wide screen becomes 1080x432.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) DCEPActivity.this.topImg.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        params.height = (params.width * intrinsicHeight) / intrinsicWidth;
                        topImg.setLayoutParams(params);
                        topImg.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // A custom target must show the placeholder and error drawables itself.
                        topImg.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        topImg.setImageDrawable(errorDrawable);
                    }
                });

        Glide.with(this)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(infoImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int intrinsicHeight = resource.getHeight();
                        int intrinsicWidth = resource.getWidth();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) DCEPActivity.this.infoImg.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        // Same sizing as the top image. For example, a 720x2880 bitmap at width
                        // 1080 gets a height of 1080*2880/720 = 4320.
                        params.height = (params.width * intrinsicHeight) / intrinsicWidth;
                        infoImg.setLayoutParams(params);
                        infoImg.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        infoImg.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        infoImg.setImageDrawable(errorDrawable);
                    }
                });
    }
}
