/*
 * Pairs a Bundle for string values with an ArrayMap for arbitrary objects; the string accessors
 * touch only the Bundle and never the map.
 */
package app.common;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public class BundleStore {
    public final Bundle bundle = new Bundle();
    public final Map<String, Object> map = new ArrayMap<>();

    public String getString(String key) {
        return bundle.getString(key);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }
}
