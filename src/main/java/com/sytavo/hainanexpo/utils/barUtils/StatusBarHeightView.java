/*
 * Sizes a LinearLayout by the system status bar height, which init reads once from the framework
 * "status_bar_height" dimension. The use_type layout attribute picks the mode. With 0, onMeasure
 * forces the measured height to that value, so the view acts as a spacer. With 1, the height
 * becomes top padding and normal layout measuring applies, so children sit below the bar.
 */
package com.sytavo.hainanexpo.utils.barUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sytavo.hainanexpo.R;

public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        // getIdentifier returns 0 when the dimension is not found, and the check below then leaves
        // statusBarHeight at 0.
        final int id = getResources().getIdentifier("status_bar_height", "dimen", "android");

        // Before 4.4, no status bar height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (id > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(id);
            }
        } else {
            statusBarHeight = 0;
        }

        // Get attributes from layout
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            // Reads use_type, defaulting to 0. With null attrs, type stays 0.
            type = a.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            a.recycle();
        }

        // Type 1: push the content below the status bar with top padding
        if (type == 1) {
            // Left, right and bottom padding from the layout are kept; only the top is replaced,
            // so any top padding set in XML is overwritten.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // Only set height to it. Width remains.
        if (type == 0) {
            // Children are not measured in this mode, and the height is exactly statusBarHeight
            // whatever heightMeasureSpec says, for example 0 below KitKat.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            // Any other use_type value, including 1, falls back to ordinary LinearLayout
            // measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
