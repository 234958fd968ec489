// Part of the ad SDK's stand-in: plays a full-screen ad over its host. The real ad is an activity of its
// own, which Robolectric records but never starts; so here, step by step on the main thread, a plain
// view covers the host, the host is paused as the system would pause it, the ad plays, and on close the
// cover goes and the host is resumed. Nothing plays over a host that is finishing or destroyed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

final class AdScreen {
    private AdScreen() {
    }

    static void play(final Activity host, final Runnable shown, final Runnable played, final Runnable closed) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (host.isFinishing() || host.isDestroyed()) {
                return;
            }
            final ViewGroup decorView = (ViewGroup) host.getWindow().getDecorView();
            final View cover = new View(host);
            cover.setBackgroundColor(Color.BLACK);
            cover.setClickable(true);
            decorView.addView(cover, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final boolean wasResumed = host instanceof LifecycleOwner && ((LifecycleOwner) host).getLifecycle()
                    .getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            if (wasResumed) {
                lifecycleStep(host, "performPause", new Class<?>[0]);
            }
            shown.run();
            // Playing and closing each take one turn of the main looper, with no video length and
            // no user tap, whereas the SDK's ad plays its video and stays open until the user
            // closes it.
            mainHandler.post(() -> {
                played.run();
                mainHandler.post(() -> {
                    decorView.removeView(cover);
                    closed.run();
                    if (wasResumed && !host.isDestroyed()) {
                        lifecycleStep(host, "performResume", new Class<?>[]{boolean.class, String.class},
                                false, "ad closed");
                    }
                });
            });
        });
    }

    /** The system's own step (a hidden method of Activity), as an activity manager would take it. */
    private static void lifecycleStep(Activity host, String name, Class<?>[] types, Object... args) {
        try {
            Method method = Activity.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(host, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
