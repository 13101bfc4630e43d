package com.sytavo.hainanexpo.utils;

import com.google.gson.Gson;

/**
 * Objects to JSON text and back, with one shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
