package com.sytavo.hainanexpo.utils;

/**
 * Base64 text to bytes, as sent for captcha images. A leading "data:...;base64," part is skipped.
 * Text that is not Base64 gives an empty array.
 */
public class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        int comma = text.startsWith("data:") ? text.indexOf(',') : -1;
        try {
            return android.util.Base64.decode(text.substring(comma + 1), android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
