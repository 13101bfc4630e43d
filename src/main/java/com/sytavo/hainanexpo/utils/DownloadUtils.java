/*
 * Holds two separate paths. download streams an HTTP response to a file through one shared OkHttp
 * client built with RetrofitManager.apiRedirect, and posts progress, success and failure to the
 * listener through a main-looper Handler. dealEnd receives okdownload's end cause for the update;
 * on completion it passes the apk's cache name to launchOrInstallApp. That method compares the
 * apk's version code with the installed package's, then either launches the app or starts the
 * installer through the FileProvider.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.sytavo.hainanexpo.base.BaseConstant;
import com.sytavo.hainanexpo.base.RetrofitManager;
import com.sytavo.hainanexpo.bean.UpdateBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File downloads (a PDF to view) and the app update's apk: opening it when that version is already
 * installed, else handing it to the installer. Download callbacks come on the main thread.
 */
public class DownloadUtils {
    /**
     * Has to match a FileProvider authority declared in the manifest, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.sytavo.hainanexpo.fileprovider";
    /**
     * A single client shared by every download, built when the class loads.
     */
    private static final OkHttpClient CLIENT = RetrofitManager.apiRedirect(new OkHttpClient.Builder()).build();

    private DownloadUtils() {
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception error);
    }

    /** Downloads url into dir/fileName, reporting progress in percent. */
    public static void download(String url, String dir, String fileName, OnDownloadListener listener) {
        // Every listener call is posted through this handler, so the listener runs on the main
        // thread whichever OkHttp thread produced the result.
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // A malformed url makes the builder throw IllegalArgumentException, which is reported
            // as a failure instead of escaping.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onDownloadFailed(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onDownloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx code or a missing body becomes an IOException, so the single catch
                    // below reports it.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File folder = new File(dir);
                    // An existing folder skips mkdirs. A false result with the folder still
                    // missing means it could not be created.
                    if (!folder.exists() && !folder.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File file = new File(folder, fileName);
                    // contentLength is -1 when the server sends no length, and then every progress
                    // report is 0.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // done * 100 is computed in long, so large files do not overflow. For
                            // example, 250,000 of 1,000,000 bytes gives 25.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posting only when the percent changes sends about 101 updates rather
                            // than one per 8 KB read.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                main.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    // Posted after both streams are closed, so the listener receives a fully
                    // written file. A failure part way leaves the partial file in place.
                    main.post(() -> listener.onDownloadSuccess(file));
                } catch (IOException e) {
                    main.post(() -> listener.onDownloadFailed(e));
                }
            }
        });
    }

    /**
     * For the apk named apkName in the cache folder: launches the app when the installed version
     * is the apk's, otherwise opens the installer for it. Nothing happens when the file is missing.
     */
    public static void launchOrInstallApp(Context context, String apkName) {
        // apkName is appended directly to BASE_CACHE, with no separator added.
        File apk = new File(BaseConstant.BASE_CACHE + apkName);
        if (!apk.exists()) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        // This is null when the file cannot be read as an apk, and then the installer intent is
        // still sent.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        if (archive != null) {
            try {
                // Throws NameNotFoundException when the package is not installed, which falls
                // through to the installer.
                PackageInfo installed = pm.getPackageInfo(archive.packageName, 0);
                Intent launch = pm.getLaunchIntentForPackage(archive.packageName);
                // Launch only when the version codes are equal and a launcher activity exists; any
                // other version, or no launch intent, goes to the installer.
                if (installed.versionCode == archive.versionCode && launch != null) {
                    // NEW_TASK is needed because context may not be an Activity.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launch);
                    return;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed: install it below
            }
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android 7 a file uri shared with another app throws FileUriExposedException, so a
        // FileProvider content uri with temporary read permission is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    /**
     * End of the update download: a completed apk is marked as downloaded (status 3) and offered
     * for install; an error is reported; a cancel (pause) changes nothing.
     */
    public static void dealEnd(Context context, UpdateBean.DataDTO itemInfo, EndCause cause) {
        // The file looked up is appName + version + ".apk"; for example, "expo" and "2.1" look for
        // expo2.1.apk in the cache folder.
        if (cause == EndCause.COMPLETED) {
            itemInfo.setStatus(3);
            launchOrInstallApp(context, itemInfo.getAppName() + itemInfo.getVersion() + ".apk");
        } else if (cause == EndCause.ERROR) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
