/*
 * Tracks a per-user count of real-name tip displays, posts tip events, and reports real-name
 * dialog actions to analytics. The count is stored in the default preferences under a key built
 * from the current session user id, so each user gets a separate counter. Callers read it with
 * getShowCount and write it back with saveShowCount. Tips are posted to the shared EventBus, and
 * the nested Events class sends one named analytics event per dialog action. EmptyRealNameListener
 * offers a shared instance whose methods do nothing.
 */
package com.game.idiom.real_name;

import event.AppEvent;
import event.EventBus;
import app.session.AppSession;

import app.analytics.AnalyticsTracker;
import app.common.PreferenceHelper;
import java.util.Collections;

public final class RealNameReminder {
    public static final RealNameReminder INSTANCE = new RealNameReminder();

    /**
     * The key is rebuilt from AppSession on every call, so if the user id changes between a read
     * and a save, the two calls use different entries.
     */
    public final String getShowCountKey() {
        return "already_show_count_" + AppSession.INSTANCE.getUserId();
    }

    public final int getShowCount() {
        // Returns 0 for a user whose count was never saved.
        return PreferenceHelper.getDefault().getInt(getShowCountKey(), 0);
    }

    public final void saveShowCount(int count) {
        PreferenceHelper.getDefault().putInt(getShowCountKey(), count);
    }

    public final void showTip(boolean showCount) {
        // The showCount flag travels inside the event, and subscribers decide what it controls.
        EventBus.INSTANCE.post(new AppEvent.ShowTipEvent(showCount), 0L);
    }

    // 跳过实名后提示
    public static void onSkipped() {
        // Skipping real-name verification posts the tip with showCount set to false.
        INSTANCE.showTip(false);
    }

    // 实名弹框的埋点
    public static final class Events {
        public static void onShown() {
            AnalyticsTracker.INSTANCE.track("real_name_show", null);
        }

        // 1 姓名为空，2 身份证号为空，3 出生日期无效
        public static void onInputError(int code) {
            // singletonMap boxes the code into an Integer under the single key error_code, while
            // the other events here send null properties.
            AnalyticsTracker.INSTANCE.track("real_name_input_error", Collections.singletonMap("error_code", code));
        }

        public static void onSkip() {
            AnalyticsTracker.INSTANCE.track("real_name_skip", null);
        }

        public static void onSubmit() {
            AnalyticsTracker.INSTANCE.track("real_name_submit", null);
        }

        public static void onSubmitSuccess() {
            AnalyticsTracker.INSTANCE.track("real_name_submit_success", null);
        }

        public static void onSubmitFailed() {
            AnalyticsTracker.INSTANCE.track("real_name_submit_failed", null);
        }
    }

    // 加一个空的监听，方法都是空的
    public static final class EmptyRealNameListener  {
        public final void onProgress(int status) {
        }

        public final void onSuccess() {
        }

        public final void onShow() {
        }

        public final void onDismiss() {
        }

        public final void onFailure() {
        }

        public final void onCancel() {
        }

        /**
         * The class holds no state, so this one shared object can serve every caller.
         */
        public static final EmptyRealNameListener INSTANCE = new EmptyRealNameListener();
    }
}
