// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Entry point: {@code new XPopup.Builder(context)...asCustom(popup).show()} and the list popups. */
public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    private XPopup() {
    }

    /** The colour of the checked row in list popups. */
    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    /** Collects the options and hands them to the popup it builds or is given. */
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            info.autoFocusEditText = autoFocus;
            return this;
        }

        /** Kept with the options; this window has no drag handle, so it changes nothing. */
        public Builder enableDrag(boolean enableDrag) {
            info.enableDrag = enableDrag;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupHeight(int height) {
            info.popupHeight = height;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            info.maxWidth = maxWidth;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            info.maxHeight = maxHeight;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BasePopupView asCenterList(String title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return asCustom(new CenterListPopupView(context, title, data, iconIds, checkedPosition, selectListener));
        }

        public BasePopupView asBottomList(String title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, iconIds, checkedPosition, selectListener));
        }

        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return asCustom(new AttachListPopupView(context, data, iconIds, selectListener));
        }
    }
}
