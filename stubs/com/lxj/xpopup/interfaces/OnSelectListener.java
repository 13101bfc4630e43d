// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.interfaces;

/** Told which row of a list popup was chosen: its index and its text. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
