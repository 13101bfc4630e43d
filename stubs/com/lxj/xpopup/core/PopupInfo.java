// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** The options an {@code XPopup.Builder} collects for one popup. Sizes are in pixels, 0 = unset. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean autoFocusEditText;
    public boolean enableDrag = true;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    public PopupAnimation popupAnimation;
}
