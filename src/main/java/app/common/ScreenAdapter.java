/*
 * Rescales display density on both the application and the activity resources so that the current
 * pixel width equals 360 dp.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

public abstract class ScreenAdapter {
    public static float originalDensity;

    public static void adjustDensity(Activity activity, Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // Records the first real density once, before it is overwritten below.
        if (originalDensity == 0) {
            originalDensity = displayMetrics.density;
        }

        float width = displayMetrics.widthPixels;
        float targetDensity = width / 360;
        // 设置Application的DisplayMetrics
        displayMetrics.density = targetDensity;
        // Setting scaledDensity equal to density drops the user's font scale from text sizing.
        displayMetrics.scaledDensity = targetDensity;
        // For example, a screen 1080 pixels wide gives a density of 3.0 and a densityDpi of 160 ×
        // 3.0 = 480.
        int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
        displayMetrics.densityDpi = targetDensityDpi;
        // 设置Activity的DisplayMetrics
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = targetDensity;
        dm.scaledDensity = targetDensity;
        dm.densityDpi = targetDensityDpi;
    }
}
