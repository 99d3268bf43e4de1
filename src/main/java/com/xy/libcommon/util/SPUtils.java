/*
 * Thin wrappers around one private SharedPreferences file named by PREFERENCE_NAME, which each
 * call looks up through the given Context. Writes go through apply, so they change the in-memory
 * values at once and reach disk in the background.
 */
package com.xy.libcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences 读写，所有数据存在同一个文件 PREFERENCE_NAME 中
 */
public class SPUtils {
    public static final String PREFERENCE_NAME = "app_setting";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return sp(context).getLong(key, defaultValue);
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        sp(context).edit().putStringSet(key, value).apply();
    }

    /**
     * 返回一份可修改的副本，没有时为空集合
     */
    public static Set<String> getStringSet(Context context, String key) {
        // The copy matters because the set that getStringSet returns must not be modified; callers
        // can change this one freely.
        return new HashSet<>(sp(context).getStringSet(key, new HashSet<String>()));
    }

    /**
     * 对象以 json 保存
     */
    public static void saveObject(Context context, String key, Object object) {
        // A new Gson on each call; a null object is stored as the JSON text "null".
        putString(context, key, new Gson().toJson(object));
    }

    public static void removeSetting(Context context, String key) {
        // Removing a key that is not there changes nothing.
        sp(context).edit().remove(key).apply();
    }
}
