/*
 * Named key-value file backed by one MMKV instance, with typed put methods that encode values and
 * get methods that decode them or fall back to a caller default.
 */
package com.game.idiom.common.mmkv;

import com.tencent.mmkv.MMKV;

public class HSMMKVFile extends BaseMMKV {

    public String fileId;
    public MMKV store;

    /**
     * mode is passed to MMKV unchanged.
     */
    public HSMMKVFile(String name, int mode) {
        fileId = name;
        // MMKV must already be initialized in this process before this call.
        store = MMKV.mmkvWithID(name, mode);
    }

    public static HSMMKVFile open(String name) {
        // Opens in multi-process mode, so other processes that open the same name share the data.
        return new HSMMKVFile(name, MMKV.MULTI_PROCESS_MODE);
    }

    public void putLong(String key, long val) {
        store.encode(key, val);
    }

    public void putInt(String key, int val) {
        store.encode(key, val);
    }

    public void putFloat(String key, float val) {
        store.encode(key, val);
    }

    public void putBoolean(String key, boolean val) {
        store.encode(key, val);
    }

    public void putString(String key, String val) {
        store.encode(key, val);
    }
    /**
     * Each getter returns vdef when the key is absent.
     */
    public long getLong(String key, long vdef) {
        return store.decodeLong(key, vdef);
    }

    public int getInt(String key, int vdef) {
        return store.decodeInt(key, vdef);
    }

    public float getFloat(String key, float vdef) {
        return store.decodeFloat(key, vdef);
    }

    public boolean getBoolean(String key, boolean vdef) {
        return store.decodeBool(key, vdef);
    }

    public boolean containsKey(String key) {
        return store.contains(key);
    }

    public String getString(String key, String vdef) {
        return store.decodeString(key, vdef);
    }
}
