/*
 * Writes error-level logs only while enabled is true, and tests whether text looks like an IP
 * address.
 */
package app.util;

import android.util.Log;

import java.util.regex.Pattern;

public abstract class NetLogger {
    public static final String TAG = "e";

    public static final Pattern IP_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    public static boolean enabled = false;

    public static void log(String message) {
        logWithTag(TAG, message);
    }

    public static void logWithTag(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static boolean isIpAddress(String value) {
        // The whole string must match, and only the characters are checked, not numeric ranges, so
        // '999.1' passes; text with no colon must consist of digits and dots alone.
        return IP_PATTERN.matcher(value).matches();
    }
}
