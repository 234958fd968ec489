package com.game.idiom.common.mmkv;

import com.tencent.mmkv.MMKVContentProvider;

/**
 * MMKV的基类存储，根据业务需求继承不同MMKV实现自己的业务
 */
public abstract class BaseMMKV extends MMKVContentProvider {

}
