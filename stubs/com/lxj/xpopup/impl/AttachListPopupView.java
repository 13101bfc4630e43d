// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** The list of {@link CenterListPopupView}, untitled and with no checked row, under its anchor view. */
public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        addView(CenterListPopupView.buildList(this, null, data, iconIds, -1, selectListener));
    }
}
