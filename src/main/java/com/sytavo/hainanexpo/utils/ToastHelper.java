package com.sytavo.hainanexpo.utils;

import a0.b_2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sytavo.hainanexpo.R;

import g8.c_2;

public class ToastHelper {
    private ToastHelper() {
    }

    public static void showOk(Context context, String text) {
        Context ctx = context.getApplicationContext();

        View view = LayoutInflater.from(ctx).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(
                b_2.d(ctx, R.mipmap.d_ic_toast_ok));

        c_2.e(view);
        c_2.d(Gravity.CENTER, 0, 0);

        c_2.f(text);
    }

    public static void showOther(Context context, String text) {
        context = context.getApplicationContext();

        View view = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(
                b_2.d(context, R.mipmap.d_ic_toast_other));

        c_2.e(view);
        c_2.d(Gravity.CENTER, 0, 0);

        c_2.f(text);
    }
}
