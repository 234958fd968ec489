/*
 * Keeps install-related values in static fields and persists the install time and a loading-start
 * stamp through PreferenceHelper.
 */
package app.common;

import android.text.TextUtils;

public abstract class AppInstallInfo {

    public static long installedTime;
    public static String channel = "";
    /** The caller's IP as the server saw it (x-user-request-ip of the last answer). */
    public static String requestIp;

    public static long getInstalledTime() {
        // A zero or negative value causes a reread. Only a stored 0 leads to stamping, so the
        // first call ever records the current time as the install time.
        if (installedTime <= 0) {
            installedTime = PreferenceHelper.getDefault().getLong("pref_key_installed_time", 0);
            if (installedTime == 0) {
                initInstalledTime();
            }
        }
        return installedTime;
    }

    public static long getLoadingStart() {
        return PreferenceHelper.getDefault().getLong("pref_is_loading_start", 0);
    }

    public static void initInstalledTime() {
        PreferenceHelper pref = PreferenceHelper.getDefault();
        installedTime = pref.getLong("pref_key_installed_time", 0);
        if (installedTime == 0) {
            pref.putLong("pref_key_installed_time", installedTime = System.currentTimeMillis());
        }
    }

    public static void setChannel(String channel) {
        // Null or empty input is ignored, and the previous channel is kept.
        if (!TextUtils.isEmpty(channel)) {
            AppInstallInfo.channel = channel;
        }
    }

    public static void markLoadingStart() {
        // The stamp uses FlyClock's synced time, and getLoadingStart returns 0 until this runs.
        PreferenceHelper.getDefault().putLong("pref_is_loading_start", FlyClock.INSTANCE.getSyncedMillis());
    }
}
