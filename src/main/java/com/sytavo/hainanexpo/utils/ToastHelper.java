/*
 * Shows a centred toast through ToastUtils using the d_toast_customs layout, with an ok icon or an
 * other icon beside the text; both methods inflate the view from the application context rather
 * than the one passed in.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.sytavo.hainanexpo.R;

public class ToastHelper {
    private ToastHelper() {
    }

    public static void showOk(Context context, String text) {
        Context ctx = context.getApplicationContext();

        View view = LayoutInflater.from(ctx).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(
                ContextCompat.getDrawable(ctx, R.mipmap.d_ic_toast_ok));

        // These are static calls that configure ToastUtils as a whole rather than this one toast,
        // so they must run before show.
        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        ToastUtils.show(text);
    }

    public static void showOther(Context context, String text) {
        context = context.getApplicationContext();

        View view = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(
                ContextCompat.getDrawable(context, R.mipmap.d_ic_toast_other));

        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        ToastUtils.show(text);
    }
}
