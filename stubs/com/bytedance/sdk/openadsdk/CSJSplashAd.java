// Stand-in for a loaded splash ad of the ad SDK: shown in the given container as a plain view, it
// reports shown, a click on it, and closed when its countdown ends.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    static final int CLOSE_COUNTDOWN_OVER = 1;
    static final long COUNTDOWN_MILLIS = 3000L;

    private final MediationBaseManager mediationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private View adView;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    CSJSplashAd(AdSlot adSlot) {
        mediationManager = new MediationBaseManager(adSlot.codeId, TTAdSdk.ecpm);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(final ViewGroup container) {
        if (adView != null) {
            return;
        }
        final View view = new View(container.getContext());
        adView = view;
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        // The view closes only when this fixed countdown ends; unlike the SDK's splash, there is
        // no skip button to close it sooner.
        mainHandler.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_COUNTDOWN_OVER);
            }
        }, COUNTDOWN_MILLIS);
    }
}
