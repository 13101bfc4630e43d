// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup whose content is this view: the layout of {@link #getImplLayoutId()} is inflated into it
 * the first time it is shown, then {@link #initPopupContent()} and {@link #onCreate()} run, so
 * subclasses can find their views with {@code findViewById}. It is shown in a full-window
 * translucent Dialog, centred; the shadow behind it closes it when touched, if the options allow.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private Dialog dialog;
    private FrameLayout shade;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Touches on the content must not reach the shade behind it, which closes the popup.
        setClickable(true);
    }

    /** The content layout; 0 when a subclass adds its views itself in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** Where the content sits in the window. */
    int contentGravity() {
        return Gravity.CENTER;
    }

    /** Width when the options give none. */
    int defaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Whether the content is placed next to {@link PopupInfo#atView}. */
    boolean followsAnchor() {
        return false;
    }

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initPopupContent();
            onCreate();
        }
        if (dialog == null) dialog = createDialog();
        if (!dialog.isShowing()) {
            dialog.show();
            animateIn();
            if (popupInfo.autoFocusEditText) focusFirstEditText(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        shade = new FrameLayout(getContext());
        if (popupInfo.hasShadowBg) shade.setBackgroundColor(0x7F000000);
        shade.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        LayoutParams lp = new LayoutParams(
                popupInfo.popupWidth > 0 ? popupInfo.popupWidth : defaultWidth(),
                popupInfo.popupHeight > 0 ? popupInfo.popupHeight : ViewGroup.LayoutParams.WRAP_CONTENT,
                contentGravity());
        shade.addView(this, lp);
        d.setContentView(shade);
        d.setCancelable(popupInfo.dismissOnBackPressed);
        d.setOnDismissListener(di -> {
            if (popupInfo.isDestroyOnDismiss) {
                shade.removeView(this);
                dialog = null;
            }
        });
        if (followsAnchor() && popupInfo.atView != null) shade.post(this::placeAtAnchor);
        return d;
    }

    /** Puts the content under the anchor view, or above it when there is no room below. */
    private void placeAtAnchor() {
        View anchor = popupInfo.atView;
        if (shade == null || getParent() != shade) return;
        int[] origin = new int[2];
        int[] at = new int[2];
        shade.getLocationOnScreen(origin);
        anchor.getLocationOnScreen(at);
        int left = at[0] - origin[0];
        int top = at[1] - origin[1];
        LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = Math.max(0, left);
        int below = top + anchor.getHeight();
        lp.topMargin = below + getHeight() > shade.getHeight() && top >= getHeight() ? top - getHeight() : below;
        setLayoutParams(lp);
    }

    private void animateIn() {
        PopupAnimation anim = popupInfo.popupAnimation;
        if (anim == null) return;
        float shift = 24 * getResources().getDisplayMetrics().density;
        setAlpha(0f);
        setTranslationY(anim == PopupAnimation.ScrollAlphaFromTop ? -shift : shift);
        animate().alpha(1f).translationY(0f).setDuration(200).start();
    }

    private static boolean focusFirstEditText(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (focusFirstEditText(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Keeps the content within the maximum width and height of the options. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (popupInfo != null) {
            widthMeasureSpec = atMost(widthMeasureSpec, popupInfo.maxWidth);
            heightMeasureSpec = atMost(heightMeasureSpec, popupInfo.maxHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static int atMost(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.getSize(spec) > max ? MeasureSpec.makeMeasureSpec(max, mode) : spec;
    }
}
