/*
 * Uses reflection on the Flyme-only members of WindowManager.LayoutParams to flip the dark
 * status-bar icon bit, then reapplies the params to the window.
 */
package app.rom;

import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * Flyme 状态栏图标深色/浅色：设置 WindowManager.LayoutParams 的 meizuFlags
 */
public final class FlymeStatusBarHelper {

    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            // Reads a static flag constant; on platforms without the field getDeclaredField
            // throws, and the catch leaves everything unchanged.
            int bit = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").getInt(null);
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int flags = meizuFlags.getInt(lp);
            // Sets or clears only that bit and keeps the other meizuFlags bits.
            meizuFlags.setInt(lp, dark ? flags | bit : flags & ~bit);
            // The changed params take effect only once they are set back on the window.
            window.setAttributes(lp);
        } catch (Exception ignore) {
            // Not a Flyme window.
        }
    }
}
