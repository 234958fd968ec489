package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.ActivityHolder

/**
 * Keeps [ActivityHolder]'s list of live activities: the last resumed one is the current one.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityHolder.activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityHolder.activities.remove(activity)
        ActivityHolder.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityHolder.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
