/*
 * Lists the calendar read and write permissions and checks single permissions against the
 * application context.
 */
package app.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.game.idiom.app.BaseGameApplication;

public abstract class CalendarPermissions {

    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
    };

    public static boolean hasPermission(String permission) {
        Context context = BaseGameApplication.getContext();
        // Counts as granted only when PermissionRequester reports exactly PERMISSION_GRANTED; any
        // other result counts as denied.
        return PermissionRequester.checkPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

}
