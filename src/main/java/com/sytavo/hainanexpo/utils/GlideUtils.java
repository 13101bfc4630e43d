package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide: plain, with rounded corners (radius in dp), as a circle, and from
 * Base64 text (such as QR codes the server sends).
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRoundImg(String url, ImageView imageView, int radiusDp, int placeholder) {
        int radiusPx = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radiusPx, 1)))
                .placeholder(placeholder).error(placeholder)
                .into(imageView);
    }

    public static void loadCirleImg(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView).load(url).circleCrop()
                .placeholder(placeholder).error(placeholder)
                .into(imageView);
    }

    /** Shows an image given as Base64 text, with or without a "data:...;base64," start. */
    public static void loadBase64Image(Context context, String base64, ImageView imageView) {
        Glide.with(context).load(Base64.decode(base64)).into(imageView);
    }
}
