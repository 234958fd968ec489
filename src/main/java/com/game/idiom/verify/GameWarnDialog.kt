/*
 * Shows a modal warning whose text is a fixed prefix string followed by a caller-supplied message.
 * showWithMessage puts the message in the arguments bundle, onCreate reads it back into msg, and
 * onViewCreated renders it and wires the OK button to an animated dismiss.
 */
package com.game.idiom.verify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.common.HandlerUtils
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R

class GameWarnDialog : BaseDialogFragment() {

    var msg: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.game_pubno_tip_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle, a missing key or a null message all become an empty string,
        // so the text then shows only the prefix.
        msg = arguments?.getString(BUNDLE_KEY_MSG, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.content_text).text = getString(R.string.game_tip_prefix) + msg
        view.findViewById<View>(R.id.ok_btn).setOnClickListener { dismissWithAnimation() }
    }


    companion object {
        fun showWithMessage(fragmentManager: FragmentManager, message: String?) {
            val dialog = GameWarnDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_MSG, message)
            dialog.arguments = bundle
            // Showing is queued through HandlerUtils.postDelayed with a delay of 1000, so the
            // dialog does not appear right away.
            HandlerUtils.postDelayed(1000) { BaseDialogFragment.showDialog(dialog, fragmentManager, "GameWarnDialog") }
        }


        private const val BUNDLE_KEY_MSG = "bundle_key_msg"
    }

    /**
     * Left empty, so a back press takes no action here and the OK button is the way to close.
     */
    override fun onBackPressed() {

    }
}
