/*
 * Converts dp to pixels using the application's density, and turns an activity window's transition
 * animations off or back to the platform default.
 */
package app.common

import android.app.Activity
import com.game.idiom.app.BaseGameApplication

object ActivityAnimUtil {
    /**
     * Uses the application's metrics, which ScreenAdapter may have adjusted, so the result matches
     * the layouts inflated with them.
     */
    fun dp2px(dp: Float): Int =
        (dp * BaseGameApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same as dp2px: at density 3, dp(10.2f) is 30.6 + 0.5 = 31.1, which truncates to 31.
     */
    fun dp(dp: Float): Int = dp2px(dp)

    fun disableAnim(activity: Activity) {
        // Style 0 means no window animation, so the activity appears and leaves without a
        // transition.
        activity.window.setWindowAnimations(0)
    }

    fun enableAnim(activity: Activity) {
        activity.window.setWindowAnimations(android.R.style.Animation_Activity)
    }
}
