// Stand-in for a loaded full-screen (interstitial) video of the ad SDK. Shown once, it covers its host
// (AdScreen) and tells its listener: shown, video complete, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot adSlot) {
        mediaExtraInfo.put("ecpm", TTAdSdk.ecpm);
        mediationManager = new MediationBaseManager(adSlot.codeId, TTAdSdk.ecpm);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown || !mediationManager.isReady()) {
            return;
        }
        shown = true;
        // onAdVideoBarClick and onSkippedVideo are never called, since this ad has no bar to click
        // and cannot be skipped, unlike the SDK's full-screen video.
        AdScreen.play(activity, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }
}
