/*
 * Hands out the MMKV store that sits under the app's default preference store.
 */
package common

import app.common.PreferenceStore
import com.tencent.mmkv.MMKV

object StorageKit {
    /** The MMKV store behind the app's default preferences. */
    fun mmkv(): MMKV = PreferenceStore.getDefault().mmkv.store
}
