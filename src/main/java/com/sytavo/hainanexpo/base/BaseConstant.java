/*
 * Holds app-wide constants: the API base URLs passed to Retrofit, local storage paths, the package
 * names of map apps, and the WeChat and SUBMAIL app ids.
 */
package com.sytavo.hainanexpo.base;

import android.os.Environment;

public class BaseConstant {
    public static final String API_URL = "https://cms.example";
    /**
     * Evaluated once when the class loads, from the external storage root. The two paths below are
     * built from it. For example, a root of /storage/emulated/0 gives a BASE_CACHE of
     * /storage/emulated/0/com.expo/cache/.
     */
    public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_PATH = SD_PATH + "/com.expo/";
    public static final String BASE_CACHE = BASE_PATH + "cache/";
    /**
     * These mall URLs end in "/", which Retrofit requires when a base URL has a path.
     * API_MALL_BASE_URL and API_SHOP_MALL_URL are the same string, and API_SHOP_CITY_URL is the
     * same as API_BASE_SHOP_MALL_URL.
     */
    public static final String API_BASE_SHOP_MALL_URL = "https://base-api-mall.example/";
    public static final String API_SHOP_MALL_URL = "https://buyer-api-mall.example/";
    /**
     * 商城请求域名
     */
    public static final String API_MALL_BASE_URL = "https://buyer-api-mall.example/";
    /**
     * These are the Android package names of three map apps.
     */
    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";
    public static final String TENCENT_PKG = "com.tencent.map";
    /**
     * 微信appId
     */
    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String ROUTE = "";
    public static final String API_UPDATE_URL = "https://tickets.example";
    public static final String API_TICKET_URL = "https://tickets.example/api/";
    public static final String API_SHOP_CITY_URL = "https://base-api-mall.example/";
    /**
     * createSubmailRetrofit only logs this value and writes the same host out literally as its
     * base URL.
     */
    public static final String SUBMAIL_URL = "https://tpa.mysubmail.com/";
    public static final String SUBMAIL_MOBILE = "https://tpa.mysubmail.com/ocl/";
    public static final String SUBMAIL_ONKEY_APPID = "YOUR_SUBMAIL_APP_ID";
    public static final String SUBMAIL_TIME_URL = "https://api.mysubmail.com/";
    public static final String KUNLUN_URL = "https://oauth.example/";
    public static final String KUNLUN2_URL = "https://31api.example/op/api/";

}
