/*
 * Two static helpers that never throw. One reads the app's version name and falls back to
 * "unknown". The other reads the current process name from /proc/self/cmdline and returns null on
 * any failure or empty result.
 */
package app.log;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Helpers for reading the app version and the current process name.
 */
public abstract class AppUtils {

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // A failed lookup and an empty version name both end up as "unknown".
        return TextUtils.isEmpty(versionName) ? "unknown" : versionName;
    }

    public static String getProcessName(Context context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/cmdline"));
            String line = reader.readLine();
            if (TextUtils.isEmpty(line)) {
                return null;
            }
            // trim() strips characters up to U+0020, which includes the NUL bytes that terminate
            // arguments in cmdline.
            String processName = line.trim();
            return TextUtils.isEmpty(processName) ? null : processName;
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
