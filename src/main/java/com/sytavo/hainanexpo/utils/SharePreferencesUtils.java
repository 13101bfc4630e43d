/*
 * Stores and reads simple values in one private preferences file named share_date, picking the
 * typed put or get call from the simple class name of the value or default passed in. Writes go
 * through commit, so each one finishes before the method returns. setUser copies the non-null
 * fields of a UserBean under fixed keys by calling setParam once per field. clear empties the
 * whole file, and clearAll removes just the one key it is given.
 */
package com.sytavo.hainanexpo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sytavo.hainanexpo.bean.UserBean;

public class SharePreferencesUtils {

    /**
     * Every method opens this same file name, so all keys share one namespace.
     */
    private static final String FILE_NAME = "share_date";


    public static void setParam(Context context,String key,Object object){
        // The runtime class name picks the branch: an Integer 5 gives "Integer" and so putInt. A
        // null object throws here, and a type outside the five listed, such as Double, matches no
        // branch, so the commit stores nothing new.
        String type=object.getClass().getSimpleName();
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();

        if("String".equals(type)){
            editor.putString(key, (String)object);
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer)object);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)object);
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float)object);
        }else if("Long".equals(type)){
            editor.putLong(key,(Long)object);
        }
        editor.commit();
    }

    /**
     * Takes a primitive long, so no type check is needed; the value can be read back with getLong
     * or with getParam given a Long default.
     */
    public static void setParamLong(Context context,String key,long time){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putLong(key,time);
        editor.commit();
    }

    public static Object getParam(Context context, String key, Object defaultObject){
        // The default's class chooses the getter and so the type of the returned Object; if the
        // key already holds a different type, the SharedPreferences getter throws
        // ClassCastException.
        String type=defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        if("String".equals(type)){
            return sharedPreferences.getString(key, (String) defaultObject);
        }else if("Integer".equals(type)){
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        }else if("Boolean".equals(type)){
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        }else if("Float".equals(type)){
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        }else if("Long".equals(type)){
            return  sharedPreferences.getLong(key,(Long)defaultObject);
        }

        // Default types outside the five listed give null, not the default passed in.
        return  null;
    }

    public static long getLong(Context context,String key,long defaultLong){
        SharedPreferences sharedPreferences=context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key,defaultLong);
    }

    public static void clear(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear().commit();
    }
    public static void clearAll(Context context,String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }
    public static void setUser(Context applicationContext, UserBean userBean) {
        // A null field is skipped rather than removed, so a value stored by an earlier call stays
        // under that key.
        if(userBean.getUserid()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "id", userBean.getUserid());
        }
        if(userBean.getUsername()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "userName", userBean.getUsername());
        }
        if(userBean.getAvatar()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "avatar", userBean.getAvatar());
        }
        if(userBean.getMobilePhone()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "mobilePhone", userBean.getMobilePhone());
        }
        if(userBean.getAppellation()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "appellation", userBean.getAppellation());
        }
        if(userBean.getUuid()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "uuid", userBean.getUuid());
        }
        if(userBean.getOpenId()!=null) {
            SharePreferencesUtils.setParam(applicationContext, "OpenId", userBean.getOpenId());
        }
    }
}
