/*
 * Shows a poster image scaled to the full screen width and, on the partner page, an extra top
 * banner. initView reads the title extra: for "合作伙伴" it shows the banner, hides the bottom layout
 * and uses a fixed poster; for any other title it uses the imgUrl extra and adds the CMS host when
 * UrlUtils says it is not a full URL. Each image is loaded as a bitmap at its original size, and
 * its target resizes the ImageView so the height keeps the bitmap's aspect ratio.
 */
package com.sytavo.hainanexpo.activity;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.presenter.LiveActivityPresenter;

import com.sytavo.hainanexpo.base.BaseMvpActivity;

import com.sytavo.hainanexpo.utils.ScreenUtils;
import com.sytavo.hainanexpo.utils.UrlUtils;

public class PartnerActivity extends BaseMvpActivity<LiveActivityPresenter> {

    public LinearLayout bottomLayout;
    public TextView centerTitle;

    public static void onPartnerJhClick(View view) {
    }

    public static void onPartnerZhClick(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_partner_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.top_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.partner_jh).setOnClickListener(PartnerActivity::onPartnerJhClick);
        findViewById(R.id.partner_zh).setOnClickListener(PartnerActivity::onPartnerZhClick);
    }

    public ImageView partnerTopImage, postImage;

    @Override
    public void initView() {
        findViewById(R.id.top_title).setVisibility(View.GONE);
        centerTitle = findViewById(R.id.top_center_title);
        // The generic title view is hidden and this centered one shows the title extra instead.
        centerTitle.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        centerTitle.setText(title);
        postImage = findViewById(R.id.post_img);
        partnerTopImage = findViewById(R.id.partner_top);
        bottomLayout = findViewById(R.id.partnew_bottom_layout);
        String imgUrl = "";
        // The title text decides the layout, so it has to match this literal exactly.
        if (title.equals("合作伙伴")) {
            partnerTopImage.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            // Fixed poster for the partner page; the shared load below uses it.
            imgUrl = "https://portal.example/u/weixin/static/partner.jpg";
            //顶部合作伙伴图片
            Glide.with(PartnerActivity.this)
                    .asBitmap()
                    .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    .load("https://portal.example/u/weixin/static/images/new/hzhb.png")
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.loading)
                    .error(R.mipmap.banner_null)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap keeps its source pixel size because of SIZE_ORIGINAL, so
                            // these are the image's real proportions.
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            // The cast requires the ImageView's parent to be a LinearLayout; any
                            // other parent type fails here with a ClassCastException.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getPartnerTopImage(PartnerActivity.this).getLayoutParams();
                            // Width is 50 px narrower than the screen; with a 1080 px screen and a
                            // 750x300 bitmap, width becomes 1030 and height 1030*300/750 = 412.
                            layoutParams.width = ScreenUtils.getScreenWidth() - 50;
                            // Multiplying before dividing keeps integer precision; dividing height
                            // by width first would give 0 for any image wider than tall.
                            layoutParams.height = (layoutParams.width) * height / width;
                            getPartnerTopImage(PartnerActivity.this).setLayoutParams(layoutParams);
                            getPartnerTopImage(PartnerActivity.this).setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // The target draws the placeholder itself because a custom
                            // SimpleTarget gets no automatic ImageView handling.
                            getPartnerTopImage(PartnerActivity.this).setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            getPartnerTopImage(PartnerActivity.this).setImageDrawable(errorDrawable);
                        }
                    });
        } else {
            imgUrl = getIntent().getStringExtra("imgUrl");
            // Values that are not full URLs are treated as CMS paths, for example "/upload/a.jpg"
            // becomes the CMS host followed by that path.
            boolean correctUrl = UrlUtils.isUrl(imgUrl);
            if (!correctUrl) {
                imgUrl = "https://cms.portal.example" + imgUrl;
            }
        }

        //主图片
        Glide.with(PartnerActivity.this)
                .asBitmap()
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.loading)
                .error(R.mipmap.banner_null)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The poster uses the full screen width: on a 1080 px screen a 750x1334
                        // bitmap gets a height of 1080*1334/750 = 1920 after integer truncation.
                        int height = resource.getHeight();
                        int width = resource.getWidth();
                        // Same LinearLayout parent requirement as the banner.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getPostImage(PartnerActivity.this).getLayoutParams();
                        layoutParams.width = ScreenUtils.getScreenWidth();
                        layoutParams.height = (layoutParams.width) * height / width;
                        getPostImage(PartnerActivity.this).setLayoutParams(layoutParams);
                        getPostImage(PartnerActivity.this).setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        getPostImage(PartnerActivity.this).setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        getPostImage(PartnerActivity.this).setImageDrawable(errorDrawable);
                    }
                });
    }

    /**
     * Static accessors that the anonymous Glide targets use to reach the current image views.
     */
    public static ImageView getPartnerTopImage(PartnerActivity activity) {
        return activity.partnerTopImage;
    }

    public static ImageView getPostImage(PartnerActivity activity) {
        return activity.postImage;
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(PartnerActivity.this, "合作伙伴");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(PartnerActivity.this, "合作伙伴");

    }
}
