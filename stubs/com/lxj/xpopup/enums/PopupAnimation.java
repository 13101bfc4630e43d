// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.enums;

/** How a popup comes in: it fades in while sliding from above or from below. */
public enum PopupAnimation {
    ScrollAlphaFromTop,
    ScrollAlphaFromBottom
}
