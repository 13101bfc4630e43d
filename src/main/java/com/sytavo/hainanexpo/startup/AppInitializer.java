package com.sytavo.hainanexpo.startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.sytavo.hainanexpo.base.RetrofitManager;

import okhttp3.OkHttpClient;

/**
 * What the app sets up when its process starts, before any screen. The SDKs that need the
 * user's consent (X5, Baidu statistics) are started later, by StartActivity.
 */
public class AppInitializer {

    private static boolean downloadsSet;

    public static void init(Application app) {
        // blankj's utilities (ToastUtils, ActivityUtils, AppUtils...) read the Application from here.
        Utils.init(app);
        // okdownload (the app update) fetches through OkHttp, sent where the app's other requests go;
        // its instance is set once a process.
        if (!downloadsSet) {
            OkDownload.setSingletonInstance(new OkDownload.Builder(app).connectionFactory(new DownloadOkHttp3Connection.Factory()
                    .setBuilder(RetrofitManager.apiRedirect(new OkHttpClient.Builder()))).build());
            downloadsSet = true;
        }
    }
}
