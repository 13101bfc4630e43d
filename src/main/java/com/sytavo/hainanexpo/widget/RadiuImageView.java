/*
 * onDraw clips the canvas to a rounded rectangle the size of the view, lets ImageView draw, then
 * restores the canvas. Only what is drawn in onDraw is cut at the corners; the view background is
 * drawn before onDraw and stays square.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside a rounded rectangle (10 px corner radius), matching the rounding the
 * banner applies to its pictures.
 */
public class RadiuImageView extends AppCompatImageView {
    /**
     * A pixel value, not dp, so the corners look smaller on denser screens.
     */
    private static final float RADIUS_PX = 10f;
    /**
     * Path and rect are reused on every draw so onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiuImageView(Context context) {
        super(context);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, RADIUS_PX, RADIUS_PX, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so drawing after onDraw is not cut.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
