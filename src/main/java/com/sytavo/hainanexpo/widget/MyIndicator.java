/*
 * Banner indicator that draws one bitmap per page instead of dots: a "selected" image for the
 * current page and a "normal" image for the others. The bitmaps come either from resource ids or
 * from the indicator_normal/indicator_selected layout attributes. Page count, current position and
 * spacing come from the banner's shared config. When there is at most one page or either bitmap is
 * missing, onMeasure and onDraw both skip their own work.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

import com.sytavo.hainanexpo.R;

/**
 * 自定义指示器，使用前检查图片大小，图片不能重叠
 */
public class MyIndicator extends BaseIndicator {

    private Bitmap normalBitmap, selectedBitmap;


    public MyIndicator(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Decodes both resources at once and does not read styled attributes, so layout attributes
     * play no part with this constructor.
     */
    public MyIndicator(Context context, int normalBitmapResource, int selectedBitmapResource) {
        super(context);
        normalBitmap = BitmapFactory.decodeResource(getResources(), normalBitmapResource);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedBitmapResource);
    }

    public MyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyIndicator);
        if (typedArray != null) {
            // Both attribute drawables must be BitmapDrawables, because the cast fails with
            // ClassCastException for any other drawable type.
            BitmapDrawable normalBitmap = (BitmapDrawable) typedArray.getDrawable(R.styleable.MyIndicator_indicator_normal);
            BitmapDrawable selectedBitmap = (BitmapDrawable) typedArray.getDrawable(R.styleable.MyIndicator_indicator_selected);
            // Attributes may be absent, e.g. when created from code
            if (normalBitmap != null)
                this.normalBitmap = normalBitmap.getBitmap();
            if (selectedBitmap != null)
                this.selectedBitmap = selectedBitmap.getBitmap();
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        if (normalBitmap == null || selectedBitmap == null)
            return;


        // Each step uses the normal bitmap's width, so a wider selected bitmap reaches into the
        // gap after it; this is why the images must be sized not to overlap.
        int bitmapWidth = normalBitmap.getWidth();

        float offsetLeft = 0;
        for (int index = 0; index < count; index++) {
            Bitmap bitmap = config.getCurrentPosition() == index ? selectedBitmap : normalBitmap;
            // The selected bitmap is drawn at the top and the normal ones 20 px lower, which
            // raises the current page above the rest.
            canvas.drawBitmap(bitmap, offsetLeft, config.getCurrentPosition() == index ? 0 : 20, mPaint);

            // For example, with 30 px bitmaps and 10 px spacing the bitmaps start at x 0, 40 and
            // 80.
            offsetLeft += bitmapWidth + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;
        if (normalBitmap == null || selectedBitmap == null)
            return;
        int bitmapWidth = normalBitmap.getWidth();
        int bitmapHeight = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());

        int indicatorSpace = config.getIndicatorSpace();
        // Covers count-1 normal bitmaps, one slot as wide as the wider of the two images, and the
        // gaps between them; for example, 3 pages with normal 30, selected 40 and space 10 give
        // 30*2+40+10*2 = 120.
        int width = bitmapWidth * (count - 1) + Math.max(bitmapWidth, selectedBitmap.getWidth()) + indicatorSpace * (count - 1);

        // The extra 20 px matches the downward shift of the normal bitmaps in onDraw.
        setMeasuredDimension(width, bitmapHeight + 20);
    }
}
