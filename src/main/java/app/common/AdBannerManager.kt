/*
 * Keeps two on/off switches in preferences under keys built from a switch number, and plays
 * vibrations only while the vibration switch is on. Banner visibility and alpha are plain fields
 * that other code reads.
 */
package app.common

import android.content.Context
import android.os.Vibrator
import com.game.idiom.app.BaseGameApplication

/**
 * The sound and vibration switches (kept in preferences) and the banner state the game screen
 * sets. No banner ad loader exists, so no banner is loaded.
 */
object AdBannerManager {
    /**
     * The number becomes part of the key, e.g. SWITCH_AUDIO is stored as pref_key_switch_2, so
     * renumbering loses the saved setting.
     */
    const val SWITCH_AUDIO = 2
    const val SWITCH_VIBRATION = 3

    var bannerAlpha = 1f
        private set
    var bannerVisible = false
        private set

    /** Both switches start on. */
    private fun getSwitch(type: Int): Boolean =
        PreferenceHelper.getDefault().getBoolean("pref_key_switch_$type", true)

    fun setSwitch(type: Int, on: Boolean) {
        PreferenceHelper.getDefault().putBoolean("pref_key_switch_$type", on)
    }

    /**
     * Inverted, because the audio switch stores "sound on": muted is true only after
     * setSwitch(SWITCH_AUDIO, false).
     */
    fun isAudioMuted(): Boolean = !getSwitch(SWITCH_AUDIO)

    fun isVibrationEnabled(): Boolean = getSwitch(SWITCH_VIBRATION)

    fun vibrate() = vibrate(50L)

    fun vibrateLong() = vibrate(400L)

    @Suppress("DEPRECATION")
    private fun vibrate(millis: Long) {
        // Read on every call, so turning the switch off takes effect at once.
        if (!isVibrationEnabled()) return
        // The nullable cast means a missing vibrator service skips the vibration instead of
        // throwing.
        val vibrator = BaseGameApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(millis)
    }

    fun setBannerAlpha(alpha: Float) {
        bannerAlpha = alpha
    }

    fun showBanner() {
        bannerVisible = true
        // Showing resets any earlier alpha, so a faded banner comes back fully opaque.
        bannerAlpha = 1f
    }

    fun hideBanner() {
        bannerVisible = false
    }

    /**
     * The end of loading is the point where the banner becomes visible.
     */
    fun onLoadingDone() = showBanner()

    /** Nothing to reload without a banner ad loader. */
    fun refreshBanner() {}
}
