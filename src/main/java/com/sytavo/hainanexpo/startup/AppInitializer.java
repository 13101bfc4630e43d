package com.sytavo.hainanexpo.startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * What the app sets up when its process starts, before any screen. The SDKs that need the
 * user's consent (X5, Baidu statistics) are started later, by StartActivity.
 */
public class AppInitializer {

    public static void init(Application app) {
        // blankj's utilities (ToastUtils, ActivityUtils, AppUtils...) read the Application from here.
        Utils.init(app);
    }
}
