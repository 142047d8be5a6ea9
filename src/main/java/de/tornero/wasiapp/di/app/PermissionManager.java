/*
 * Checks and requests runtime permissions and keeps one listener for their results.
 * checkAndRequestPermission stores the given listener first. It returns true when every permission
 * is already granted; otherwise it starts the asynchronous request and returns false. The result
 * arrives later under the chosen request code, and the stored listener is exposed through
 * getmPermissionResultListener. The REQUEST_ constants let callers tell the camera, phone and
 * storage requests apart.
 */
package de.tornero.wasiapp.di.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionManager {

    public static final int REQUEST_CAMERA = 122;
    public static final int REQUEST_PHONE = 123;
    public static final int REQUEST_EXTERNAL_STORAGE = 124;

    private PermissionResultListener mPermissionResultListener;

    public PermissionResultListener getmPermissionResultListener() {
        return mPermissionResultListener;
    }

    public void setPermissionResultListener(PermissionResultListener mPermissionResultListener) {
        this.mPermissionResultListener = mPermissionResultListener;
    }

    /**
     * Checks whether all of the given permissions are granted.
     */
    public boolean checkPermissionGranted(Context context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array never enters the loop
        // and returns false.
        boolean hasPermission = false;

        for (String permission : permissions) {
            hasPermission = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

            // FALSE IF MISSING PERMISSION
            if (!hasPermission)
                return hasPermission;
        }

        return hasPermission;
    }

    public void requestPermission(Activity activity, String[] permissions, int requestPermissionCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestPermissionCode);
    }

    public boolean checkAndRequestPermission(Activity activity, Context context, PermissionResultListener permissionResultListener, String[] permissions, int requestPermissionCode) {
        // The listener is replaced on every call, even when nothing needs requesting, so only the
        // latest caller's listener is held.
        setPermissionResultListener(permissionResultListener);
        if (!checkPermissionGranted(context, permissions)) {
            requestPermission(activity, permissions, requestPermissionCode);
            return false;
        }
        return true;
    }
}
