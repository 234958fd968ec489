/*
 * Starts activities from any Context. It adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity, which Android requires for such starts. Most variants swallow RuntimeException, so a
 * missing target fails silently, but startActivity lets the exception propagate.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public abstract class ActivityLauncher {
    /**
     * Posts work to the main thread's Looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    public static void startActivityByClass(Context context, Class activityClass) {
        Intent intent = new Intent(context, activityClass);
        startActivitySafely(context, intent);
    }

    public static void startActivityClearTask(Context context, Intent intent) {
        try {
            // setFlags replaces any flags the caller put on the intent. CLEAR_TASK only takes
            // effect together with NEW_TASK, which is added next.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException ignore) {
        }
    }


    public static void startActivity(Context context, final Class<?> cls) {
        final Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
