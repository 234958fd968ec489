/*
 * Loads and plays a rewarded video through the ad SDK, turning its callbacks into RewardAdListener
 * events and AdEventReporter events. load stores the caller's listener in a field and requests the
 * ad; the loaded ad is kept in ad, and when showWhenCached is set, the cached callback calls show.
 * show attaches an interaction listener that reads the listener field when each event fires,
 * reports reward success or failure from onRewardArrived, and destroys the loader when the ad
 * closes. destroy is one-way: it clears the ad, its SDK listeners and the stored listener, after
 * which load does nothing.
 */
package ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import app.view.JsonUtils
import app.session.AppSession
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class RewardAdLoader {

    private val tag = "TTRewardAdLoader"
    private var ad: TTRewardVideoAd? = null
    /**
     * One-way flag; there is no loading flag here, so overlapping load calls each send their own
     * request.
     */
    private var destroyed: Boolean = false

    /**
     * In a fun interface only onError is abstract, so a lambda passed as the listener handles
     * errors while every other event falls back to its empty default.
     */
    fun interface RewardAdListener {
        fun onCached(ad: TTRewardVideoAd?) {} // 加载成功回调

        // 奖励发放成功 - 对应 TTRewardVideoAd.RewardAdInteractionListener.onRewardArrived()
        fun onRewardGranted(extraInfo: Bundle?) {}

        fun onRewardFailed(extraInfo: Bundle?)  {}

        fun onShowExtraInfo(mediaExtraInfo: MutableMap<String, Any?>)   {}         // 视频展示回调
        fun onClick()  {}          // 广告点击回调
        fun onClose()  {}       // 广告关闭回调
        fun onSkipped()       {}  // 跳过回调
        fun onVideoComplete()  {}  // 视频播放完成回调
        fun onVideoError()    {}  // 播放错误回调
        /**
         * The only member without a default body, so every listener must handle both load errors
         * and the "Ad not ready" case from show.
         */
        fun onError(code: Int, message: String?)


    }

    /**
     * Written by every load call; show's interaction callbacks read it when each event fires, so a
     * later load with another listener redirects the events of an ad that is already showing.
     */
    private var listener: RewardAdListener? = null

    fun createSlot(orientation: Int): AdSlot {
        val mediationAdSlot = MediationAdSlot.Builder()
            .setMuted(false)
            .build()
        return AdSlot.Builder()
            .setCodeId("YOUR_REWARD_CODE_ID")
            .setOrientation(orientation)
            .setUserID(AppSession.getUserId() + "\$YOUR_REWARD_CODE_ID")
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }

    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        ad?.setRewardAdInteractionListener(null)
        ad?.setDownloadListener(null)
        ad?.mediationManager?.destroy()
        ad = null
        listener = null
    }

    fun load(activity: Activity, listener: RewardAdListener?, showWhenCached: Boolean) {
        // destroyed is checked only here; if destroy runs while the request is in flight, the
        // callbacks below still store the ad and call the listener, and only the automatic show
        // checks the flag again.
        if (destroyed) return
        this.listener = listener
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        AdEventReporter.reportAdRequest(AdType.RV, "YOUR_REWARD_CODE_ID")
        adNative.loadRewardVideoAd(createSlot(1), object : TTAdNative.RewardVideoAdListener {

            override fun onError(code: Int, message: String?) {
                Log.d(tag, "onError: $code, $message")
                // This is load's listener parameter, not the field, so errors reach the caller of
                // this request even if the field has changed since.
                listener?.onError(code, message)
                AdEventReporter.reportAdResponseFail(AdType.RV, "YOUR_REWARD_CODE_ID", message ?: "Unknown error")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Log.d(tag, "onRewardVideoAdLoad")
                // A missing or non-numeric eCPM is reported as -1.0 here, where the interstitial
                // loader reports 0.0; for example, "3.2" gives 3.2 and an absent key gives -1.0.
                val ecpm = ad?.mediaExtraInfo?.get("ecpm")?.toString()?.toDoubleOrNull() ?: -1.0
                AdEventReporter.reportAdResponse(AdType.RV, "YOUR_REWARD_CODE_ID", ecpm)
                this@RewardAdLoader.ad = ad
                listener?.onCached(ad)
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                Log.d(tag, "onRewardVideoCached")
                this@RewardAdLoader.ad = ad
                if (showWhenCached && !destroyed) {
                    // show runs before the logging below; the JsonUtils dumps of the mediation
                    // manager, the load info and the extra map go only to the debug log.
                    show(activity)
                    val adInfo = ad?.mediaExtraInfo
                    val mediationInfo = ad?.mediationManager?.let { JsonUtils.toPrettyJson(it) }
                    Log.d("RewardAdLoader", "onRewardVideoCached : $mediationInfo")
                    val adLoadInfo = ad?.mediationManager?.adLoadInfo?.let { JsonUtils.toPrettyJson(it) }
                    Log.d("RewardAdLoader", "onRewardVideoCached : $adLoadInfo")
                    val rawData =  adInfo?.let { JsonUtils.toPrettyJson(it) }
                    Log.d("RewardAdLoader", "onRewardVideoCached : $rawData")
                }
            }

            // Empty overload; only the overload that carries the ad can trigger the show.
            override fun onRewardVideoCached() {
            }
        })
    }

    fun show(activity: Activity) {
        // 已加载但尚未就绪时重新加载，并在缓存完成后展示
        val loadedButNotReady = (ad?.mediationManager != null  && ad?.mediationManager?.isReady == false)
        if (loadedButNotReady) {
            // Reloading with showWhenCached set to true makes onRewardVideoCached show the new ad
            // automatically, with the current listener field passed back in as the listener.
            load(activity, listener , true)
            return
        }
        // apply returns the ad itself, so the run block below runs only when no ad is stored,
        // never when an ad is present but not ready.
        ad?.apply {
            if (mediationManager.isReady) {
                setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {

                    override fun onAdShow() {
                        Log.d(tag, "onAdShow")
                        val adInfo = JsonUtils.toPrettyJson(mediationManager)
                        Log.d("RewardAdLoader", "Ad : $adInfo")
                        // this@apply names the ad being shown, so the extra info comes from that
                        // ad and not from whatever the ad field holds later.
                        listener?.onShowExtraInfo(this@apply.mediaExtraInfo)
                    }

                    override fun onAdVideoBarClick() {
                        Log.d(tag, "onAdVideoBarClick")
                        listener?.onClick()
                    }

                    override fun onAdClose() {
                        Log.d(tag, "onAdClose")
                        listener?.onClose()
                        // onClose is sent first because destroy clears the listener field;
                        // swapping these two lines would drop the close event.
                        this@RewardAdLoader.destroy()

                    }

                    override fun onVideoComplete() {
                        Log.d(tag, "onVideoComplete")
                        listener?.onVideoComplete()
                    }

                    override fun onVideoError() {
                        Log.d(tag, "onVideoError")
                        listener?.onVideoError()
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        Log.d(
                            tag,
                            "onRewardArrived isRewardValid=$isRewardValid, rewardType=$rewardType, extraInfo=${JsonUtils.toPrettyJson(extraInfo)}"
                        )
                        // isRewardValid alone picks the callback; the Bundle is passed through
                        // without checks and rewardType is only logged.
                        if (isRewardValid) {
                            listener?.onRewardGranted(extraInfo)
                        } else {
                            listener?.onRewardFailed(extraInfo)
                        }
                    }

                    override fun onSkippedVideo() {
                        Log.d(tag, "onSkippedVideo")
                        listener?.onSkipped()
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        // onRewardVerify is only logged; the reward outcome reaches the listener
                        // solely through onRewardArrived.
                        Log.d(
                            tag,
                            "onRewardVerify rewardVerify=$rewardVerify, rewardAmount=$rewardAmount, rewardName=$rewardName, errorCode=$errorCode, errorMsg=$errorMsg"
                        )
                    }
                })
                showRewardVideoAd(activity)

            }
        } ?: run {
            // Reached only when ad is null, for example when show runs before any ad arrived;
            // after destroy the listener field is also null, so nothing is reported.
            listener?.onError(-1, "Ad not ready")
        }
    }
}
