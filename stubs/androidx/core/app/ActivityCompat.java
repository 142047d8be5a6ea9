// Stand-in for androidx.core.app.ActivityCompat: the Activity permission calls of the current platform.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {

    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Passed straight to the platform; the androidx call first rejects null or empty
        // permission names with IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
