/*
 * Loads and shows one full-screen interstitial through the ad SDK, reporting request and response
 * events through AdEventReporter. load creates an SDK native loader on each call, stores the
 * returned ad in the ad field, and tries to show it as soon as the video is cached. show attaches
 * an InterstitialInteractionListener that forwards playback events to the caller's listener. The
 * loading flag blocks overlapping requests, and destroyed is one-way: after destroy, whether
 * called directly or on ad close, load does nothing, show returns false and isReady reports false.
 */
package ads

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

class InterstitialAdLoader {

    private val tag = "TTInterstitialAdLoader"
    /**
     * Set by both the load callback and the cached callback, and cleared only by destroy.
     */
    private var ad: TTFullScreenVideoAd? = null

    /**
     * True from the request until onError, the load callback or the cached callback; while it is
     * true, a second load call is ignored without notifying its listener.
     */
    private var loading = false
    private var destroyed = false

    /**
     * Every method has an empty default body, so callers override only the events they need.
     */
    interface InterstitialListener {
        fun onLoaded(ad: TTFullScreenVideoAd?) {}             // 加载成功回调
        fun onVideoCached() {}    // 视频缓存完成回调
        fun onError(code: Int, message: String?) {}      // 加载失败回调
        fun onShow() {}           // 广告展示回调
        fun onClick() {}          // 广告点击回调
        fun onClose() {}          // 广告关闭回调
        fun onVideoComplete() {}  // 视频播放完成回调
        fun onSkipped() {}        // 视频跳过回调
    }

    /**
     * A new slot with sound on is built for every load.
     */
    fun createSlot(): AdSlot {
        val mediationAdSlot = MediationAdSlot.Builder()
            .setMuted(false)
            .build()

        return AdSlot.Builder()
            .setCodeId("YOUR_INTERSTITIAL_CODE_ID")
            .setOrientation(1)
            .setMediationAdSlot(mediationAdSlot)
            .build()
    }

    fun load(activity: Activity, listener: InterstitialListener?) {
        if (destroyed || loading) return
        // An ad still ready from an earlier load is handed back through onLoaded, with no new
        // request and no ad_request event.
        if (isReady()) {
            listener?.onLoaded(ad)
            return
        }
        loading = true
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Reported before the SDK call, so every request that passes the guards above is counted,
        // including one that later fails.
        AdEventReporter.reportAdRequest(AdType.HALF, "YOUR_INTERSTITIAL_CODE_ID")
        adNative.loadFullScreenVideoAd(createSlot(), object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, message: String?) {
                loading = false
                Log.d(tag, "onError: $code, $message")
                listener?.onError(code, message)
                AdEventReporter.reportAdResponseFail(AdType.HALF, "YOUR_INTERSTITIAL_CODE_ID", message ?: "Unknown error")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                loading = false
                Log.d(tag, "onFullScreenVideoAdLoad")
                // Stored before onLoaded fires, so a listener can call show or isReady from inside
                // onLoaded.
                this@InterstitialAdLoader.ad = ad
                // Falls back to 0.0 when no eCPM is present; a number or its text are both read.
                val ecpm = ad?.mediaExtraInfo?.get("ecpm")?.toString()?.toDoubleOrNull() ?: 0.0
                AdEventReporter.reportAdResponse(AdType.HALF, "YOUR_INTERSTITIAL_CODE_ID", ecpm)
                listener?.onLoaded(ad)
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                loading = false
                Log.d(tag, "onFullScreenVideoCached")
                this@InterstitialAdLoader.ad = ad
                // Caching triggers an automatic show attempt before onVideoCached reaches the
                // listener; if the mediation manager is not ready or the loader is destroyed, show
                // returns false and nothing plays.
                show(activity, listener)
                listener?.onVideoCached()
            }

            // The no-argument overload is empty, so only the overload carrying the ad triggers a
            // show.
            override fun onFullScreenVideoCached() {
            }
        })
    }

    fun show(activity: Activity, listener: InterstitialListener?): Boolean {
        // A null ad skips the whole block and the method returns false.
        ad?.apply { 
            if (mediationManager.isReady && !destroyed) {
                // A new interaction listener is attached on each successful show, replacing any
                // earlier one; it keeps the loader so that closing the ad can destroy it.
                setFullScreenVideoAdInteractionListener(
                    InterstitialInteractionListener(listener, this@InterstitialAdLoader)
                )
                showFullScreenVideoAd(activity)
                return true
            }
        }
        return false
    }

    fun isReady(): Boolean {
        val current = ad ?: return false
        if (destroyed) return false
        // Comparing with true makes a null mediationManager count as not ready.
        return current.mediationManager?.isReady == true
    }

    fun destroy() {
        if (destroyed) {
            return
        }
        destroyed = true
        // Detaching the interaction listener first stops later SDK callbacks from reaching the
        // caller's listener.
        ad?.setFullScreenVideoAdInteractionListener(null)
        ad = null
        loading =false
    }

    // 处理广告交互回调，广告关闭后释放加载器
    class InterstitialInteractionListener(
        private val listener: InterstitialListener?,
        private val loader: InterstitialAdLoader
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        override fun onAdShow() {
            listener?.onShow()
        }

        override fun onAdVideoBarClick() {
            listener?.onClick()
        }

        override fun onAdClose() {
            listener?.onClose()
            // Closing the ad ends this loader for good; another interstitial needs a new
            // InterstitialAdLoader instance.
            loader.destroy()
        }

        override fun onVideoComplete() {
            listener?.onVideoComplete()
        }

        override fun onSkippedVideo() {
            listener?.onSkipped()
        }
    }
}
