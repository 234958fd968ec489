/*
 * Runs the login screen: a debounced login button, gated by an optional phone-state permission,
 * the privacy checkbox and network connectivity, reaches login(), which switches the UI to a
 * loading state and starts a self-reposting ticker that animates the status text. The view model's
 * progress LiveData moves a loading bar and an NPC marker. Its response LiveData ends the loading
 * state and either opens the game activity or restores the button and shows an error toast. A
 * login-result notification or an AppEvent.Login from the event bus can also start login;
 * loggingIn blocks repeated attempts, and loadingStep = -1 stops the ticker.
 */
package com.game.idiom.login

import app.analytics.AnalyticsTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.cocos.plugin.GameActivity
import com.game.idiom.activity.LaunchActivity
import com.game.idiom.common.base.PermissionRequestActivity
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.http.lib.mvvm.Response
import com.game.idiom.verify.RightAgeDialog
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.ActivityLoginBinding
import app.common.ActivityHolder
import app.common.AppInstallInfo
import app.common.BundleStore
import app.common.CalendarPermissions
import app.common.HandlerUtils
import app.common.NetworkUtils
import app.common.PreferenceHelper
import app.common.ToastUtil
import config.ConfigRepo
import event.AppEvent
import event.EventBus
import kotlinx.coroutines.launch
import app.notification.EventListener
import app.notification.NotificationCenter
import app.view.ViewUtils

class LoginActivity : PermissionRequestActivity(), EventListener {
    private lateinit var binding: ActivityLoginBinding

