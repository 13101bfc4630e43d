// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup shown right under the view given to {@code XPopup.Builder.atView} (above it if no room). */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    boolean followsAnchor() {
        return true;
    }
}
