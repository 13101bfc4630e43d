/*
 * Stand-in for the Toast library's static ToastUtils (com.hjq.toast), which is not served by Maven Central.
 * Only what utils.ToastHelper calls: a custom view, a gravity, and show(text), which writes the text into the
 * view's TextView with id android.R.id.message (when the view has one) and shows an android.widget.Toast.
 */
package com.hjq.toast;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static View sView;
    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    private ToastUtils() {
    }

    public static void setView(View view) {
        sView = view;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        if (sView == null) {
            return;
        }
        TextView message = sView.findViewById(android.R.id.message);
        if (message != null) {
            message.setText(text);
        }
        Toast toast = new Toast(sView.getContext());
        toast.setView(sView);
        toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }
}
