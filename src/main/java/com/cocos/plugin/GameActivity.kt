/*
 * Hosts the Cocos game as an Android activity and manages the native layer around it: a splash
 * overlay with an animated progress bar, startup data loading through PlayerViewModel, and dialogs
 * driven by app events and network changes. onCreate shows the overlay and starts the real-name
 * check that leads to viewModel.requestData. It then subscribes to loading failures, EventBus
 * flows and connectivity callbacks. The overlay stays until hideLoading removes it, and isLoading
 * (binding non-null) gates banner changes in the dialog and lifecycle callbacks. Dialogs reported
 * through DialogHost are tracked in a stack, so the banner is dimmed while a dialog is open and
 * shown again when the last one closes.
 */
package com.cocos.plugin

import app.addiction.AddictionManager
import ads.AdEventReporter
import ads.AdType
import ads.InterstitialAdLoader
import app.analytics.AnalyticsTracker
import anim.ItemHandler
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.game.idiom.common.dialog.BaseDialogFragment
import com.game.idiom.common.dialog.NetworkErrorDialogFragment
import com.game.idiom.profile.SettingDialog
import com.game.idiom.verify.VerifySuccessToast
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.LayoutRichesLoadingBinding
import app.host.DialogHost
import earning.EarningType
import event.AppEvent
import event.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.cocos2dx.lib.Cocos2dxActivity
import app.realname.RealNameGate
import app.common.ActivityAnimUtil
import app.common.AdBannerManager
import app.common.HandlerUtils
import app.common.StatusBarUtils
import app.common.ToastUtil
import java.util.HashMap
import java.util.Stack

class GameActivity : Cocos2dxActivity(), DialogHost {

    /**
     * Elapsed milliseconds of the login dots animation, stepped by 250; -1 makes the runnable
     * return without rescheduling.
     */
    private var loginLoadingTime: Int = -1
    private val loginLoadingRunnable = object : Runnable {
        override fun run() {
            // Stops the loop once removeLoading has cleared the binding.
            val loadingBinding = loadingViewBinding ?: return
            if (loginLoadingTime == -1) {
                return
            }
            // Three frames of 250 ms each: time 0 gives index 0, 250 gives 1, 500 gives 2 and 750
            // wraps back to 0, so one cycle lasts 750 ms.
            val index = (loginLoadingTime / 250) % 3
            loadingBinding.tvLoggingInExtra.text = when (index) {
                0 -> " \u00B7"
                1 -> " \u00B7 \u00B7"
                else -> " \u00B7 \u00B7 \u00B7"
            }
            loginLoadingTime += 250
            // Reschedules itself, so the loop keeps running until the binding is gone or the
            // callback is removed.
            HandlerUtils.postDelayed(250, this)
        }
    }

    internal val viewModel: PlayerViewModel by viewModels()

    private var loadingViewBinding: LayoutRichesLoadingBinding? = null

    /**
     * Open dialogs in creation order, fed by onDialogCreate and onDialogDestroy; the banner is
     * shown again only when this is empty.
     */
    private val dialogStack = Stack<BaseDialogFragment>()

    /**
     * Progress animation of the overlay; hideLoading waits for it to finish before removing the
     * overlay.
     */
    private var loadingAnimator: ValueAnimator? = null

    /**
     * 第一次按下返回键
     */
    private var firstBackPressed = true

