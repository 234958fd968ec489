/*
 * A single callback that is told whether something became hidden.
 */
package listener

interface VisibilityListener {
    fun onVisibilityChanged(hidden: Boolean)
}
