/*
 * Writes messages to the Android log, tagging each one with the calling file and line found by
 * walking the current thread's stack. Every public method is gated by IS_DEBUG, cuts its text into
 * chunks of at most MAX_LENGTH characters through splitStr, and logs each chunk at its own level.
 * json first reflows the text with newlines and tabs through formatJson. All logging methods are
 * synchronized on the one lazily created instance returned by getInstance.
 */
package com.sytavo.hainanexpo.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Chunk size for splitStr; a longer message is logged as several consecutive entries.
     */
    private static final int MAX_LENGTH = 3072;//每段输出的最大长度，3*1024
    private static LogUtils logUtils;
    /**
     * Checked at the start of every logging method; when false they log nothing.
     */
    private static boolean IS_DEBUG = true;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static LogUtils getInstance() {
        if (logUtils == null) {
            logUtils = new LogUtils();
        }
        return logUtils;
    }

    /**
     * Returns "(File.java:line)" for the first stack frame that is not native, not in Thread and
     * not in this class, which is the code that called the logging method. If no frame qualifies
     * it returns an empty string.
     */
    private synchronized String getTAG() {
        StringBuilder tag = new StringBuilder();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        if (stackTraceElements == null) {
            return "";
        }
        for (StackTraceElement mStackTraceElement : stackTraceElements) {
            // Skipping Thread frames drops getStackTrace itself, and skipping this class drops
            // getTAG and the logging method, so the tag points at the caller.
            if (!mStackTraceElement.isNativeMethod() && !mStackTraceElement.getClassName().equals(Thread.class.getName()) && !mStackTraceElement.getClassName().equals(this.getClass().getName())) {
                tag.append("(").append(mStackTraceElement.getFileName()).append(":").append(mStackTraceElement.getLineNumber()).append(")");
                return tag.toString();
            }
        }
        return "";
    }

    /**
     * 分割字符串
     */
    private String[] splitStr(String args) {
        // Null input throws from length(). Empty input yields one empty chunk.
        int contentLength = args.length();
        // One more chunk than there are full blocks: 7000 characters give 3 chunks covering
        // 0–3072, 3072–6144 and 6144–7000, while exactly 3072 characters give 2, the second one
        // empty.
        int count = contentLength / MAX_LENGTH + 1;
        String[] contents = new String[count];
        int index = 0;

        while (index < count) {
            int begin = index * MAX_LENGTH;
            int end = begin + MAX_LENGTH;
            // The last chunk is cut at the string's end instead of at a full block.
            if (end < contentLength) {
                contents[index] = args.substring(begin, end);
            } else {
                contents[index] = args.substring(begin, contentLength);
            }
            index++;
        }
        return contents;
    }

    /**
     * 输出json
     */
    public synchronized void json(String json) {
        if (IS_DEBUG) {
            // Taken before the try so that the error entry below still carries the caller's
            // location.
            String tagStr = getTAG();
            try {
                json = formatJson(json);
                String[] content = splitStr(json);
                for (String aContent : content) {
                    Log.e(getTAG(), aContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(tagStr, e.toString());
            }
        }
    }

    public synchronized void w(String content) {
        if (IS_DEBUG) {
            String[] contents = splitStr(content);
            for (String aContent : contents) {
                Log.w(getTAG(), aContent);
            }
        }
    }

    public synchronized void e(String content) {
        if (IS_DEBUG) {
            String[] contents = splitStr(content);
            for (String aContent : contents) {
                Log.e(getTAG(), aContent);
            }
        }
    }

    public synchronized void d(String content) {
        if (IS_DEBUG) {
            String[] contents = splitStr(content);
            // debug级别不输出
            for (String aContent : contents) {
            }
        }
    }

    public synchronized void i(String content) {
        if (IS_DEBUG) {
            String[] contents = splitStr(content);
            for (String aContent : contents) {
                Log.i(getTAG(), aContent);
            }
        }
    }


    /**
     * 格式化json字符串
     */
    private String formatJson(String json) {
        // Null or empty input returns "" instead of throwing.
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder result = new StringBuilder();


        int length = json.length();
        int index = 0;
        int indent = 0;
        char prev = '\0';
        boolean inQuote = false;
        // A single pass tracks nesting depth and whether it is inside a string, so brackets and
        // commas within string values are copied unchanged. For {"a":1,"b":[2]} the output lines
        // are {, tab "a":1, then tab "b":[, then two tabs 2, then tab ], then }.
        while (index < length) {
            char current = json.charAt(index);

            switch (current) {
                case '{':
                case '[':
                    result.append(current);
                    if (!inQuote) {
                        result.append('\n');
                        indent++;
                        addIndentBlank(result, indent);
                    }
                    break;
                case '}':
                case ']':
                    // Closing brackets go on their own line, one level shallower than the content
                    // they close.
                    if (!inQuote) {
                        result.append('\n');
                        indent--;
                        addIndentBlank(result, indent);
                    }
                    result.append(current);
                    break;
                case ',':
                    result.append(current);
                    if (prev != '\\' && !inQuote) {
                        result.append('\n');
                        addIndentBlank(result, indent);
                    }
                    break;
                case '"':
                    // A quote preceded by a backslash is escaped and does not end the string.
                    if (prev != '\\') {
                        inQuote = !inQuote;
                    }
                // The quote case falls through to here so that the quote character itself is still
                // appended.
                default:
                    result.append(current);
                    break;
            }
            prev = current;
            index++;
        }

        return result.toString();
    }

    /**
     * 添加缩进
     */
    private void addIndentBlank(StringBuilder sb, int indent) {
        // Adds one tab per depth level; a depth of zero or below adds nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
