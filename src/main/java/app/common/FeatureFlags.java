/*
 * Caches a boolean flag behind a checked marker and records a three-state FlagState, which
 * setEnabled changes only while the flag reads true.
 */
package app.common;

public abstract class FeatureFlags {
    public static boolean checked;
    public static boolean enabledValue;
    public static FlagState state = FlagState.NOT_SET;

    public static boolean isEnabled() {
        if (checked) {
            return enabledValue;
        }
        // Both branches return the same enabledValue; the first call only marks checked.
        checked = true;
        return enabledValue;
    }

    public static void setEnabled(boolean enabled) {
        if (isEnabled()) {
            state = enabled ? FlagState.ENABLED : FlagState.DISABLED;
        }
    }

    public enum FlagState {
        NOT_SET,
        ENABLED,
        DISABLED
    }
}
