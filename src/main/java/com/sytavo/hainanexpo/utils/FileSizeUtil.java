package com.sytavo.hainanexpo.utils;

import java.io.File;

/**
 * Size of a file, or of everything under a folder, in bytes, KB, MB or GB (1024 steps).
 */
public class FileSizeUtil {
    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    private FileSizeUtil() {
    }

    /** The size in the unit given by sizeType; 0 for a missing path. */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        double bytes = sizeOf(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024;
            case SIZETYPE_MB:
                return bytes / (1024 * 1024);
            case SIZETYPE_GB:
                return bytes / (1024 * 1024 * 1024);
            case SIZETYPE_B:
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (file.isDirectory()) {
            long total = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    total += sizeOf(child);
                }
            }
            return total;
        }
        return file.exists() ? file.length() : 0;
    }
}
