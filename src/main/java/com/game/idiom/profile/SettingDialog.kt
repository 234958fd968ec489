/*
 * A settings dialog that shows the audio and vibration switch states, the user's avatar and level,
 * and routes each tap to a handler in the companion object. Those handlers receive the dialog or
 * binding as arguments, so they keep no reference to the view between taps. Switch state is read
 * from and written to AdBannerManager, and each toggle re-reads the stored value to pick its icon.
 * Callers create the dialog through show(), which registers it under the tag "SettingDialog".
 */
package com.game.idiom.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.AdBannerManager
import app.session.AppSession
import app.view.viewBinding
import com.bumptech.glide.Glide
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.common.dialog.BaseDialogFragment
import com.game.idiom.login.LogoutDialogFragment
import com.game.idiom.login.UnregisterDialogFragment
import com.game.idiom.login.WebLoadActivity
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.FragmentSettingBinding
import config.ConfigRepo

class SettingDialog : BaseDialogFragment() {
    /**
     * The binding resolves against the inflated view, so it is used only from setupViews, which
     * onViewCreated calls after super.
     */
    private val binding by viewBinding(FragmentSettingBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBgColor(R.color.black_80_transparent)
        setupViews()
    }

    /**
     * Each icon comes from the stored switch value, so reopening the dialog shows the state left
     * by the last toggle.
     */
    private fun setupViews() = with(binding) {
        ivBgSwitch.setImageResource(
            if (!AdBannerManager.isAudioMuted()) R.drawable.dialog_audio_open else R.drawable.dialog_audio_close
        )
        ivShockSwitch.setImageResource(
            if (AdBannerManager.isVibrationEnabled()) R.drawable.dialog_shock_open else R.drawable.dialog_shock_close
        )
        ivShockSwitch.setOnClickListener { toggleShock(binding, it) }
        ivBgSwitch.setOnClickListener { toggleAudio(binding, it) }
        Glide.with(ivPortrait).load(AppSession.getAvatarUrl())
            .into(ivPortrait)
        // With getMinVideoLevel returning 3, the label reads "Lv3".
        tvLevel.text = "Lv" + ConfigRepo.getMinVideoLevel()
        // A fresh listener is created on each setup, so its tap history starts empty every time
        // the view is built.
        ivPortrait.setOnClickListener(ClipboardTapListener())
        tvFeedback.setOnClickListener { onPlaceholderClick(this@SettingDialog, it) }
        // tvAgreement opens the user-terms URL and tvPrivacyPolicy opens the privacy URL.
        tvAgreement.setOnClickListener { onAgreementClick(this@SettingDialog, it) }
        tvPrivacyPolicy.setOnClickListener { onPrivacyClick(this@SettingDialog, it) }
        tvUserCancel.setOnClickListener { onUnregisterClick(this@SettingDialog, it) }
        tvLogout.setOnClickListener { onLogoutClick(this@SettingDialog, it) }
        ivClose.setOnClickListener { onCloseClick(this@SettingDialog, it) }
        tvFiling.setOnClickListener { onIcpClick(this@SettingDialog, it) }
    }

    /**
     * With no argument, the ICP filing site opens; the filing text view calls this version through
     * onIcpClick.
     */
    fun openUrl(url: String = "https://beian.miit.gov.cn") {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    // Tapping the avatar five times within two seconds copies the id to the clipboard.
    class ClipboardTapListener : View.OnClickListener {
        private val requiredClicks = 5
        private val intervalMillis = 2000L
        /**
         * Holds the uptimes of the last five taps, oldest at index 0; every slot starts at zero.
         */
        private val clickTimes = LongArray(requiredClicks)

        override fun onClick(v: View) {
            // Shifts every entry one slot left, dropping the oldest tap before the newest is
            // stored at the end.
            System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
            clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()

            // Taps at 1000, 1300, 1600, 1900 and 2200 ms leave 1000 at index 0, which is at least
            // 2200 - 2000 = 200, so the id is copied; the window slides, so further quick taps
            // copy again.
            if (clickTimes[0] >= SystemClock.uptimeMillis() - intervalMillis) {
                val clipboard = BaseGameApplication.getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", AppSession.getUserId()))
            }
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): SettingDialog {
            val dialog = SettingDialog()
            BaseDialogFragment.showDialog(dialog, fragmentManager, "SettingDialog")
            return dialog
        }

        private fun toggleShock(binding: FragmentSettingBinding, view: View) {
            // Writes the negation of the current value, then reads it back so the icon reflects
            // what was stored.
            AdBannerManager.setSwitch(AdBannerManager.SWITCH_VIBRATION, !AdBannerManager.isVibrationEnabled())
            binding.ivShockSwitch.setImageResource(
                if (AdBannerManager.isVibrationEnabled()) R.drawable.dialog_shock_open else R.drawable.dialog_shock_close
            )
        }

        private fun toggleAudio(binding: FragmentSettingBinding, view: View) {
            // Enabling sound when currently muted, disabling it otherwise.
            AdBannerManager.setSwitch(AdBannerManager.SWITCH_AUDIO, AdBannerManager.isAudioMuted())
            // The icon is chosen from a fresh read rather than the value just passed in.
            binding.ivBgSwitch.setImageResource(
                if (!AdBannerManager.isAudioMuted()) R.drawable.dialog_audio_open else R.drawable.dialog_audio_close
            )
        }

        private fun onCloseClick(dialog: SettingDialog, view: View) {
            // Closing goes through the base dialog's back handling rather than dismissing
            // directly.
            dialog.onBackPressed()
        }

        private fun onPlaceholderClick(dialog: SettingDialog, view: View) {
        }

        private fun onIcpClick(dialog: SettingDialog, view: View) {
            dialog.openUrl()
        }

        private fun onAgreementClick(dialog: SettingDialog, view: View) {
            // When the dialog is detached its context is null, and nothing opens.
            dialog.context?.let { WebLoadActivity.open(it, ConfigRepo.getUserTermsUrl()) }
        }

        private fun onPrivacyClick(dialog: SettingDialog, view: View) {
            dialog.context?.let { WebLoadActivity.open(it, ConfigRepo.getPrivacyUrl()) }
        }

        private fun onUnregisterClick(dialog: SettingDialog, view: View) {
            // The child fragment manager makes the unregister dialog belong to this dialog rather
            // than to the activity.
            UnregisterDialogFragment.show(dialog.childFragmentManager)
        }

        private fun onLogoutClick(dialog: SettingDialog, view: View) {
            LogoutDialogFragment.show(dialog.childFragmentManager)
        }
    }
}
