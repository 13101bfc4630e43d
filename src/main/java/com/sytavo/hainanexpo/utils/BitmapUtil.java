/*
 * Fetches an image over HttpURLConnection and decodes the body with BitmapFactory.
 * loadBitmapFromUrl and getBitmapFromUrl are other names for loadBitmap.
 */
package com.sytavo.hainanexpo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image and decodes it. Blocking: callers run it off the main thread. Any failure
 * (bad address, network error, not an image) gives null.
 */
public class BitmapUtil {
    /**
     * Used for both the connect and the read timeout, so each phase blocks the caller for at most
     * about 10 s.
     */
    private static final int TIMEOUT_MS = 10000;

    private BitmapUtil() {
    }

    public static Bitmap loadBitmap(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            connection.connect();
            // Any status other than 200 gives null, so an error page is never handed to the
            // decoder.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // decodeStream itself returns null when the bytes are not an image.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static Bitmap loadBitmapFromUrl(String url) {
        return loadBitmap(url);
    }

    public static Bitmap getBitmapFromUrl(String url) {
        return loadBitmap(url);
    }
}
