/*
 * A singleton with no synchronization; the lifecycle callbacks and the screens read and write its
 * fields directly.
 */
package app.common

import android.app.Activity

/**
 * Process-wide app state: the live activities (kept by app.lifecycle.ActivityCallbacks), the
 * privacy agreement and the screen positions of the game's entries that it reports.
 */
object ActivityHolder {
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /**
     * Ordered from the oldest to the most recently resumed activity, as ActivityCallbacks
     * maintains it.
     */
    val activities = ArrayList<Activity>()

    /**
     * Null when no activity is alive.
     */
    val currentActivity: Activity?
        get() = activities.lastOrNull()

    /**
     * The entry coordinates stay 0 until some screen sets them.
     */
    var redPacketEntryX = 0
    var redPacketEntryY = 0
    var fakeEntryX = 0
    var fakeEntryY = 0

    /** Where the reward flies to: the game's cash entry. */
    val fakeTargetX: Int
        get() = fakeEntryX
    val fakeTargetY: Int
        get() = fakeEntryY

    fun isPrivacyAgreed(): Boolean = PreferenceHelper.getDefault().getBoolean(KEY_PRIVACY_AGREED, false)

    fun setPrivacyAgreed() = PreferenceHelper.getDefault().putBoolean(KEY_PRIVACY_AGREED, true)

    fun finishAll() {
        // Iterates over a copy, because destroyed activities are removed from activities by
        // ActivityCallbacks.
        activities.toList().forEach { it.finish() }
    }

    /** Backing out of a root screen leaves the app. */
    fun handleBackPressed() = finishAll()
}
