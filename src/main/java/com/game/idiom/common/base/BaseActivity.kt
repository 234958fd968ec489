/*
 * Base activity adding a full-screen loading overlay, a looping hand-guide pulse and a font scale
 * pinned to 1. showLoading inflates the overlay once and attaches it to the content root. A posted
 * task then animates the loading bar's drawable level. hideLoading waits for that animator to
 * reach its end before removeLoading detaches the overlay and runs the callback.
 * LoginLoadingRunnable cycles a dot string every 250 ms through HandlerUtils until removeLoading
 * cancels it. getResources rebuilds resources whenever the system font scale differs from 1.
 */
package com.game.idiom.common.base

import app.common.HandlerUtils
import app.common.StatusBarUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.LayoutRichesLoadingBinding

@Keep
abstract class BaseActivity : AppCompatActivity() {
  private var loadingViewBinding: LayoutRichesLoadingBinding? = null


  private var loadingAnimator: ValueAnimator? = null
  /**
   * -1 makes LoginLoadingRunnable return without rescheduling. removeLoading resets it to 0.
   */
  private var loginLoadingTime: Int = -1
  private val loginLoadingRunnable = LoginLoadingRunnable()

  /**
   * 显示手动跳转加载页面
   */
  fun showLoading() {
    // The binding is reused across calls until removeLoading sets it to null.
    if (loadingViewBinding == null) {
      loadingViewBinding = LayoutRichesLoadingBinding.inflate(layoutInflater)
    }
    val rootLayout = findViewById<FrameLayout>(android.R.id.content)
    // An overlay already present in the content root means showLoading returns, so it is never
    // added twice.
    if (rootLayout.findViewById<View?>(R.id.layout_loading) != null) {
      return
    }

    val layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT,
    )

    rootLayout.addView(loadingViewBinding!!.root, layoutParams)
    loadingViewBinding!!.root.setBackgroundResource(R.drawable.splash)

    // Posting defers the animator until the overlay has been attached and laid out.
    loadingViewBinding!!.root.post {
      val binding = loadingViewBinding!!
      // An empty click listener consumes taps so views under the overlay get none while loading.
      binding.root.setOnClickListener { }

      // 进度条动画
      loadingAnimator = ValueAnimator.ofInt(1000, 9950).apply {
        // Drawable levels run 0 to 10000, so the bar goes from 10% to 99.5% over 2 s, slowing near
        // the end.
        duration = 2000L
        interpolator = DecelerateInterpolator()
        addUpdateListener {
          binding.loadingBar.drawable.level = it.animatedValue as Int
        }
        start()
      }
    }
  }


  private inner class LoginLoadingRunnable : Runnable {
    override fun run() {
      val loadingBinding = loadingViewBinding ?: return

      if (loginLoadingTime == -1) {
        return
      }
      // Worked example: 0 ms gives index 0 (" ·"), 250 gives 1, 500 gives 2, and 750 gives 3 % 3 =
      // 0 again, a 750 ms cycle.
      val index = (loginLoadingTime / 250) % 3
      val text = when (index) {
        0 -> {
          " ·"
        }
        1 -> {
          " · ·"
        }
        else -> {
          " · · ·"
        }
      }
      loadingBinding.tvLoggingInExtra.text = text

      loginLoadingTime += 250

      // The runnable reschedules itself. It stops only when removeLoading removes it or the
      // binding is null.
      HandlerUtils.postDelayed(250L, this)
    }
  }

  /**
   * 隐藏跳转加载页面
   */
  fun hideLoading(success:(()->Unit)? = null) {
    // View.post runs in order, so a hide right after showLoading still sees the animator that
    // showLoading's post created.
    loadingViewBinding?.root?.post {
      // While the bar is still moving, removal and success wait for the update where
      // animatedFraction hits 1.0.
      if (loadingAnimator?.isRunning == true) {
        loadingAnimator?.addUpdateListener {
          if (it.animatedFraction == 1.0f) {
            removeLoading()
            success?.invoke()
          }
        }
      } else {
        removeLoading()
        success?.invoke()
      }
    }
  }

  /**
   * 是否处于Loading状态
   */
  fun isLoading() = loadingViewBinding != null

  private fun removeLoading() {
    // Listeners are removed first so the deferred finish listener from hideLoading cannot fire
    // again.
    loadingAnimator?.removeAllListeners()
    loadingAnimator?.removeAllUpdateListeners()
    loadingAnimator = null

    loadingViewBinding?.root?.parent?.let { parent ->
      (parent as ViewGroup).removeView(loadingViewBinding?.root)
    }
    loadingViewBinding = null
    loginLoadingTime = 0
    HandlerUtils.removeCallbacks(loginLoadingRunnable)
  }
  /**
   * 停止手势引导动画
   */
  fun clearHandGuideAnimation(ivHandGuide: View) {
    ivHandGuide.clearAnimation()
    // INVISIBLE rather than GONE keeps the hand's layout space.
    handGuideAnimatorSet?.cancel()
    if (ivHandGuide.visibility == View.VISIBLE) {
      ivHandGuide.visibility = View.INVISIBLE
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtils.setDarkStatusBar(window)
    /**
     * 重写 Activity 的 onCreate 生命周期方法。在 Activity 被创建时会自动调用，通常用于初始化组件或配置。
     */
  }





  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

    return super.dispatchTouchEvent(ev)
  }

  private var handGuideAnimatorSet: AnimatorSet? = null
  fun startHandGuideAnimation(ivHandGuide: View) {
    // A running pulse is left alone, and an existing set is reused rather than rebuilt.
    if (handGuideAnimatorSet?.isRunning == true) return
    if (handGuideAnimatorSet == null) {
      handGuideAnimatorSet = AnimatorSet()
    }
    ivHandGuide.visibility = View.VISIBLE

    // 创建缩放动画
    val scaleX = ObjectAnimator.ofFloat(ivHandGuide, "scaleX", 0.85f, 1.0f, 0.8f)
    val scaleY = ObjectAnimator.ofFloat(ivHandGuide, "scaleY", 0.85f, 1.0f, 0.8f)

    // Each axis loops 0.85 → 1.0 → 0.8 forever. Repeat is set on the children because the set
    // itself has no repeat count.
    scaleX.repeatCount = ValueAnimator.INFINITE
    scaleY.repeatCount = ValueAnimator.INFINITE

    // 设置动画时长
    handGuideAnimatorSet?.duration = 600
    handGuideAnimatorSet?.interpolator = DecelerateInterpolator()
    // 同时执行两个动画
    handGuideAnimatorSet?.play(scaleX)?.with(scaleY)
    // Raising the hand above its siblings keeps the pulse from being hidden by them.
    ivHandGuide.bringToFront()
    handGuideAnimatorSet?.start()
  }

  /**
   * 对系统Resource进行强制设置，在设置-显示-字体大小设置为最大尺寸时要用，防止app布局被撑开。
   */
  override fun getResources(): Resources {
    val resources = super.getResources()
    val configuration = resources.configuration
    val displayMetrics = resources.displayMetrics
    // Forcing fontScale to 1 keeps the system font-size setting from enlarging sp text.
    // scaledDensity becomes density × 1.
    if (configuration.fontScale != 1f) {
      configuration.fontScale = 1f
      val configuredResources = createConfigurationContext(configuration).resources
      displayMetrics.scaledDensity = (displayMetrics.density * configuration.fontScale)
      return configuredResources
    }
    return resources
  }

  /**
   * 配置更改时调用。
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.fontScale != 1f) {
      // Reading resources runs the override above, which re-applies the fixed font scale.
      resources
    }
  }
}
