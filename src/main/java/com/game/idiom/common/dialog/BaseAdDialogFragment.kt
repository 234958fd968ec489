/*
 * Runs a rewarded video ad from a dialog and turns its outcome into a reward. showRewardAd starts
 * the load; when the ad reports it is showing, the dialog hides itself and marks a reward as
 * pending, and the ad's reward callback records a transaction id. On the next onResume, loadReward
 * asks RewardRepository for the reward under that id, then either restores the dialog through
 * onRewardFail or stores the result and calls onRewardReceived. When the view is destroyed, the
 * reward action or the no-reward action runs, depending on whether a reward was stored.
 */
package com.game.idiom.common.dialog

import ads.AdEventReporter
import ads.AdType
import ads.RewardAdLoader
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.adslot.AdScene
import app.common.ToastUtil
import app.reward.RewardRepository
import app.view.JsonUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.game.idiom.http.bean.CommRewardBean
import com.velvator.hysgame.R
import kotlinx.coroutines.launch

abstract class BaseAdDialogFragment : BaseDialogFragment() {
    /** Set when the ad was shown; the reward is queried on the next resume. */
    private var pendingReward = false
    /**
     * True once the ad reports it is showing; a load error before that brings the dialog back
     * without a toast through onRewardFail(false).
     */
    private var adShown: Boolean = false
    /**
     * Reset at each load and set only by the ad's reward callback; loadReward and onClose read it
     * to pick the success or failure path.
     */
    private var rewarded = false
    /**
     * Stays null unless the server returns a reward, and onDestroyView uses null to choose the
     * no-reward action.
     */
    var cpmRewardBean: CommRewardBean? = null
    protected var onNoRewardAction: ((Int) -> Unit)? = null
    private var onRewardAction: ((CommRewardBean) -> Unit)? = null
    /**
     * Transaction id from the ad's reward callback, passed to queryAndReportReward.
     */
    private var transId = ""
    /**
     * Value handed to onNoRewardAction when the view is destroyed without a reward; subclasses may
     * set it.
     */
    protected var noRewardResult = -1

    protected abstract fun getAdPosition(): Int

    protected open fun onAdLoadError() {}
    /**
     * The default failure path replays the enter animation, which makes the content visible again
     * and hides the spinner that loadReward showed.
     */
    protected open fun onRewardFail(showToast: Boolean = true) {
        if (showToast) {
            ToastUtil.showToast(R.string.ad_show_error_toast)
        }
        showEnterAnimation()
    }
    protected open fun onRewardReceived(reward: CommRewardBean) {}
    protected open fun onRewardGranted() {}
    protected open fun onRewardNotGranted() {}
    protected open fun onAdShown() {}

    /**
     * Returns this so the call can be chained; the action runs from onDestroyView once a reward is
     * stored.
     */
    fun setRewardAction(action: (CommRewardBean) -> Unit): BaseAdDialogFragment {
        onRewardAction = action
        return this
    }

    private fun loadRewardAd() {
        rewarded = false
        val activity = activity ?: return
        RewardAdLoader().load(activity, object : RewardAdLoader.RewardAdListener {
            override fun onCached(ad: TTRewardVideoAd?) {
                super.onCached(ad)
            }

            override fun onError(code: Int, message: String?) {
                Log.d("rewardVideoRewardAd", "onError code=$code, msg=$message")
                onAdLoadError()
                if (!adShown) {
                    onRewardFail(false)
                }
                ToastUtil.showToast(R.string.loading_video_failed)
            }
            override fun onClick() {
                super.onClick()
            }

            override fun onShowExtraInfo(mediaExtraInfo: MutableMap<String, Any?>) {
                super.onShowExtraInfo(mediaExtraInfo)
                Log.d("showRewardVideoAd", "onShow extraInfo = ${JsonUtils.toPrettyJson(mediaExtraInfo)}")
                // The eCPM may be of any type, so it is turned into text and parsed: "12.5"
                // reports 12.5, while a missing or non-numeric value reports 0.0.
                val ecpmStr = mediaExtraInfo["ecpm"]?.toString()
                val adScene = AdScene.nameOf(getAdPosition())
                AdEventReporter.reportAdShow(
                    adType = AdType.RV,
                    adScene = adScene,
                    placementId = "YOUR_AD_UNIT_ID",
                    eCPM = ecpmStr?.toDoubleOrNull() ?: 0.0,
                    ""
                )
                // Marking the reward as pending and hiding the root means the reward query waits
                // for the next onResume.
                pendingReward = true
                adShown = true
                onAdShown()
                hideRoot()
            }

            override fun onClose() {
                super.onClose()
                Log.d("rewardVideoRewardAd", "onClose. isAdRewarded=$rewarded")
                if (rewarded) {
                    onRewardGranted()
                } else {
                    ToastUtil.showToast(R.string.ad_show_error_toast)
                    onRewardNotGranted()
                }
            }
            override fun onRewardFailed(extraInfo: Bundle?) {
                super.onRewardFailed(extraInfo)
                Log.d("rewardVideoRewardAd", "onRewardInvalid extraInfo = ${JsonUtils.toPrettyJson(extraInfo)}")
            }
            override fun onRewardGranted(extraInfo: Bundle?) {
                super.onRewardGranted(extraInfo)
                // A missing transId becomes the text "null", because toString is called on the
                // nullable cast.
                transId = (extraInfo!!.get("transId") as String?).toString()
                Log.d("rewardVideoRewardAd", "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: $transId")
                val extraInfoStr = JsonUtils.toPrettyJson(extraInfo)
                Log.d("rewardVideoRewardAd", "onRewardValid. extraInfo = $extraInfoStr")
                rewarded = true
                onRewardVerified()
            }

        }, true)
    }

    protected open fun onRewardVerified() {}

    /**
     * Shows the spinner, then in lifecycleScope either fails at once when no reward was verified
     * or queries the server with transId.
     */
    open fun loadReward() {
        showLoading()
        lifecycleScope.launch {
            if (!rewarded) {
                onRewardFail(false)
                return@launch
            }
            val response = RewardRepository.queryAndReportReward(transId)
            // When interceptErrorCode returns true, neither the failure hook nor the success hook
            // runs here.
            if (!response.interceptErrorCode()) {
                if (!response.isSuccess || response.data == null) {
                    Log.d("loadReward", "Code: ${response.code}, Msg: ${response.msg}")
                    response.msg = ""
                    onRewardFail()
                }
            }
            if (!response.interceptErrorCode() && response.isSuccess && response.data != null) {
                val reward = response.data
                cpmRewardBean = reward
                onRewardReceived(reward)
            }
        }
    }

    protected fun showRewardAd() {
        AdEventReporter.reportAdChance(
            adType = AdType.RV,
            adScene = AdScene.nameOf(getAdPosition())
        )
        // The ad-chance event is reported even when there is no activity and nothing is loaded.
        if (activity == null) return
        loadRewardAd()
        // Cleared after the load starts, so a show from an earlier request no longer counts.
        adShown = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * super runs first, so the host notification and destroy listener of BaseDialogFragment fire
     * before the reward or no-reward action.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val reward = cpmRewardBean
        if (reward == null) {
            onNoRewardAction?.invoke(noRewardResult)
        } else {
            onRewardAction?.invoke(reward)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the query, so a later resume does not query the same reward
        // again.
        if (pendingReward) {
            pendingReward = false
            loadReward()
        }
    }
}
