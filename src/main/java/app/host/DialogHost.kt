/*
 * A callback pair that lets an activity track which BaseDialogFragment instances are shown over
 * it.
 */
package app.host

import com.game.idiom.common.dialog.BaseDialogFragment

/**
 * An activity that wants to know when a BaseDialogFragment over it appears and goes away.
 */
interface DialogHost {
    fun onDialogCreate(dialog: BaseDialogFragment)
    fun onDialogDestroy(dialog: BaseDialogFragment)
}
