/*
 * Starts the argument if it is an Animator and ignores any other value.
 */
package anim

import android.animation.Animator

/**
 * An item of the animation surface.
 */
open class ItemHandler {
    companion object {
        fun play(anim: Any?) {
            (anim as? Animator)?.start()
        }
    }
}
