/*
 * Configures window system-bar flags. It makes status bars transparent or immersive and picks
 * light or dark status bar icons per ROM through RomChecker, reaching MIUI by reflection. It also
 * stores a notch height in the default preferences for later reads.
 */
package app.common;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

import app.rom.FlymeStatusBarHelper;
import app.rom.RomChecker;

public abstract class StatusBarUtils {

    public static int getNotchHeight() {
        // Returns 0 until setNotchHeight has stored a value.
        return PreferenceHelper.getDefault().getInt("key_notch_height", 0);
    }


    public static void setTransparentStatusBar(Window window) {
        try {
            // Hides both the status bar and the navigation bar and lays content out beneath them;
            // sticky immersive mode lets a swipe show the bars only briefly.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The status bar colour set below only shows when TRANSLUCENT_STATUS is cleared and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDarkIcons(Window window, boolean darkIcons) {
        FlymeStatusBarHelper.setStatusBarDarkIcon(window, darkIcons);
    }

    public static void setDarkStatusBar(Window window) {
        // The checks run in this order and the first match wins; each branch passes false.
        if (RomChecker.isMiui()) {
            setMiuiDarkMode(window, false);
        } else if (RomChecker.isFlyme()) {
            setDarkIcons(window, false);
        } else if (RomChecker.isMeizu()) {
            setMeizuDarkMode(window, false);
        } else {
            setDefaultDarkMode(window, false);
        }
        // Applies whichever ROM branch ran.
        window.setNavigationBarColor(Color.BLACK);
    }

    public static void setMiuiDarkMode(Window window, boolean darkMode) {
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask, so only that bit changes: it is set when darkMode is
            // true and cleared otherwise.
            setExtraFlags.invoke(window, darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {
            // Not a MIUI window; the system flags below still apply.
        }
        // Runs even when the reflection failed, and replaces the whole visibility value.
        setDefaultDarkMode(window, darkMode);
    }

    public static void setMeizuDarkMode(Window window, boolean darkMode) {
        // Reads the current flags so that only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR changes and all other
        // bits are kept.
        int value = window.getDecorView().getSystemUiVisibility();
        if (darkMode) {
            value |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            value &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        window.getDecorView().setSystemUiVisibility(value);
    }

    public static void setDefaultDarkMode(Window window, boolean darkMode) {
        if (darkMode) {
            // Unlike setMeizuDarkMode, this overwrites all system UI flags, so any fullscreen or
            // hide-navigation bits set earlier are dropped.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setNotchHeight(int height) {
        PreferenceHelper.getDefault().putInt("key_notch_height", height);
    }

    public static void setTransparentStatusBarCompat(Window window) {
        // Every branch calls setTransparentStatusBarFlags, so the outcome is the same whatever
        // RomChecker reports.
        if (RomChecker.isMiui()) {
            setTransparentStatusBarFlags(window);
        } else if (RomChecker.isFlyme()) {
            setTransparentStatusBarFlags(window);
        } else if (RomChecker.isMeizu()) {
            setTransparentStatusBarFlags(window);
        } else if (RomChecker.isHuawei()) {
            setTransparentStatusBarFlags(window);
        } else {
            setTransparentStatusBarFlags(window);
        }
    }


    public static void setTransparentStatusBarFlags(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Content lays out under the status bar, which stays visible because FULLSCREEN is not
        // among these flags.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
