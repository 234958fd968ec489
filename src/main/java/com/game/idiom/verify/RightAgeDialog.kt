/*
 * Shows a fixed-content age notice through the static show helper, with no arguments and no delay.
 * It closes with an animated dismiss from its OK button.
 */
package com.game.idiom.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R

class RightAgeDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.game_right_age_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ok_btn).setOnClickListener {
            dismissWithAnimation()
        }
    }

    /**
     * Empty override, so back presses take no action and OK is the way out.
     */
    override fun onBackPressed() {}

    companion object {

        fun show(fragmentManager: FragmentManager) {
            val dialog = RightAgeDialog()
            BaseDialogFragment.showDialog(dialog, fragmentManager, "RightAgeDialog")
        }
    }
}
