/*
 * Registered as the application's lifecycle callbacks. It keeps ActivityHolder.activities in
 * creation order and moves each resumed activity to the end, so currentActivity is the one resumed
 * last. A started/stopped counter tells when the app goes to the background and when it returns.
 * On return, the splash config and the time spent away decide whether SplashActivity opens.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import app.common.ActivityHolder
import com.game.idiom.splash.SplashActivity
import config.ConfigRepo

/**
 * Keeps [ActivityHolder]'s list of live activities: the last resumed one is the current one.
 * When the app comes back to the front after the configured interval, it opens the splash ad.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /** Activities started and not yet stopped: 0 while the app is in the background. */
    private var startedCount = 0

    /** When the app last went to the background; 0 until it has. */
    private var backgroundAt = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Added at creation, so an activity is in the list before its first resume.
        ActivityHolder.activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Removing and then adding moves the activity to the end without duplicating it.
        ActivityHolder.activities.remove(activity)
        ActivityHolder.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityHolder.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Going from 0 to 1 means the app came to the front; the backgroundAt check leaves out the
        // first start after launch.
        startedCount++
        if (startedCount == 1 && backgroundAt > 0) showHotSplash(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // When the last started activity stops, the app is in the background. elapsedRealtime
        // keeps counting through deep sleep and ignores wall-clock changes.
        startedCount--
        if (startedCount == 0) backgroundAt = SystemClock.elapsedRealtime()
    }

    /** Hot start: splash_ad_config's hot_switch on, and hot_interval seconds spent in the background. */
    private fun showHotSplash(activity: Activity) {
        val config = ConfigRepo.getSplashAdConfig()
        // No second splash opens while one is up, and none opens when the activity coming back is
        // SplashActivity itself.
        if (!config.hot_switch || SplashActivity.splashShowing || activity is SplashActivity) return
        // With hot_interval 30 and 20 s away, 20000 < 30000 and nothing opens; after 31 s away the
        // splash opens.
        if (SystemClock.elapsedRealtime() - backgroundAt < config.hot_interval * 1000L) return
        // Set before the start call, so another return to the front before the splash appears is
        // turned away by the check above.
        SplashActivity.splashShowing = true
        activity.startActivity(Intent(activity, SplashActivity::class.java))
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
