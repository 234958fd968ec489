/*
 * Plays fly animations for a list of views one at a time inside a coroutine. Each item first waits
 * its own delay, then flies through FlyAnimator. The next item starts only after the previous
 * flight's end callback resumes the coroutine. The finished action runs once, after the last item.
 */
package app.anim

import android.view.View
import android.view.ViewGroup
import anim.FlyAnimator
import app.view.getCenterInWindow
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * delay is in milliseconds and is waited before this item flies; CollectAnim never reads
 * container, type or count.
 */
class AnimItem(
    val container: ViewGroup,
    val startView: View,
    val targetView: View?,
    val type: CollectAnim.Type,
    val count: Int,
    val delay: Int
)

/**
 * Flies each item's view to its target, one after another, then runs the finished action.
 */
class CollectAnim(private val root: ViewGroup, private val items: ArrayList<AnimItem>) {
    enum class Type { RedPacket }

    /**
     * Set through onFinished and read only when the loop ends, so it may be set after start as
     * long as the last item has not yet landed.
     */
    private var finished: (() -> Unit)? = null

    fun onFinished(action: () -> Unit) {
        finished = action
    }

    /**
     * Cancelling the returned Job stops the chain at its current wait, and the finished action is
     * then skipped.
     */
    fun start(scope: CoroutineScope): Job = scope.launch {
        for (item in items) {
            // Delays add to the flight time: with delays 100 and 200, the first item flies from
            // 100 to 600 ms and the second starts at 800 ms.
            delay(item.delay.toLong())
            // Without a target the item has nowhere to fly.
            val target = item.targetView?.getCenterInWindow() ?: continue
            // The coroutine continues only through FlyAnimator's end callback.
            suspendCancellableCoroutine { continuation ->
                FlyAnimator.fly(item.startView, target[0].toFloat(), target[1].toFloat()) { continuation.resume(Unit) }
            }
        }
        // With an empty list this runs straight away, on the scope's dispatcher.
        finished?.invoke()
    }
}
