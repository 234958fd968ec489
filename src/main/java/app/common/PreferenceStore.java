/*
 * Stores typed values in an HSMMKVFile named after the preferences file, with a SharedPreferences
 * file of the same name as a read-only fallback. Each getter checks mmkv first. A key found only
 * in SharedPreferences is copied into mmkv and returned, so later reads of it never reach
 * SharedPreferences. Setters write to mmkv alone, and getDefault lazily builds one shared store
 * named after the package.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.game.idiom.app.BaseGameApplication;
import com.game.idiom.common.mmkv.HSMMKVFile;

public class PreferenceStore {
    public String packageName;
    /**
     * Volatile so that the double-checked locking in getDefault publishes a fully built store.
     */
    public static volatile PreferenceStore INSTANCE;
    public String prefsName;
    public HSMMKVFile mmkv;
    public SharedPreferences sharedPrefs;
    public Context appContext;

    public PreferenceStore(Context context, String prefsName) {
        this.prefsName = prefsName;
        packageName = context.getPackageName();
        appContext = context.getApplicationContext();
        sharedPrefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        mmkv = HSMMKVFile.open(this.prefsName);
    }

    public static PreferenceStore create(Context context, String prefsName) {
        return new PreferenceStore(context, prefsName);
    }

    public static PreferenceStore getDefault() {
        // The unlocked check skips synchronisation once the store exists, and the second check
        // inside the lock stops two threads from each building one.
        if (INSTANCE == null) {
            synchronized (PreferenceStore.class){
                if (INSTANCE == null) {
                    INSTANCE = new PreferenceStore(BaseGameApplication.getContext());
                }
            }
        }
        return INSTANCE;
    }

    public PreferenceStore(Context context) {
        // For example, the package com.example.app gives the name com.example.app_preferences.
        prefsName = context.getPackageName() + "_preferences";
        packageName = context.getPackageName();
        appContext = context.getApplicationContext();
        sharedPrefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        mmkv = HSMMKVFile.open(this.prefsName);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // Keys present in mmkv win even when SharedPreferences holds another value for them.
        if (mmkv.containsKey(key)) {
            return mmkv.getBoolean(key, defaultValue);
        }
        if (sharedPrefs.contains(key)) {
            // Copies the fallback value into mmkv. SharedPreferences throws ClassCastException if
            // the key holds a value of another type.
            defaultValue = sharedPrefs.getBoolean(key, defaultValue);
            mmkv.putBoolean(key, defaultValue);
        }
        // When neither store has the key, the caller's default is returned and nothing is written.
        return defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        if (mmkv.containsKey(key)) {
            return mmkv.getFloat(key, defaultValue);
        }
        if (sharedPrefs.contains(key)) {
            defaultValue = sharedPrefs.getFloat(key, defaultValue);
            mmkv.putFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        if (mmkv.containsKey(key)) {
            return mmkv.getInt(key, defaultValue);
        }
        if (sharedPrefs.contains(key)) {
            defaultValue = sharedPrefs.getInt(key, defaultValue);
            mmkv.putInt(key, defaultValue);
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        if (mmkv.containsKey(key)) {
            return mmkv.getLong(key, defaultValue);
        }
        if (sharedPrefs.contains(key)) {
            defaultValue = sharedPrefs.getLong(key, defaultValue);
            mmkv.putLong(key, defaultValue);
        }
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        if (mmkv.containsKey(key)) {
            return mmkv.getString(key, defaultValue);
        }
        if (sharedPrefs.contains(key)) {
            defaultValue = sharedPrefs.getString(key, defaultValue);
            mmkv.putString(key, defaultValue);
        }
        return defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        // Writes never touch SharedPreferences, so an older value there stays but is hidden once
        // mmkv holds the key.
        mmkv.putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        mmkv.putFloat(key, value);
    }

    public void putInt(String key, int value) {
        mmkv.putInt(key, value);
    }

    public void putLong(String key, long value) {
        mmkv.putLong(key, value);
    }

    public void putString(String key, String value) {
        mmkv.putString(key, value);
    }
}
