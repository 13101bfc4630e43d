package com.sytavo.hainanexpo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers: milliseconds to text with a pattern, and date text to milliseconds.
 * Text without a pattern is read with the first of PATTERNS that fits; text that fits none
 * gives 0 (or null for a Date). The several names are the ones the screens call.
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    private DateUtils() {
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatWithPattern(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatMillisWithPattern(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String millisToString(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatMillis(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatMillis(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** Text in the given pattern to a Date, or null when it does not fit. */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Text in any of PATTERNS to a Date, or null when it fits none. */
    public static Date parse(String text) {
        for (String pattern : PATTERNS) {
            Date date = parse(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static long parseMillis(String text, String pattern) {
        Date date = parse(text, pattern);
        return date == null ? 0L : date.getTime();
    }

    public static long parseMillis(String text) {
        Date date = parse(text);
        return date == null ? 0L : date.getTime();
    }

    public static long parseToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long parseToMillis(String text) {
        return parseMillis(text);
    }

    public static long parseWithPattern(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long stringToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    public static long parseDate(String text) {
        return parseMillis(text);
    }

    public static long parseTime(String text) {
        return parseMillis(text);
    }

    public static long toMillis(String text) {
        return parseMillis(text);
    }

    public static long toTimeMillis(String text) {
        return parseMillis(text);
    }

    public static long dateToMillis(String text) {
        return parseMillis(text);
    }

    /** Whether the moment falls on today's calendar day in the default time zone. */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
