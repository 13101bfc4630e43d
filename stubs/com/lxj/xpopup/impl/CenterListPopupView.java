// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list in the middle of the window, with an optional title. The checked row is drawn in the
 * primary colour; choosing a row tells the listener and closes the popup.
 */
public class CenterListPopupView extends BasePopupView {

    private final String title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public CenterListPopupView(Context context, String title, String[] data, int[] iconIds,
                               int checkedPosition, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        addView(buildList(this, title, data, iconIds, checkedPosition, selectListener));
    }

    /** The title and rows shared by the list popups. */
    static View buildList(BasePopupView popup, String title, String[] data, int[] iconIds,
                          int checkedPosition, OnSelectListener listener) {
        Context context = popup.getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextColor(position == checkedPosition ? XPopup.getPrimaryColor() : Color.DKGRAY);
                int icon = iconIds != null && position < iconIds.length ? iconIds[position] : 0;
                row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                return row;
            }
        });
        // Every choice closes the popup here. In XPopup, a list popup closes after a choice only
        // when the Builder's autoDismiss option is on, which it is by default.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onSelect(position, data[position]);
            popup.dismiss();
        });
        box.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
