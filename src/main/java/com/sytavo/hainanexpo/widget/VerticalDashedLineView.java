/*
 * Draws a row of vertical dashed strokes across the view's width, one every 20 pixels, each 33dp
 * tall in a blue 2dp stroke. Every constructor runs init() to build the Paint and sizes once, and
 * onDraw() applies the dash pattern and repeats the stroke.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sytavo.hainanexpo.utils.DensityUtils;

public class VerticalDashedLineView extends View {

    /**
     * Shared by every draw; onDraw() replaces its path effect on each call.
     */
    private Paint paint;
    private float lineHeight;
    private float dashLength;
    private float gapLength;

    public VerticalDashedLineView(Context context) {
        super(context);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalDashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#688CF5"));
        paint.setStrokeWidth(DensityUtils.dp2px(2.0F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        lineHeight =  DensityUtils.dp2px(33.0F);
        // Dash and gap are raw pixels and are not converted through DensityUtils like the stroke
        // width and height.
        dashLength = 10;
        gapLength = 10;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] intervals = new float[]{dashLength, gapLength};
        DashPathEffect effect = new DashPathEffect(intervals, 0);
        paint.setPathEffect(effect);

        // The step is dash plus gap, 20px. For a width of 50 the strokes land at x = 0, 20 and 40,
        // and a width of 0 draws nothing.
        for (float x = 0; x < getWidth(); x += (dashLength + gapLength)) {
            canvas.drawLine(x, 0, x, lineHeight, paint);
        }
    }

}
