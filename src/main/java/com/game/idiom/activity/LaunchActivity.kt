/*
 * Gates app entry behind privacy consent: onCreate either inflates the consent page or, when
 * ActivityHolder already records agreement, goes straight to launchNextScreen. Agreement can come
 * from the agree button or from a ReadyEvent on EventBus, and both go through agreePrivacy.
 * agreePrivacy stores the flag, routes to GameActivity or LoginActivity based on AppSession login
 * state, finishes this activity and posts the notification IdiomApplication waits on. The consent
 * text carries two clickable 《》 spans that open the terms and privacy pages in WebLoadActivity.
 */
package com.game.idiom.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import app.analytics.AnalyticsTracker
import app.common.ActivityHolder
import app.common.AppInstallInfo
import app.common.PreferenceHelper
import event.AppEvent
import event.EventBus
import app.notification.NotificationCenter
import app.session.AppSession
import app.view.ViewExt
import com.cocos.plugin.GameActivity
import com.game.idiom.common.base.BaseActivity
import com.game.idiom.login.LaunchPrivacyDialog
import com.game.idiom.login.LoginActivity
import com.game.idiom.login.WebLoadActivity
import com.velvator.hysgame.R
import config.ConfigRepo
import kotlinx.coroutines.launch

/**
 * 应用启动入口 Activity
 * 负责显示隐私政策确认页面，并在用户同意后跳转到游戏或登录页面
 */
class LaunchActivity : BaseActivity() {

    /**
     * Set only when the consent page is inflated, so it stays null when privacy was already
     * agreed; this class never reads it.
     */
    var privacyRootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!ActivityHolder.isPrivacyAgreed()) {
            // 显示隐私政策页面
            showPrivacyContent()
        }else{
            // 隐私已同意，直接跳转到下个页面
            launchNextScreen()
        }
        val eventName = AppEvent.ReadyEvent::class.java.simpleName
        // 收到 ReadyEvent 后执行同意隐私流程
        lifecycleScope.launch {
            // Collected even when privacy was already agreed; it lives in lifecycleScope, so it is
            // cancelled once the activity is destroyed after finish().
            EventBus.eventsOf(eventName).collect { event ->
                lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
                    when (event) {
                        is AppEvent.ReadyEvent -> {
                            agreePrivacy()
                        }
                    }
                }
            }
        }
    }

    /**
     * 构建可点击的隐私内容文本，包含用户协议和隐私协议链接
     */
    private fun buildPrivacyText() = getString(R.string.privacy_content_part5).let { privacyText ->
        SpannableString(privacyText).apply {
            // 用户协议文本起止位置
            val userStart = privacyText.indexOf("《")
            // Requires privacy_content_part5 to hold two 《…》 pairs, since a missing mark makes
            // indexOf return -1 and setSpan reject the range. Example: for "请阅读《用户协议》和《隐私政策》",
            // userStart 3, userEnd 9, privacyStart 10, privacyEnd 16, so each span includes its
            // brackets.
            val userEnd = privacyText.indexOf("》") + 1
            // 隐私协议文本起止位置
            val privacyStart = privacyText.indexOf("《", userEnd)
            // The closing-mark search also starts at userEnd, past the first pair, so it lands on
            // the second pair's 》.
            val privacyEnd = privacyText.indexOf("》", userEnd) + 1

            // 设置用户协议点击事件
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Writes the link-tapped flag to default preferences before navigating; this
                    // class never reads the flag back.
                    savePrivacyClicked(true)
                    WebLoadActivity.start(this@LaunchActivity, ConfigRepo.getUserTermsUrl())
                }
            }, userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置用户协议文本颜色
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LaunchActivity, R.color.launch_privacy_title_span_color)),
                userStart, userEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置隐私协议点击事件
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    savePrivacyClicked(true)
                    WebLoadActivity.start(this@LaunchActivity, ConfigRepo.getPrivacyUrl())
                }
            }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置隐私协议文本颜色
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@LaunchActivity, R.color.launch_privacy_title_span_color)),
                privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Shared by onCreate and agreePrivacy. A logged-in user goes to the game with source "launch"
     * after the loading start is marked, and anyone else goes to login. The activity finishes
     * either way, so back cannot return here.
     */
    private fun launchNextScreen() = lifecycleScope.launch {
        if (AppSession.isLoggedIn()) {
            AppInstallInfo.markLoadingStart()
            GameActivity.start("launch",this@LaunchActivity)
        } else {
            LoginActivity.launch(this@LaunchActivity)
        }
        finish()
    }

    /**
     * 重写 setTheme 以禁用 DecorView 的绘制
     */
    override fun setTheme(resid: Int) {
        super.setTheme(resid)
        // Runs after the theme is applied, when the window exists; the decor view then skips its
        // own onDraw.
        window.decorView.setWillNotDraw(true)
    }

    // 屏蔽返回键
    override fun onBackPressed() = Unit

    companion object {
        private const val KEY_CLICK_PRIVACY = "has_click_privacy"

        private fun savePrivacyClicked(hasClicked: Boolean) {
            PreferenceHelper.getDefault().putBoolean(KEY_CLICK_PRIVACY, hasClicked)
        }
    }

    /**
     * The agreed flag is stored first so later launches skip the consent page, then navigation
     * starts, then the notification triggers IdiomApplication.startSession, which ignores repeat
     * calls once its flag is set.
     */
    private fun agreePrivacy() {
        ActivityHolder.setPrivacyAgreed()
        launchNextScreen()
        NotificationCenter.post("notification_user_agree_privacy")
    }

    private fun showPrivacyContent() {
        setContentView(R.layout.activity_privacy)
        val appName = resources.getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_privacy_content_1).text = 
            String.format(resources.getString(R.string.privacy_content_part1), appName)
        privacyRootView = findViewById<View>(R.id.privacy_root_view)

        // 设置拒绝按钮
        findViewById<View>(R.id.button_disagree).apply {
            ViewExt.setPressedAlpha(this)
        }.setOnClickListener {
            // Declining only shows LaunchPrivacyDialog; the agreed flag is not set and this page
            // stays.
            LaunchPrivacyDialog.show(supportFragmentManager)
        }

        // 设置同意按钮
        findViewById<View>(R.id.button_agree).apply {
            ViewExt.setPressedAlpha(this)
        }.setOnClickListener {
            agreePrivacy()
        }

        // 设置隐私内容链接文本
        findViewById<TextView>(R.id.privacy_content_part5_with_link).apply {
            // LinkMovementMethod routes touches to the ClickableSpans; without it the links are
            // colored but do not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = buildPrivacyText()
        }
        AnalyticsTracker.track("personal_alert")
    }
}
