package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * The file-system path of a picked file's uri: a file uri's own path, else the media store's
 * data column, else the copy blankj's UriUtils makes. "" when none is found.
 */
public class FilePathUtil {

    private FilePathUtil() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // no data column for this provider: fall back to a copy below
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? "" : file.getAbsolutePath();
    }
}
