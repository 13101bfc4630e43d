package com.sytavo.hainanexpo.utils;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The error handler for Rx subscriptions that have nothing to show: it logs the error.
 */
public class ErrorAction {
    private static final String TAG = "ErrorAction";

    private ErrorAction() {
    }

    public static Consumer<Throwable> error() {
        return throwable -> Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
