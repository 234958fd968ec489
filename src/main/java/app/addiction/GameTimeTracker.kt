/*
 * Counts foreground play time while anti-addiction limits apply, and ends play once the daily
 * limit is used up. Lifecycle callbacks keep a count of started activities, skipping the login,
 * launch and web-load screens; the first start begins timing and the count reaching zero stops it.
 * While timing, reportRunnable reruns every 20 seconds on HandlerUtils, folding elapsed whole
 * minutes into SyncDataManager's daily total and comparing it with AppSession.maxPlayerTime. The
 * resumed activity supplies the fragment manager for the logout dialog.
 */
package app.addiction

import app.session.AppSession
import app.common.ActivityFragmentHelper
import app.common.HandlerUtils
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.game.idiom.activity.LaunchActivity
import com.game.idiom.login.LoginActivity
import com.game.idiom.login.WebLoadActivity
import com.game.idiom.storage.SyncDataManager
import com.game.idiom.verify.LogoutDialog
import java.util.concurrent.TimeUnit
import app.realname.RealNameGate

/**
 * 统计玩家在前台的游戏时长。
 *
 * 通过 Application.ActivityLifecycleCallbacks 记录游戏可见（处于前台）时长，
 * 只有当有 Activity 处于 Started 状态时才计时。
 * 达到防沉迷时限后弹出退出提示框。
 */
class GameTimeTracker : Application.ActivityLifecycleCallbacks {

    private val tag = "ReportGameTime"

    // 在 Activity 处于 Started 状态时运行的定时任务
    private val intervalMillis = TimeUnit.SECONDS.toMillis(20)
    private val reportRunnable = object : Runnable {
        override fun run() {
            // Clearing timing stops the chain even if an already queued post runs, since the
            // runnable reschedules itself only past this check.
            if (!timing) return
            reportGameTime()
            HandlerUtils.postDelayed(this, intervalMillis)
        }
    }

    /**
     * Start of the time not yet counted as whole minutes; it is reset on each start of timing, so
     * seconds left over when timing stopped are not carried over.
     */
    private var sessionStartMillis = 0L
    private var startedActivityCount = 0
    private var timing = false

    private var currentActivity: Activity? = null

    private fun isExcludedActivity(activity: Activity): Boolean {
        return activity is LoginActivity
                || activity is LaunchActivity
                || activity is WebLoadActivity
    }

    private fun reportGameTime() {
        // 检测是否启用防沉迷
        if (!RealNameGate.isActive()
            || !RealNameGate.isEnabled()
        ) {
            return
        }
        val nowMs = System.currentTimeMillis()
        // Measured from the last counted minute. Minutes are floored, so 150 s adds 2 and keeps
        // 30 s for the next report.
        val duration = TimeUnit.MILLISECONDS.toSeconds(nowMs - sessionStartMillis)
        Log.d(tag, "report game time: duration = $duration")

        // 只累加整分钟，余下的时长留到下次
        sessionStartMillis += TimeUnit.MINUTES.toMillis(duration / 60)
        SyncDataManager.addTodayGameTimeMinutes((duration / 60).toInt())

        val todayGameMinutes = SyncDataManager.todayGameTimeMinutes
        val maxPlayerTime = AppSession.maxPlayerTime

        // 计算剩余时间
        val remainTime = (maxPlayerTime - todayGameMinutes).coerceAtLeast(0)
        Log.d(
            tag,
            "checkAddictionStatus: todayGameTimeMinutes=$todayGameMinutes, maxPlayerTime=$maxPlayerTime, remainTime=$remainTime"
        )
        // Without a fragment manager for the current activity the check ends here and timing
        // continues to the next report.
        val fm = ActivityFragmentHelper.getFragmentManager(currentActivity) ?: return
        // 没有剩余时间，自动弹出退出提示框
        if (AddictionManager.isNoTimeLeft(remainTime)) {
            // Timing stops before the dialog so no further reports run while it is shown.
            stopTiming()
            LogoutDialog.show(fm)
        }
    }

    private fun startTiming() {
        if (!RealNameGate.isActive() || !RealNameGate.isEnabled()) return
        // A second started activity leaves the running start point and scheduled report untouched.
        if (timing) return
        timing = true
        sessionStartMillis = System.currentTimeMillis()
        HandlerUtils.postDelayed(reportRunnable, intervalMillis)
    }

    private fun stopTiming() {
        timing = false
        HandlerUtils.removeCallbacks(reportRunnable)
    }

    /** 是否不受防沉迷限制 */
    private fun isNotAddictionLimited() = !AddictionManager.isAddictionLimited()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (isNotAddictionLimited()) return
        if (isExcludedActivity(activity)) return
        startedActivityCount++
        startTiming()
    }

    override fun onActivityResumed(activity: Activity) {
        if (isNotAddictionLimited()) return
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (isNotAddictionLimited()) return
        if (isExcludedActivity(activity)) return
        startedActivityCount--

        if (startedActivityCount <= 0) {
            // Clamped at zero because a start skipped while the level was 0 can be followed by a
            // counted stop once limits are on.
            startedActivityCount = 0
            stopTiming()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
