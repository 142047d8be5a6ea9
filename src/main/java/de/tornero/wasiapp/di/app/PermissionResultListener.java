/*
 * Callback that receives the request code, the requested permissions and their grant results.
 */
package de.tornero.wasiapp.di.app;

public interface PermissionResultListener {
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
