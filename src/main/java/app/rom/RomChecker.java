/*
 * Detects vendors from build properties. Manufacturer names are compared ignoring case, Flyme is
 * found by name in the display build string, and isHuawei also accepts Honor devices.
 */
package app.rom;

import android.os.Build;

/**
 * 判断手机厂商系统（MIUI、Flyme、魅族、华为）
 */
public final class RomChecker {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
