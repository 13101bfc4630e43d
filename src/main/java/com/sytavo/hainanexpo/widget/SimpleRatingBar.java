/*
 * The rating is one float. Touches and setRating both go through updateRating, which clamps it to
 * 0..5, redraws and notifies only when the value actually changes. onDraw splits the content width
 * into five equal cells, paints a star centred in each and fills the first round(rating) gold. A
 * touch maps its x position to the cell under the finger. setRating also accepts 0 and fractions,
 * so 3.4 draws three filled stars.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; the rating is a whole number of stars from 1 to 5 set by tapping or dragging over
 * them (or by setRating). Filled stars are drawn gold, the others grey. Every change is reported
 * to the OnRatingBarChangeListener, with fromUser telling a touch from setRating.
 */
public class SimpleRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.parseColor("#FFB400");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Current value, kept unrounded; 0 before any touch or setRating.
     */
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRating(float rating) {
        updateRating(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void updateRating(float value, boolean fromUser) {
        float clamped = Math.max(0, Math.min(STAR_COUNT, value));
        // A drag that stays over one star gives the same value again, and returning here keeps the
        // listener from being called repeatedly.
        if (clamped == rating) {
            return;
        }
        rating = clamped;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants 24 dp per star. resolveSize lets an exact parent size, or a smaller at-most size,
        // win; at density 2 the wanted width is 240 px plus padding.
        int starSize = (int) (24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
        // Each star fits the smaller of cell width and content height, and its outer radius of
        // 0.45 of that leaves a gap between stars.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            // Math.round makes 2.5 draw three gold stars and 2.4 draw two.
            paint.setColor(i < Math.round(rating) ? FILLED_COLOR : EMPTY_COLOR);
            buildStar(cx, cy, size * 0.45f);
            canvas.drawPath(star, paint);
        }
    }

    /**
     * Ten points, 36 degrees apart, alternate between the outer radius and an inner radius of 0.4
     * of it. The first point is at -90 degrees, straight up, so the star points upward.
     */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / STAR_COUNT;
            // Cell index plus one. With 400 px of content and no padding the cells are 80 px, so x
            // 170 gives 2 + 1 = 3. Touches left or right of the stars are clamped to 1 or 5.
            int stars = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            updateRating(Math.max(1, Math.min(STAR_COUNT, stars)), true);
            if (action == MotionEvent.ACTION_UP) {
                // The click is raised on lift, once per gesture, so click listeners and
                // accessibility see one click.
                performClick();
            }
            return true;
        }
        // Other actions, such as cancel, get View's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser);
    }
}
