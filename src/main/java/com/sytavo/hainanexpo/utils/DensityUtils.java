package com.sytavo.hainanexpo.utils;

import com.blankj.utilcode.util.SizeUtils;

import java.nio.charset.StandardCharsets;

/**
 * dp to pixels with the system display density, and the text/byte conversions the login screen
 * uses around its AES calls: bytes to UTF-8 text, and the hex text of an encrypted value back to
 * its bytes.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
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

    /** Hex text, two digits a byte (as the server writes encrypted values), to its bytes. */
    public static byte[] stringToBytes(String text) {
        String hex = text == null ? "" : text.trim();
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
