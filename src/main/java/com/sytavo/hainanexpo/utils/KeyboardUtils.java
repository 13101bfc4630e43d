/*
 * Two static pass-throughs that keep no state. Hiding takes an Activity and showing takes the View
 * that is to receive the typed input.
 */
package com.sytavo.hainanexpo.utils;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the soft keyboard, through utilcode's KeyboardUtils.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void showKeyboard(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }
}
