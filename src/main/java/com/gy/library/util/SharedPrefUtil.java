package com.gy.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences (login state, token, user id and type, settings). The type of a value is
 * the type of the default passed to get.
 */
public class SharedPrefUtil {

    private static final String FILE_NAME = "app_config";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPreferences() {
        if (sPreferences == null) {
            throw new IllegalStateException("SharedPrefUtil.init(context) not called");
        }
        return sPreferences;
    }

    /**
     * A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or def when the key is missing or was stored with another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        SharedPreferences sp = getPreferences();
        if (!sp.contains(key)) {
            return def;
        }
        try {
            Object value;
            if (def instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) def);
            } else if (def instanceof Integer) {
                value = sp.getInt(key, (Integer) def);
            } else if (def instanceof Float) {
                value = sp.getFloat(key, (Float) def);
            } else if (def instanceof Long) {
                value = sp.getLong(key, (Long) def);
            } else {
                value = sp.getString(key, def == null ? null : def.toString());
            }
            return (T) value;
        } catch (ClassCastException e) {
            return def;
        }
    }
}
