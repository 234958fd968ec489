/*
 * Posted runnables run later on the main thread even when posted from it. Removal matches by
 * instance, so the same Runnable object must be passed to cancel it.
 */
package app.common

/**
 * Posts to the main thread through ActivityLauncher's main-looper Handler.
 */
object HandlerUtils {
    fun post(runnable: Runnable) {
        ActivityLauncher.mainHandler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        ActivityLauncher.mainHandler.postDelayed(runnable, delayMillis)
    }

    fun postDelayed(delayMillis: Long, runnable: Runnable) = postDelayed(runnable, delayMillis)

    fun removeCallbacks(runnable: Runnable) {
        ActivityLauncher.mainHandler.removeCallbacks(runnable)
    }

    fun remove(runnable: Runnable) = removeCallbacks(runnable)
}
