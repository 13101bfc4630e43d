/*
 * onLayoutChildren places every item in one pass. It measures each item, records its frame in
 * unscrolled coordinates and wraps rows, then lays all items out shifted up by verticalOffset.
 * scrollVerticallyBy moves the attached children and verticalOffset together, kept between 0 and
 * totalHeight minus the view height. Both methods share these two fields, so scrolling clamps
 * correctly only after a layout has set totalHeight.
 */
package com.sytavo.hainanexpo.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items left to right and wraps to a new row when the next one does not fit the width, like
 * words in a paragraph. Rows are as tall as their tallest item; the list scrolls vertically when it
 * is taller than the RecyclerView.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, in pixels. It stays between 0 and the amount by which
     * the content overflows the view.
     */
    private int verticalOffset;
    /**
     * Content height from the last layout, top and bottom padding included.
     */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is added again below, so the attached views first go to scrap, where
        // getViewForPosition can reuse them.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        List<View> views = new ArrayList<>();
        List<Rect> frames = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // Wraps when the item would pass the right edge, but never at the start of a row, so
            // an item wider than the row gets a row of its own. Example: with right at 300, an
            // item of width 80 at x 250 moves down, while one of width 400 at x equal to left
            // stays.
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            views.add(view);
            frames.add(new Rect(x, y, x + width, y + height));
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        // Example: rows of 40 and 50 with padding 10 top and bottom. y ends at 50, so the total is
        // 50 + 50 + 10 = 110.
        totalHeight = y + rowHeight + getPaddingBottom();
        // Keeps the scroll position across layouts but pulls it back if the content got shorter.
        // When the content fits, the upper bound is negative and the outer max gives 0.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        for (int i = 0; i < views.size(); i++) {
            Rect r = frames.get(i);
            layoutDecoratedWithMargins(views.get(i), r.left, r.top - verticalOffset, r.right, r.bottom - verticalOffset);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        int target = Math.max(0, Math.min(verticalOffset + dy, max));
        // Can be less than dy at either end. Returning it tells RecyclerView how much was used,
        // e.g. offset 90, max 100 and dy 30 give 10.
        int consumed = target - verticalOffset;
        verticalOffset = target;
        // Every item is attached after layout, so shifting the children is enough and no views
        // need to be added.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
