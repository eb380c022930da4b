package org.priremex.lite.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionsUtil {

    /**
     * Checks whether permissions are granted.
     *
     * @param context Context.
     * @param permissions Permissions list.
     * @return Whether all permissions are granted.
     */
    public static boolean checkPermissions(Context context, String ... permissions) {
        // Stops at the first denied permission. With no permissions passed the loop never runs, so
        // the result is true.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }
}
