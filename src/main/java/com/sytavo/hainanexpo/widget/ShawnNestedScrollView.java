/*
 * Forwards each scroll change to at most one listener, after the base class has handled it. A new
 * listener replaces the old one, and null stops the reports. l and t are the new horizontal and
 * vertical offsets; oldl and oldt are the previous ones.
 */
package com.sytavo.hainanexpo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports every scroll position change to the listener set with
 * setOnShawnScrollChanged (old and new offsets, in pixels).
 */
public class ShawnNestedScrollView extends NestedScrollView {
    private OnShawnScrollChanged onShawnScrollChanged;

    public ShawnNestedScrollView(Context context) {
        super(context);
    }

    public ShawnNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShawnNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnShawnScrollChanged(OnShawnScrollChanged listener) {
        this.onShawnScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // View raises this on any change of scroll position, so drags, flings and programmatic
        // scrolls are all reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onShawnScrollChanged != null) {
            onShawnScrollChanged.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnShawnScrollChanged {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
