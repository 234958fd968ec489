// Stand-in for a loaded rewarded video of the ad SDK. Shown once, it covers its host (AdScreen) and
// tells its listener: shown, reward granted with a new transId, video complete, closed. No reward
// reaches the listener unless the ad was shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TTRewardVideoAd {
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    TTRewardVideoAd(AdSlot adSlot) {
        mediaExtraInfo.put("ecpm", TTAdSdk.ecpm);
        mediationManager = new MediationBaseManager(adSlot.codeId, TTAdSdk.ecpm);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no app downloads, so a download listener is never called. */
    public void setDownloadListener(Object downloadListener) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || !mediationManager.isReady()) {
            return;
        }
        shown = true;
        AdScreen.play(activity, () -> {
            if (listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (listener != null) {
                Bundle extraInfo = new Bundle();
                extraInfo.putString("transId", UUID.randomUUID().toString());
                // Every show grants a valid reward of type 0 with only a random transId in
                // extraInfo, and onRewardVerify, onVideoError and onSkippedVideo are never called,
                // whereas the SDK can report invalid rewards, errors and skips.
                listener.onRewardArrived(true, 0, extraInfo);
            }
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