    /**
     * Set true by login() and reset only when a response arrives; while true, link taps,
     * startLoginFlow and notification-driven logins are ignored.
     */
    private var loggingIn = false
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Milliseconds of loading animation, raised by 250 on each tick; -1 means idle and makes the
     * ticker return without reposting itself.
     */
    private var loadingStep = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.rootContainer)

        ViewUtils.setDebouncedClick(binding.buttonLoginWechat) {
            // The permission step is skipped unless the stored preference asks for it; otherwise
            // the flow starts from the callback of the sequential permission request.
            if (!isReadPhoneStatePermissionRequired() || CalendarPermissions.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                startLoginFlow()
            } else {
                requestPermissionsSequentially(REQUIRED_PERMISSIONS) {
                    startLoginFlow()
                }
            }
        }

        // 设置下划线
        ViewUtils.setUnderline(binding.tvLinkService)
        ViewUtils.setUnderline(binding.tvLinkPrivacy)

        ViewUtils.setDebouncedClick(binding.tvLinkService) {
            if (loggingIn) {
                return@setDebouncedClick
            }
            Tracker.trackPageView()
            WebLoadActivity.start(this, ConfigRepo.getUserTermsUrl())
        }
        ViewUtils.setDebouncedClick(binding.tvLinkPrivacy) {
            if (loggingIn) {
                return@setDebouncedClick
            }
            Tracker.trackPageView()
            WebLoadActivity.start(this, ConfigRepo.getPrivacyUrl())
        }

        // The checkbox starts unchecked on every creation, so startLoginFlow shows the privacy
        // dialog until the user ticks it or an AppEvent.Login ticks it.
        binding.cbPrivacy.isChecked = false
        binding.rightAgeBtn.setOnClickListener {
            RightAgeDialog.show(this.supportFragmentManager)
        }

        NotificationCenter.register("notification_we_chat_login_result", this)

        viewModel.progressLiveData.observe(this) {
            // Drawable levels run from 0 to 10000, so progress is expected in 0..1; for example
            // 0.25 gives level 2500.
            binding.loadingBar.drawable.level = (it * 10000).toInt()
            // For progress 0 to 1 the NPC stays between 10% and 90% of the bias range. For
            // example, 0.5 gives bias 0.1 + 0.4 = 0.5.
            val progress = it.toFloat()
            val lp = binding.loadingBarNpc.layoutParams as ConstraintLayout.LayoutParams
            lp.horizontalBias = 0.1f + 0.8f * progress
            // Assigning the params back is what makes the view lay out again with the new bias.
            binding.loadingBarNpc.layoutParams = lp
        }

        // Every response ends the loading state first, clearing both flags and removing the
        // ticker, so neither success nor failure leaves the animation running.
        viewModel.responseLiveData.observe(this) { response ->
            loggingIn = false
            loadingStep = -1
            HandlerUtils.removeCallbacks(loadingTicker)

            lifecycleScope.launch {
                if (response.isSuccessAndDataNotNull()) {
                    enterGame()
                } else {
                    showLoginError(response.code)
                    // 上报
                    AnalyticsTracker.track("login_failed", mapOf("err_msg" to response.msg.toString()))
                }
            }
        }

        // The bus flow is looked up by the simple class name of AppEvent.Login, and only that
        // subtype is acted on below.
        val simpleName = AppEvent.Login::class.java.simpleName
        val flow = EventBus.getFlow(simpleName)
        lifecycleScope.launch {
            flow.collect {
                // Each received event is handled once the lifecycle is at least CREATED
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    when (it) {
                        is AppEvent.Login -> {
                            // Ticking the checkbox lets the privacy gate in startLoginFlow pass
                            // without the dialog.
                            binding.cbPrivacy.isChecked = true
                            startLoginFlow()
                        }
                    }
                }
            }
        }
        AnalyticsTracker.track("login_page_show")

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting -1 makes any ticker already posted return without reposting, which ends the loop
        // after destruction.
        loadingStep = -1
        NotificationCenter.unregister(this)
    }

    private fun enterGame() {
        AnalyticsTracker.track("loading_page_done")
        GameActivity.start("login", this)
        // Finishing removes the login screen, so going back from the game does not return here.
        this.finish()
    }

    private fun login(code: String) {
        // When offline, the dialog's reload retries with the same code; the loading state is not
        // entered and loggingIn stays false.
        if (!NetworkUtils.isNetworkConnected(-1)) {
            NetworkErrorDialogFragment.show(supportFragmentManager, true)
                .setReloadListener { login(code) }
            return
        }

        loggingIn = true
        binding.buttonLoginWechat.setEnabled(false)
        binding.buttonLoginWechat.setVisibility(View.GONE)
        binding.loadingContainer.setVisibility(View.VISIBLE)
        binding.layoutPrivacy.setVisibility(View.GONE)
        loadingStep = 0
        // The ticker reposts itself every 250 ms until loadingStep becomes -1.
        HandlerUtils.post(loadingTicker)

        viewModel.loginWeChat(code)
    }

    private fun showLoginError(errorCode: Int) {
        binding.buttonLoginWechat.setEnabled(true)
        binding.buttonLoginWechat.setVisibility(View.VISIBLE)
        binding.loadingContainer.setVisibility(View.GONE)
        binding.layoutPrivacy.setVisibility(View.VISIBLE)
        // Only CODE_EDITION_TIMEOUT gets the reload message; every other code, including success
        // codes with null data, gets the generic request error.
        val msgResId =
            if (errorCode == Response.CODE_EDITION_TIMEOUT) R.string.network_error_reload_msg else R.string.net_request_error
        ToastUtil.show(msgResId)
    }

    /**
     * TextUtils.isEmpty is true for null and empty, so an absent code sends the user back to
     * LaunchActivity and closes this screen, and the code!! branch only sees non-empty text.
     */
    override fun onNotificationReceived(name: String, data: BundleStore) {
        if ("notification_we_chat_login_result" == name) {
            val code = data.getString("bundle_login_result_code")
            if (TextUtils.isEmpty(code)) {
                startActivity(Intent(this, LaunchActivity::class.java))
                finish()
            } else {
                if (loggingIn) return
                login(code!!)
            }
        }
    }

    /**
     * Checks run in order: already logging in, privacy unchecked, then offline, each returning
     * before login. The loading_page_show event is tracked before the first check, so ignored taps
     * are counted too.
     */
    private fun startLoginFlow() {
        AnalyticsTracker.track("loading_page_show")
        if (loggingIn) {
            return
        }

        if (!binding.cbPrivacy.isChecked) {
            LoginPrivacyDialog.show(supportFragmentManager)
            Tracker.trackEvent("privacy_not_checked")
            return
        }

        if (!NetworkUtils.isNetworkConnected(-1)) {
            NetworkErrorDialogFragment.show(supportFragmentManager, true)
                .setReloadListener { startLoginFlow() }
            Tracker.trackEvent("network_error")
            return
        }

        login("")
        AppInstallInfo.markLoadingStart()
        Tracker.trackEvent()

    }

    /**
     * Text changes every 1000 ms and the dots every 250 ms. For example, at loadingStep 1750: 1750
     * / 1000 = 1 selects logging_in2, and (1750 / 250) % 3 = 7 % 3 = 1 gives two dots. From 4000
     * ms on, the fixed literal text is shown.
     */
    private val loadingTicker = object : Runnable {
        override fun run() {
            if (loadingStep == -1) {
                return
            }

            val text = when (loadingStep / 1000) {
                0 -> getString(R.string.logging_in)
                1 -> getString(R.string.logging_in2)
                2 -> getString(R.string.logging_in3)
                3 -> getString(R.string.logging_in4)
                else -> "正在登录中"
            }
            val dot = when ((loadingStep / 250) % 3) {
                0 -> " ·"
                1 -> " · ·"
                else -> " · · ·"
            }

            binding.tvLoggingIn.text = text
            binding.tvLoggingInExtra.text = dot

            loadingStep += 250

            HandlerUtils.postDelayed(250L, this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityHolder.handleBackPressed()
    }

    /**
     * Both methods have empty bodies, so every call to them has no effect.
     */
    object Tracker {
        // Intentionally empty.
        fun trackPageView() {
        }

        // Intentionally empty.
        fun trackEvent(feedback: String = "ok") {
        }
    }

    companion object {

        /**
         * Passed to requestPermissionsSequentially from the login button handler.
         */
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)

        fun isReadPhoneStatePermissionRequired(): Boolean {
            // When the preference is absent it defaults to false, so the permission is not
            // requested.
            return PreferenceHelper.getDefault().getBoolean("need_request_read_phone_state_permission", false)
        }

        /**
         * Starts a new LoginActivity from any activity without passing extras.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
}
