package com.sytavo.hainanexpo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts to text with a fixed number of decimals, rounded half up (12.5 with 2 gives "12.50").
 * The several names are the ones the screens call.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    public static String format(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(double value, int digits) {
        return format(value, digits);
    }

    public static String formatAmount(double value, int digits) {
        return format(value, digits);
    }

    public static String formatPrice(double value, int digits) {
        return format(value, digits);
    }

    public static String formatCashBack(double value, int digits) {
        return format(value, digits);
    }

    public static String formatScale(double value, int digits) {
        return format(value, digits);
    }

    public static String formatToString(double value, int digits) {
        return format(value, digits);
    }
}
