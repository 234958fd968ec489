/*
 * Returns the Settings.Secure ANDROID_ID, or an empty string when the platform gives none.
 */
package app.common

import android.annotation.SuppressLint
import android.provider.Settings
import com.game.idiom.app.BaseGameApplication

object DeviceInfo {
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(BaseGameApplication.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
