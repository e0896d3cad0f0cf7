package com.fenlania.epointmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store (user id, mobile, head, name, flags, histories). init() is called
 * from MyApplication.onCreate; the getters answer "" / false until init() has run.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Booleans are stored as booleans, everything else as its text.
     */
    public static void SaveData(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        editor.apply();
    }

    public static String getStringData(String key) {
        if (sp == null) {
            return "";
        }
        return sp.getString(key, "");
    }

    public static boolean getBooleanData(String key) {
        if (sp == null) {
            return false;
        }
        return sp.getBoolean(key, false);
    }
}
