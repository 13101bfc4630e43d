/*
 * Draws the picture through baseMatrix, the fit-centre mapping from drawable to view, followed by
 * userMatrix, which holds the user's zoom and pan. drawMatrix is their product and is rebuilt in
 * applyMatrix after each change. Touches go to a ScaleGestureDetector first, and to a
 * GestureDetector only while no pinch is under way. resetZoom clears userMatrix whenever the
 * drawable or the view size changes.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture fits the view and can be zoomed (pinch, or double tap for 2x and
 * back) up to 4x and dragged while zoomed, never leaving an edge gap. A single tap is a click.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Zoom factors are relative to the fitted picture and are compared with the x scale of
     * userMatrix.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for reading matrix entries, reused so no array is allocated on every touch.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ImageView applies setImageMatrix only with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the new total scale to 1..4 and posts only the ratio, around the fingers'
                // focus. E.g. at 3.5 with factor 1.5 the target is 4, so the posted scale is about
                // 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                userMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector go on to recognise the taps and
                // scrolls that follow it.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1x a double tap returns to the fitted picture; at 1x it zooms to 2x around
                // the tapped point.
                if (currentScale() > 1f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returning false at fit size means drags pan only a zoomed picture.
                if (currentScale() <= 1f) {
                    return false;
                }
                // The distances run from the current point back to the previous one, so they are
                // negated to move the picture with the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Taps and drags are not handled during a pinch, so a two-finger gesture neither pans nor
        // counts as a tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // While zoomed, the parent is asked not to intercept, so a drag pans the picture instead
        // of scrolling or paging the parent.
        if (currentScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Back to the picture fitted and centred in the view. */
    private void resetZoom() {
        // setImageDrawable also runs from the super constructor, before the fields are set.
        if (userMatrix == null) {
            return;
        }
        userMatrix.reset();
        Drawable d = getDrawable();
        // Content area without padding. With no drawable, an unsized drawable or a zero area,
        // baseMatrix stays the identity.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0 && height > 0) {
            // Example: a 1000x500 picture in a 500x500 area is scaled by 0.5 to 500x250 and placed
            // 125 px down.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * Only uniform scales and translations are posted to userMatrix, so its x scale is the zoom
     * level.
     */
    private float currentScale() {
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the zoomed picture over the view (or centred where smaller) and shows it. */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            // Maps the whole picture through the combined matrix to find where it would appear,
            // then corrects userMatrix by the gap on each axis.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float height = getHeight() - getPaddingTop() - getPaddingBottom();
            userMatrix.postTranslate(shift(rect.left, rect.right, width), shift(rect.top, rect.bottom, height));
        }
        // The product is rebuilt after the correction so the picture shown includes it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Offset to add along one axis. It centres a span no longer than size, and otherwise closes a
     * gap at the start or the end. Example in a 600 view: span 100..900 gives -100, and span
     * -500..300 gives 600 - 300 = 300.
     */
    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
