/*
 * Shows a modal consent dialog before login, dimmed behind with a semi-transparent black
 * background and animated in and out by the given animators. Agree closes it and posts
 * AppEvent.Login on EventBus, while close only closes it. Two text links open the user terms and
 * privacy URLs from ConfigRepo in WebLoadActivity. onViewCreated binds the views before calling
 * setupViews, which reads the binding.
 */
package com.game.idiom.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import event.AppEvent
import event.EventBus
import app.view.ViewUtils
import com.game.idiom.common.dialog.BaseDialogFragment
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.DialogLoginPrivacyBinding
import config.ConfigRepo

class LoginPrivacyDialog : BaseDialogFragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    lateinit var binding: DialogLoginPrivacyBinding

    companion object {
        fun show(manager: FragmentManager): LoginPrivacyDialog {
            return LoginPrivacyDialog().also { BaseDialogFragment.showDialog(it, manager, "LoginPrivacyDialog") }
        }
    }

    override fun getLayoutRes() = R.layout.dialog_login_privacy

    override fun getMainAppearAnimRes() = R.animator.login_privacy_dialog_appear

    override fun getMainDisappearAnimRes() = R.animator.login_privacy_dialog_disappear

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_87_transparent)

        binding = DialogLoginPrivacyBinding.bind(view)

        setupViews()
    }

    private fun setupViews() {
        // Debounced so repeated taps do not post AppEvent.Login more than once within the debounce
        // window; the dialog starts its exit animation before the event goes out.
        ViewUtils.setDebouncedClick(binding.tvAgree) {
            dismissWithAnimation()
            EventBus.post(AppEvent.Login)
        }
        ViewUtils.setDebouncedClick(binding.ivClose) {
            dismissWithAnimation()
        }
        // The terms link text is built at runtime from the app name inside book-title marks, so it
        // replaces whatever the layout sets.
        binding.tvLinkTerm.text = "《${getString(R.string.app_name)}用户服务协议》"
        binding.tvLinkTerm.setOnClickListener {
            openUserAgreement()
        }
        binding.tvLinkPrivacy.setOnClickListener {
            openPrivacyPolicy()
        }
    }

    private fun openUserAgreement() {
        WebLoadActivity.open(requireActivity(), ConfigRepo.getUserTermsUrl())
    }

    private fun openPrivacyPolicy() {
        WebLoadActivity.open(requireActivity(), ConfigRepo.getPrivacyUrl())
    }

    /**
     * The empty body means a back press does nothing here, leaving agree or close as the ways out.
     */
    override fun onBackPressed() {
    }
}
