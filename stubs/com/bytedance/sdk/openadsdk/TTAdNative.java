// Stand-in for the ad SDK's loader: each load answers on the main thread as soon as it runs, with a
// new ad for the slot, or with TTAdSdk.loadError when a test has set one.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    /**
     * Every failed load reports this same code with the message from TTAdSdk.loadError, whereas
     * the SDK gives a code for each cause.
     */
    static final int LOAD_ERROR_CODE = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        final String error = TTAdSdk.loadError;
        mainHandler.post(() -> {
            if (error != null) {
                listener.onError(LOAD_ERROR_CODE, error);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        final String error = TTAdSdk.loadError;
        mainHandler.post(() -> {
            if (error != null) {
                listener.onError(LOAD_ERROR_CODE, error);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** timeout: milliseconds a real load may take; here the answer comes at once. */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final String error = TTAdSdk.loadError;
        mainHandler.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(new CSJAdError(LOAD_ERROR_CODE, error));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
