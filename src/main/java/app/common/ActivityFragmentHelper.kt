/*
 * Gives the support FragmentManager only for a FragmentActivity; a null or plain Activity gets
 * null.
 */
package app.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object ActivityFragmentHelper {
    /** Null unless the activity is a FragmentActivity. */
    fun getFragmentManager(activity: Activity?): FragmentManager? =
        (activity as? FragmentActivity)?.supportFragmentManager
}
