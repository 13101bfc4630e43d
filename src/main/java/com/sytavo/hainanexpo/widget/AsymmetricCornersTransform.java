/*
 * Glide bitmap transformation that rounds only the top-left and bottom-right corners of an image.
 * The constructor converts the radii from dp to pixels once. transform clips a same-sized copy to
 * a rounded path. updateDiskCacheKey adds the pixel radii to Glide's cache key, so images rounded
 * differently are cached separately.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.TypedValue;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class AsymmetricCornersTransform extends BitmapTransformation {
    private final float topLeftRadius;
    private final float bottomRightRadius;

    public AsymmetricCornersTransform(Context context, float topLeftRadius, float bottomRightRadius) {
        super();
        // Converted with the current display density; for example, 8dp at density 2.0 becomes 16.0
        // px.
        this.topLeftRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, topLeftRadius, context.getResources().getDisplayMetrics());
        this.bottomRightRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, bottomRightRadius, context.getResources().getDisplayMetrics());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size rather than outWidth/outHeight, and a pooled bitmap
        // is reused when one is available.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Path path = new Path();

        float width = toTransform.getWidth();
        float height = toTransform.getHeight();

        // The radii array holds x/y pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), so the two zero pairs leave those corners square.
        path.addRoundRect(
                0, 0, width, height,
                new float[]{topLeftRadius, topLeftRadius, 0, 0, bottomRightRadius, bottomRightRadius, 0, 0},
                Path.Direction.CW);

        // Pixels outside the path stay transparent in the ARGB_8888 result.
        canvas.clipPath(path);
        canvas.drawBitmap(toTransform, 0, 0, null);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Built from pixel values, for example "asymmetric-16.0-8.0" for 8dp and 4dp at density
        // 2.0, so the same dp radii on different densities give different keys.
        String radiusData = "asymmetric-" + topLeftRadius + "-" + bottomRightRadius;
        messageDigest.update(radiusData.getBytes());
    }
}
