/*
 * Confirms logout. Cancel only dismisses. Ok dismisses, clears the session with AppSession.logout,
 * finishes the activities tracked by ActivityHolder and starts LoginActivity.
 */
package com.game.idiom.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.ActivityHolder
import app.common.ActivityLauncher
import app.session.AppSession
import app.view.ViewUtils
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R

class LogoutDialogFragment : BaseDialogFragment() {
    override fun getLayoutRes(): Int  = R.layout.dialog_logout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancel).also {
            ViewUtils.setDebouncedClick(it) {
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // once the host state is saved.
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<View>(R.id.ok).also {
            ViewUtils.setDebouncedClick(it) {
                dismissAllowingStateLoss()
                AppSession.logout()
                // Held activities are finished before the login screen is launched from this
                // fragment's activity.
                ActivityHolder.finishAll()
                val intent = Intent(context, LoginActivity::class.java)
                ActivityLauncher.startActivitySafely(activity, intent)
            }
        }
    }

    companion object {
        fun show(manager: FragmentManager): LogoutDialogFragment {
            val tag = "LogoutDialogFragment"
            return LogoutDialogFragment().also { BaseDialogFragment.showDialog(it, manager, tag) }
        }
    }
}
