/*
 * Ends the loading screen only while it is still showing: the hide callback notifies banner ads
 * and tracks loading time, and the addiction check is called outside that callback.
 */
package com.cocos.plugin

import app.addiction.AddictionManager
import app.analytics.AnalyticsTracker
import app.common.AdBannerManager
import app.common.AppInstallInfo
import app.common.FlyClock

internal fun checkLoadingDone(activity: GameActivity) {
    if (activity.isLoading()) {
        activity.hideLoading {
            AdBannerManager.onLoadingDone()
            val loadingStartTimestamp = AppInstallInfo.getLoadingStart()
            // Integer division gives whole seconds, e.g. 4500 ms yields 4.
            AnalyticsTracker.track("loading_page_done", mapOf("loading_time" to (FlyClock.INSTANCE.syncedMillis - loadingStartTimestamp) / 1000))
        }

        AddictionManager.checkAddictionStatus(
            activity.supportFragmentManager,
            true,
        )
    }
}
