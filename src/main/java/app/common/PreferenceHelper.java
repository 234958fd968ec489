/*
 * Wraps a PreferenceStore with typed getters and setters. Writes to the same key are serialised on
 * a per-key lock, while reads go straight through. getInstance caches one helper per preferences
 * name, whereas getDefault builds a fresh helper around the single default store on each call.
 */
package app.common;

import com.game.idiom.app.BaseGameApplication;

import java.util.HashMap;
import java.util.Map;

public class PreferenceHelper {
    public final PreferenceStore prefs;
    /**
     * Cache for getInstance, guarded by that method's class lock.
     */
    public static final Map<String, PreferenceHelper> instances = new HashMap<>();

    public PreferenceHelper(PreferenceStore preference) {
        this.prefs = preference;
    }

    public static synchronized PreferenceHelper getInstance(String prefsName) {
        PreferenceHelper instance = instances.get(prefsName);
        if (instance == null) {
            instance = new PreferenceHelper(PreferenceStore.create(BaseGameApplication.getContext(), prefsName));
            instances.put(prefsName, instance);
        }
        return instance;
    }

    // Boxed values in the Integer cache range, so equal keys share one lock object.
    public final Object getLock(String key) {
        // hashCode may be negative and Java's remainder keeps the sign of the dividend, so values
        // run from -127 to 127; for example, a hash of -130 gives -2. Different keys with the same
        // remainder share a lock.
        return key.hashCode() % 128;
    }

    public static PreferenceHelper getDefault() {
        // Cheap to call repeatedly, because the new wrapper holds no state except the shared
        // store.
        return new PreferenceHelper(PreferenceStore.getDefault());
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        synchronized (getLock(key)) {
            prefs.putBoolean(key, value);
        }
    }

    public void putFloat(String key, float value) {
        synchronized (getLock(key)) {
            prefs.putFloat(key, value);
        }
    }

    public void putInt(String key, int value) {
        synchronized (getLock(key)) {
            prefs.putInt(key, value);
        }
    }

    public void putLong(String key, long value) {
        synchronized (getLock(key)) {
            prefs.putLong(key, value);
        }
    }

    public void putString(String key, String value) {
        synchronized (getLock(key)) {
            prefs.putString(key, value);
        }
    }
}
