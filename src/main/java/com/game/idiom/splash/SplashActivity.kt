/*
 * Shows a full-screen splash ad from the ad SDK and closes itself when that ad ends. onCreate
 * inflates the layout and starts a coroutine that asks the SDK for an ad using the slot from
 * createAdSlot, with a 3500 ms timeout. When the ad renders, showSplashAd gives it a listener and
 * draws it into the binding's container. A load or render failure, or the ad closing, calls
 * finishSplash. The shared static flag splashShowing is cleared when the activity is destroyed.
 */
package com.game.idiom.splash

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.common.HandlerUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.game.idiom.common.base.BaseActivity
import com.velvator.hysgame.databinding.ActivityHotSplashBinding
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityHotSplashBinding
    
    // 配置参数
    private var adAppId = "103810637"

    private val finishRunnable : Runnable = Runnable {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 for both enter and exit animations makes the screen appear without a
        // transition.
        overridePendingTransition(0, 0) // 去除过渡动画
        viewBinding = ActivityHotSplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // 启动主流程
        startSplashFlow()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashShowing = false  // 重置状态
    }

    /**
     * 启动开屏主流程
     */
    fun startSplashFlow() = lifecycleScope.launch {
        // 启动开屏广告
        loadSplashAd(this@SplashActivity)
    }

    /**
     * The empty body swallows the back key, so back presses do not close the splash.
     */
    override fun onBackPressed() {
    }

    fun loadSplashAd(act : Activity) {

        // 初始化广告SDK
        val ttAdManager = TTAdSdk.getAdManager()
        val ttAdNative = ttAdManager.createAdNative(act)

        // 加载开屏广告
        ttAdNative.loadSplashAd(
            createAdSlot(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                }

                override fun onSplashLoadFail(error: CSJAdError) {
                    finishSplash()
                }
                // The ad is shown on render success, not load success, so drawing starts only once
                // the ad is ready.
                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    showSplashAd(ad,viewBinding.splashContainer)

                }

                override fun onSplashRenderFail(ad: CSJSplashAd,error: CSJAdError) {
                    finishSplash()
                }
            },
            3500 // 超时时间（毫秒）
        )
    }

    fun createAdSlot(): AdSlot {
        val adId = "103810123";

        return  AdSlot.Builder()
            .setCodeId(adId)
            .build()
    }

    /**
     * 设置回调并显示开屏广告
     */
    fun showSplashAd(ad: CSJSplashAd?, splashContainer: ViewGroup?) {
        if (ad == null) return
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(shownAd: CSJSplashAd) {
            }

            // Any closeType value ends the splash the same way.
            override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                finishSplash()
            }

            override fun onSplashAdClick(ad: CSJSplashAd) {
            }
        })
        splashContainer?.let { ad.showSplashView(it) }
    }

   
    companion object {

        @JvmField
        var splashShowing = false
    }
    
    private fun finishSplash() {
        // Cancels any pending post of finishRunnable before finishing directly, so that runnable
        // cannot call finish a second time.
        HandlerUtils.removeCallbacks(finishRunnable)
        finish()
    }

}