    /**
     * Pins the font scale to 1 so the system font-size setting does not resize layouts. When the
     * scale differs, resources come from a configuration context with fontScale 1, and
     * scaledDensity becomes density times 1, which equals density.
     */
    override fun getResources(): Resources {
        var resources = super.getResources()
        val configuration = resources.configuration
        val dm = resources.displayMetrics
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources = createConfigurationContext(configuration).resources
            dm.scaledDensity = dm.density * configuration.fontScale
        }
        return resources
    }

    private fun checkRealNameStatus() {
        lifecycleScope.launch {
            // With the gate enabled, data is requested only after the verification toast is
            // destroyed; otherwise it is requested at once.
            if (RealNameGate.refreshEnabled()) {
                RealNameGate.checkRealName(activity = this@GameActivity, nextAction = {
                    VerifySuccessToast.show(supportFragmentManager).setDestroyAction {
                        viewModel.requestData()
                    }
                })
            } else {
                viewModel.requestData()
            }
        }
    }

    /**
     * True from showLoading until removeLoading clears the binding.
     */
    internal fun isLoading() = loadingViewBinding != null

    /**
     * 销毁启动页的view
     */
    fun hideLoading(block: (() -> Unit)? = null) {
        // Does nothing, and never calls block, when no overlay exists. Posting to the root defers
        // the check to the view's queue. If the progress animation is still running, removal and
        // block wait for the frame whose fraction reaches 1.
        loadingViewBinding?.root?.apply {
            post {
                if (loadingAnimator?.isRunning == true) {
                    //如果动画没有结束的话，在动画结束后销毁
                    loadingAnimator?.addUpdateListener {
                        if (it.animatedFraction == 1f) {
                            removeLoading()
                            block?.invoke()
                        }
                    }
                } else {
                    removeLoading()
                    block?.invoke()
                }
            }
        }
    }

    /**
     * Detaches the animator listeners first so a late frame cannot call removeLoading again, then
     * takes the overlay out of its parent. Clearing the binding also ends the dots loop, and the
     * pending callback is removed.
     */
    private fun removeLoading() {
        loadingAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
            loadingAnimator = null
        }
        loadingViewBinding?.let {
            val parent = it.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it.root)
            }
        }
        loadingViewBinding = null
        loginLoadingTime = 0
        HandlerUtils.remove(loginLoadingRunnable)
    }

    private fun observeLoadingStatus() {
        // Each loading-status emission is a loading failure and offers the retry dialog.
        lifecycleScope.launch {
            viewModel.loadingStatus.observeLoadingFailure(this@GameActivity)
        }
    }

    private var loadingFailDialog: NetworkErrorDialogFragment? = null

    fun showLoadingFailDialog() {
        // Shows at most one retry dialog at a time, and none while the cancel-mode dialog is set.
        if (loadingFailDialog == null && cancelDialog == null) {
            //启动页
            val dialog = NetworkErrorDialogFragment
                .show(supportFragmentManager, true)
            dialog.setReloadListener(object : NetworkErrorDialogFragment.ReloadListener {
                override fun reload(dialog: NetworkErrorDialogFragment?) {
                    // Clearing the field first lets a later failure show a fresh dialog.
                    loadingFailDialog = null
                    viewModel.requestData()
                }

            })
            loadingFailDialog = dialog
        }
    }

    internal var noNetworkErrorDialog: NetworkErrorDialogFragment? = null

    private var cancelDialog: NetworkErrorDialogFragment? = null

    /**
     * 显示loading效果
     */
    private fun showLoading() {
        // The binding is inflated once and reused; the check below keeps it from being added twice
        // when layout_loading is already in the content frame.
        if (loadingViewBinding == null) {
            loadingViewBinding = LayoutRichesLoadingBinding.inflate(layoutInflater)
        }
        val contentFrame = window.decorView.findViewById<FrameLayout>(android.R.id.content)
        val oldContainer = contentFrame.findViewById<View>(R.id.layout_loading)
        if (oldContainer != null) {
            //如果不为空
            return
        }
        //view的宽高
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentFrame.addView(loadingViewBinding?.root, params)
        loadingViewBinding?.root?.setBackgroundResource(R.drawable.splash)
        // Restarts the dots from frame 0.
        loginLoadingTime = 0
        HandlerUtils.post(loginLoadingRunnable)
        // Posted so the animation starts after the overlay has been attached.
        loadingViewBinding?.root?.post {
            loadingViewBinding?.apply {
                // Setting a click listener makes the overlay clickable, so it absorbs taps meant
                // for views beneath it.
                root.setOnClickListener {

                }
                // Drawable levels run from 0 to 10000, so the bar fills from 10% to 99.5% over 2
                // s, fast at first and then slowing.
                loadingAnimator = ValueAnimator.ofInt(
                    1000,
                    9950
                ).apply {
                    this.duration = 2000L
                    this.interpolator = DecelerateInterpolator()
                    this.addUpdateListener { animator ->
                        loadingBar.drawable.level = animator.animatedValue as Int
                        val layoutParams = loadingBarNpc.layoutParams as ConstraintLayout.LayoutParams
                        // The character moves from bias 0.1 to 0.9: fraction 0 gives 0.1, 0.5
                        // gives 0.5 and 1 gives 0.9.
                        layoutParams.horizontalBias =
                            (0.8f * animator.animatedFraction + 0.1f)
                        loadingBarNpc.layoutParams = layoutParams
                    }
                }
                loadingAnimator?.start()
            }
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        val state = Lifecycle.State.CREATED
        val activity = this@GameActivity
        // Flows are keyed by the simple name of the event class and narrowed to AppEvent.
        fun events(type: Class<*>) = EventBus.getFlow(type.simpleName).filterIsInstance<AppEvent>()
        // Each collector runs in its own coroutine, so one suspended handler does not hold up the
        // others. Handlers run only while the lifecycle is at least CREATED.
        lifecycleScope.launch {
            CocosInitObserver(events(AppEvent.CocosInitFinishedEvent::class.java), activity, state, activity).observe()
        }
        lifecycleScope.launch {
            GameStatusRefreshedObserver(events(AppEvent.GameStatusRefreshedEvent::class.java), activity, state, activity).observe()
        }
        // Not wrapped in launch because observeSettingEvents starts its own coroutine.
        observeSettingEvents(events(AppEvent.SettingClickEvent::class.java), activity, state)
        lifecycleScope.launch {
            collectEliminateEvents(events(AppEvent.EliminateEvent::class.java), activity, state, activity)
        }
        lifecycleScope.launch {
            collectAdEvents(events(AppEvent.HalfScreenAdEvent::class.java), activity, state, activity)
        }
        lifecycleScope.launch {
            collectFakeWithdrawEvents(events(AppEvent.FakeWithdrawClickEvent::class.java), activity, state, activity)
        }
        lifecycleScope.launch {
            RealWithdrawEntryObserver(events(AppEvent.RealWithdrawClickEvent::class.java), activity, state, activity).observe()
        }
        lifecycleScope.launch {
            IgnoredEventObserver(events(AppEvent.GameEventEleventh::class.java), activity, state, activity).observe()
        }
        lifecycleScope.launch {
            // A cancelled account (code 50002) gets the cancel-mode dialog, which offers no retry.
            events(AppEvent.CancelUserEvent::class.java).collect {
                lifecycle.whenStateAtLeast(state) {
                    // While cancelDialog is set, later cancel events show nothing new, and the
                    // same field blocks showLoadingFailDialog.
                    if (cancelDialog == null) {
                        cancelDialog = NetworkErrorDialogFragment.show(supportFragmentManager, true, cancelMode = true)
                    }
                }
            }
        }
    }

    internal fun onGameStatusRefreshed() = checkLoadingDone(this)

    private fun observeSettingEvents(flow: Flow<AppEvent>, owner: LifecycleOwner, minState: Lifecycle.State) {
        lifecycleScope.launch {
            flow.collect { event ->
                owner.lifecycle.whenStateAtLeast(minState) {
                    // Event types other than SettingClickEvent are ignored.
                    when (event) {
                        is AppEvent.SettingClickEvent -> {
                            SettingDialog.show(supportFragmentManager)
                        }
                    }
                }
            }
        }
    }

    private fun initNetworkListener() {
        val manager = getSystemService(ConnectivityManager::class.java)
        // The default network callback reports when the active network is lost and when one
        // becomes available again.
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                //网络恢复后移除异常弹窗
                noNetworkErrorDialog?.dismissWithAnimation()
                noNetworkErrorDialog = null
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Each loss shows a dialog that closes on submit and replaces the stored
                // reference; its reload listener receives the ConnectivityManager.
                noNetworkErrorDialog = NetworkErrorDialogFragment.show(supportFragmentManager, true, dismissOnSubmit = true).also {
                    it.setReloadListener(NetworkReloadListener(manager, this@GameActivity))
                }
            }
        })
    }

    private val resetFirstPressedStatus = Runnable {
        firstBackPressed = true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    /**
     * Exit needs two presses within 2 s. The first press shows a toast and schedules the flag
     * reset. A second press at 1.5 s finishes the activity, while one at 2.5 s only shows the
     * toast again.
     */
    override fun onBackPressed() {
        if (firstBackPressed) {
            firstBackPressed = false
            ToastUtil.show(R.string.click_one_more_time_to_exit)
            HandlerUtils.postDelayed(2000, resetFirstPressedStatus)
            return
        }
        finish()
        // Drops the pending reset because the activity is finishing.
        HandlerUtils.remove(resetFirstPressedStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setDarkStatusBar(window)
        AnalyticsTracker.track("enter_app")
        // The overlay goes up before any data is requested, so the game view stays covered during
        // startup.
        showLoading()
        // Counts whole seconds after creation into countTime and stops at 30.
        countJob = lifecycleScope.launch {
            repeat(30) {
                delay(1000)
                countTime++
            }
        }
        checkRealNameStatus()
        observeLoadingStatus()
        initEvent()
        initNetworkListener()
    }

    private var countJob: Job? = null

    /**
     * Seconds elapsed since onCreate, from 0 to 30, written by countJob.
     */
    @Volatile
    private var countTime: Int = 0

    fun showHalfScreenAd(place: String) {
        // The ad chance is reported before loading, so it is counted even when the load fails; the
        // listener carries place.
        AdEventReporter.reportAdChance(AdType.HALF, place)
        InterstitialAdLoader().load(this, HalfScreenAdListener(place))
    }

    override fun onDialogCreate(dialog: BaseDialogFragment) {
        dialogStack.push(dialog)
        // While the overlay is up the banner is left as it is; otherwise each new dialog dims it
        // to 40% opacity.
        if (!isLoading()) {
            AdBannerManager.setBannerAlpha(0.4f)
        }
    }

    override fun onDialogDestroy(dialog: BaseDialogFragment) {
        try {
            // Unknown dialogs are skipped, so a destroy without a matching create leaves the stack
            // unchanged.
            if (dialogStack.contains(dialog)) {
                dialogStack.remove(dialog)
            }
            // The banner comes back only when the last tracked dialog has closed and the overlay
            // is gone.
            if (dialogStack.isEmpty() && !isLoading()) {
                AdBannerManager.showBanner()
            }
        } catch (e: Exception) {
        }
    }

    override fun onRestart() {
        // On return from the background, the banner is hidden unless the overlay is up, then the
        // addiction status is checked; onResume runs after this.
        super.onRestart()
        if (!isLoading()) {
            AdBannerManager.hideBanner()
        }
        AddictionManager.checkAddictionStatus(supportFragmentManager, false)
    }

    private var earningAnimMap: HashMap<EarningType, Any> = HashMap()

    private fun showCollectAnim(
        earnings: List<EarningType>,
        finished: (() -> Unit)? = null
    ) {
        // An empty list plays nothing and never calls finished.
        if (earnings.isEmpty()) {
            return
        }

        ActivityAnimUtil.disableAnim(this)
        ActivityAnimUtil.enableAnim(this)

        // Each type plays whatever animation is stored for it in earningAnimMap.
        earnings.forEachIndexed { index, earningType ->
            //播放动画
            ItemHandler.play(earningAnimMap[earningType])
        }
    }

    override fun onResume() {
        super.onResume()
        AdBannerManager.showBanner()
    }

    companion object {
        private const val TAG = "GameActivity"

        private const val KEY_START_SOURCE = "key_start_source"

        /**
         * Passes source to the new activity under KEY_START_SOURCE.
         */
        fun start(source: String, context: Context) {
            context.startActivity(Intent(context, GameActivity::class.java).apply {
                putExtra(KEY_START_SOURCE, source)
            })
        }
    }
}
