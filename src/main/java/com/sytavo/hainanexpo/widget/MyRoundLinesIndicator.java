/*
 * Banner indicator drawn as a single rounded track, with a highlighted segment for the current
 * page. Both colours are stored as color resource ids and resolved with getColor on every draw.
 * Segment width, height and corner radius come from the banner config.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.sytavo.hainanexpo.R;
import com.youth.banner.indicator.BaseIndicator;

public class MyRoundLinesIndicator extends BaseIndicator {

    private int selectedColor;
    /**
     * Holds a color resource id, not an ARGB value; the three-argument constructor expects ids as
     * well.
     */
    private int normalColor = R.color.white;


    public MyRoundLinesIndicator(Context context, int selectedColor, int normalColor) {
        this(context, (AttributeSet) null);
        // Assigned after the delegated constructor runs, so it replaces the default selected
        // colour set there.
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public MyRoundLinesIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundLinesIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedColor = R.color.color8FB3DD;
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;

        mPaint.setColor(getResources().getColor(normalColor));
        // The background spans the whole canvas width, which onMeasure sets to one segment per
        // page.
        canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), config.getHeight()), config.getRadius(), config.getRadius(), mPaint);
        mPaint.setColor(getResources().getColor(selectedColor));
        // The highlight's left edge is one segment width per page before the current one; for
        // example, position 2 with 20 px segments starts at 40.
        int unSelectedWidth = config.getSelectedWidth() * config.getCurrentPosition();
        canvas.drawRoundRect(new RectF(unSelectedWidth, 0, unSelectedWidth + config.getSelectedWidth(), config.getHeight()), config.getRadius(), config.getRadius(), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1)
            return;

        // For example, 5 pages with 20 px segments give a 100 px wide track.
        int w = count * config.getSelectedWidth();
        setMeasuredDimension(w, config.getHeight());
    }
}
