/*
 * Shows a launch-time privacy dialog whose link text has two clickable, recolored ranges that open
 * the user terms and privacy pages in WebLoadActivity. onViewCreated binds the layout, then
 * bindViews wires the link text and both buttons, so binding must be set before bindViews runs.
 * Agreeing dismisses the dialog and posts AppEvent.ReadyEvent. Disagreeing records an analytics
 * event and finishes the host activity. Back presses do nothing, which leaves the two buttons as
 * the exits.
 */
package com.game.idiom.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker
import event.AppEvent
import event.EventBus
import app.view.setTouchAlpha
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogLaunchPrivacyBinding
import config.ConfigRepo

class LaunchPrivacyDialog : BaseDialogFragment() {

    companion object {
        /**
         * Creates a new instance, shows it under the tag LaunchPrivacyDialog and returns it to the
         * caller.
         */
        fun show(manager: FragmentManager): LaunchPrivacyDialog = LaunchPrivacyDialog().apply {
            BaseDialogFragment.showDialog(this, manager, "LaunchPrivacyDialog")
        }
    }

    lateinit var binding: DialogLaunchPrivacyBinding

    override fun getLayoutRes(): Int = R.layout.dialog_launch_privacy

    /**
     * Empty body, so a back press delivered here neither dismisses the dialog nor skips the
     * choice.
     */
    override fun onBackPressed() {
    }

    /**
     * Offsets 9 to 13 and 14 to 18 are fixed character ranges within the string resource, so edits
     * or translations must keep the link words at those positions. A string shorter than 18
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private fun createPrivacyLinkText(): SpannableString {
        val spannableString = SpannableString(getString(R.string.privacy_dialog_link_text))
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLoadActivity.start(requireActivity(), ConfigRepo.getUserTermsUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline, so the color span is the only visual mark of
                // each link.
                ds.isUnderlineText = false
            }
        }, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.launch_privacy_link_text_color)),
            9,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebLoadActivity.start(requireActivity(), ConfigRepo.getPrivacyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.launch_privacy_link_text_color)),
            14,
            18,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun bindViews() {
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLink.text = createPrivacyLinkText()
        binding.tvAgree.setOnClickListener { onAgreeClick() }
        binding.tvDisagree.setOnClickListener { onDisagreeClick() }
        binding.tvAgree.setTouchAlpha()
        binding.tvDisagree.setTouchAlpha()
    }

    private fun onAgreeClick() {
        dismiss()
        // Posted after dismiss so subscribers to ReadyEvent learn that the user agreed.
        EventBus.post(AppEvent.ReadyEvent)
    }

    private fun onDisagreeClick() {
        AnalyticsTracker.track("refure_privacy")
        // On refusal the host activity is finished directly; the dialog is not dismissed first.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_87_transparent)
        // binding is lateinit, so it must be assigned here before bindViews reads it; reading it
        // earlier throws UninitializedPropertyAccessException.
        binding = DialogLaunchPrivacyBinding.bind(view)
        bindViews()
    }

}
