package com.sytavo.hainanexpo.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Checks on text the user typed or the server sent: absolute web addresses, mainland mobile
 * numbers, ID card numbers and e-mail addresses.
 */
public class UrlUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private UrlUtils() {
    }

    /** Whether the text starts with http:// or https:// (any case). */
    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isUrl(String url) {
        return isHttpUrl(url);
    }

    public static boolean isAbsoluteUrl(String url) {
        return isHttpUrl(url);
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isIdCard(String idNumber) {
        return idNumber != null && ID_CARD.matcher(idNumber.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isMatch(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }
}
