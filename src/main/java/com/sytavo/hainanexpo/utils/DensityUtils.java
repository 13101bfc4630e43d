package com.sytavo.hainanexpo.utils;

import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

/**
 * dp to pixels with the system display density, and the text/byte conversions the login screen
 * uses around its AES calls (UTF-8 both ways).
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    /** The text trimmed, "" for null. */
    public static String convertText(String text) {
        return text == null ? "" : text.trim();
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] stringToBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
