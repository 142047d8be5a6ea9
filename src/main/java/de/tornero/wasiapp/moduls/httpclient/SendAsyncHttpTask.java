/*
 * Common base for the app's HTTP AsyncTasks. The constructor records connectivity once,
 * onPreExecute locks MainActivity's orientation and cancels the task when offline, and
 * onPostExecute or onCancelled unlocks it again, so subclasses overriding those methods must call
 * super.
 */
package de.tornero.wasiapp.moduls.httpclient;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;

public abstract class SendAsyncHttpTask extends AsyncTask<String, String, String> {

    protected Context context = null;
    protected boolean showLoading;
    protected boolean canStart = false;

    protected SendAsyncHttpTask(boolean showLoading) {
        this.showLoading = showLoading;
        // Devices at API level P or lower use the one-argument check; newer ones pass the SDK
        // level to the overload.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            canStart = new AndroidHelper().CheckInternetConnection(MainActivity.getContext());
        }
        else {
            canStart = new AndroidHelper().CheckInternetConnection(MainActivity.getContext(), Build.VERSION.SDK_INT);
        }
    }

    @Override
    protected void onPreExecute() {
        MainActivity.getInstance()._lockOrientation();

        // Cancelling before doInBackground starts makes AsyncTask call onCancelled instead of
        // onPostExecute, which is why onCancelled also unlocks orientation.
        if(!canStart)
            this.cancel(true);

    }

    @Override
    protected abstract String doInBackground(String... params);

    @Override
    protected void onPostExecute(String result) {
        MainActivity.getInstance()._unlockOrientation();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        MainActivity.getInstance()._unlockOrientation();
    }
}
