/*
 * Shows a dialog for a failed network request, or in cancel mode a cancel error, with an optional
 * reload button. show() packs the options into the fragment arguments and displays the dialog.
 * onCreate reads the options back, and onViewCreated applies them to the layout; a custom message
 * or button text replaces the default text. On submit the dialog either closes or stays open,
 * depending on dismissOnSubmit, and then calls the ReloadListener after a delay. The listener is
 * not stored in arguments, so it has to be set with setReloadListener on the instance that show()
 * returns.
 */
package com.game.idiom.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.HandlerUtils
import app.view.setDebouncedClick
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.NetworkErrorDialogfragmentBinding

/**
 * Options are handed in as arguments by show(), so create it through show() rather than the
 * constructor.
 */
class NetworkErrorDialogFragment : BaseDialogFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.network_error_dialogfragment
    }

    private lateinit var viewBinding: NetworkErrorDialogfragmentBinding
    /**
     * When true, the close icon is hidden and back presses are ignored, so neither can dismiss the
     * dialog.
     */
    private var hideClose = false
    private var cancelMode = false
    private var dismissOnSubmit = false
    private var reloadListener: ReloadListener? = null
    private var message: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hideClose = it.getBoolean("hide_close")
            cancelMode = it.getBoolean("cancel_mode")
            dismissOnSubmit = it.getBoolean("dismiss_on_submit")
            message = it.getString("message")
            buttonText = it.getString("button_text")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = NetworkErrorDialogfragmentBinding.bind(contentView)
        if (hideClose)
            viewBinding.ivClose.visibility = View.GONE
        else
            viewBinding.ivClose.setDebouncedClick(action = {
                onCloseClicked(it)
            })

        // Cancel mode hides the image and the submit button, which leaves only the close icon and
        // back press as ways out. If hideClose is also set, neither of those works either.
        if (cancelMode) {
            viewBinding.contentImage.visibility = View.GONE
            viewBinding.textView.text = getString(R.string.user_status_cancel_error_msg)
            viewBinding.submit.visibility = View.GONE
        } else {
            viewBinding.contentImage.visibility = View.VISIBLE
            viewBinding.textView.text = getString(R.string.network_error_reload_msg)
            viewBinding.submit.visibility = View.VISIBLE
            viewBinding.submit.setDebouncedClick(action = {
                onSubmitClicked(it)
            })
        }

        // This runs after the mode branch, so a passed message replaces either default text. A
        // null message or button text keeps the default.
        message?.let {
            viewBinding.textView.text = it
        }
        buttonText?.let {
            viewBinding.submit.text = it
        }

    }

    override fun onBackPressed() {
        if (hideClose)
            return
        super.onBackPressed()
    }
    private fun onCloseClicked(view: View) {
        dismissWithAnimation()
    }
    private fun onSubmitClicked(view: View) {
        // Without dismissOnSubmit the dialog closes itself and the listener gets null. With it,
        // the dialog stays open and is passed to the listener to dismiss. A dialog the system
        // recreated has lost its listener, so it closes itself too.
        if (!dismissOnSubmit || reloadListener == null) {
            dismissWithAnimation()
        }
        // notifyReload is posted with a delay of 300 rather than called inline, and it runs
        // whether or not the dialog was just dismissed.
        HandlerUtils.postDelayed({ notifyReload() }, 300)
    }

    private fun notifyReload() {
        // reloadListener is read when the delayed call fires, not when submit was pressed. If no
        // listener is set by then, nothing is notified.
        reloadListener?.reload(if (dismissOnSubmit) this  else null)
    }

    fun setReloadListener(listener: ReloadListener) {
        reloadListener = listener
    }

    /**
     * Because this is a fun interface, callers can pass a lambda to setReloadListener.
     */
    fun interface ReloadListener {
        fun reload(dialog: NetworkErrorDialogFragment?)
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager?,
            hideClose: Boolean = false,
            cancelMode: Boolean = false,
            dismissOnSubmit: Boolean = false,
            message: String? = null,
            buttonText: String? = null
        ): NetworkErrorDialogFragment {
            val fragment = NetworkErrorDialogFragment()
            // Options go into arguments rather than fields so they survive the fragment being
            // recreated.
            fragment.arguments = Bundle().apply {
                putBoolean("hide_close", hideClose)
                putBoolean("cancel_mode", cancelMode)
                putBoolean("dismiss_on_submit", dismissOnSubmit)
                putString("message", message)
                putString("button_text", buttonText)
            }
            // fragmentManager is asserted non-null here, so passing null throws a
            // NullPointerException even though the parameter type allows it.
            showDialog(fragment, fragmentManager!!, "NetworkErrorDialogFragment")
            return fragment
        }

        /**
         * cancelMode and dismissOnSubmit keep their false defaults, so this always shows the
         * reload variant, which closes itself on submit.
         */
        fun showDefault(fragmentManager: FragmentManager?, hideClose: Boolean, message: String?, buttonText: String?) =
            show(fragmentManager, hideClose, message = message, buttonText = buttonText)
    }

}
