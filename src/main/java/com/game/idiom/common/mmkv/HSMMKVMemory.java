/*
 * Holds one static, untyped copy-on-write list shared across the process.
 */
package com.game.idiom.common.mmkv;

import java.util.concurrent.CopyOnWriteArrayList;

public class HSMMKVMemory extends BaseMMKV {

    public static CopyOnWriteArrayList memoryCache = new CopyOnWriteArrayList<>();
}
