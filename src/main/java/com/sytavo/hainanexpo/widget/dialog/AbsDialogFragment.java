/*
 * Builds each subclass's dialog from four abstract hooks (layout, style, cancelability, window
 * setup) and gives subclasses a tap throttle. onCreateDialog sets mContext and mRootView, so both
 * stay null until the dialog is created, and canClick keeps its own timestamp for each instance.
 */
package com.sytavo.hainanexpo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类: 子类给出布局、样式、能否取消与窗口属性; mRootView 为布局的根视图, mContext 为宿主 Activity
 */
public abstract class AbsDialogFragment extends DialogFragment {

    /** 两次点击的最短间隔(毫秒) */
    private static final long CLICK_INTERVAL = 500;

    protected View mRootView;
    protected Context mContext;
    /**
     * Uptime of the last accepted tap. It starts at 0, so canClick refuses every tap until
     * elapsedRealtime reaches CLICK_INTERVAL.
     */
    private long mLastClickTime;

    public abstract int getLayoutId();

    public abstract int getDialogStyle();

    public abstract boolean canCancel();

    public abstract void setWindowAttributes(Window window);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        // Inflated with no parent, so the layout_* attributes on the layout's root element are not
        // applied.
        mRootView = LayoutInflater.from(requireActivity()).inflate(getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    /**
     * 防止重复点击: 距上次被接受的点击不足 CLICK_INTERVAL 时返回 false
     */
    protected boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: with a tap accepted at 1000 ms, a tap at 1300 ms is refused and one at 1600 ms
        // is accepted; refused taps leave mLastClickTime unchanged.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
