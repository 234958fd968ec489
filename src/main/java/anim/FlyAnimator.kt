/*
 * Runs one 500 ms ViewPropertyAnimator pass that moves a view onto a window point and shrinks it
 * to 30%, then calls back.
 */
package anim

import android.view.View
import app.view.getCenterInWindow

object FlyAnimator {
    enum class AnimationType { RedPacket }

    /**
     * Moves [view] so its centre lands on ([targetX], [targetY]) in window coordinates, shrinking
     * it on the way, then calls [callback].
     */
    fun fly(view: View, targetX: Float, targetY: Float, callback: () -> Unit) {
        // getCenterInWindow gives [x, y], and the moves are added to the current translation, so a
        // view that was already translated still lands on the target.
        val center = view.getCenterInWindow()
        // withEndAction runs the callback only when the animation ends normally, not when it is
        // cancelled.
        view.animate()
            .translationXBy(targetX - center[0])
            .translationYBy(targetY - center[1])
            .scaleX(0.3f)
            .scaleY(0.3f)
            .setDuration(500)
            .withEndAction(callback)
            .start()
    }
}
