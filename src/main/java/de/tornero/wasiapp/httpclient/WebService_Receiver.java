/*
 * Base for background tasks that GET JSON from a URL and pass the parsed object to a subclass.
 * doInBackground returns null when there is no connection or when the request throws.
 * onPostExecute then calls NoResponse for null or unparseable text, and ValidateResponse for a
 * valid JSON object. Exactly one of the two abstract hooks therefore runs for each completed task.
 */
package de.tornero.wasiapp.httpclient;

import android.content.Context;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.moduls.httpclient.SendAsyncHttpTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebService_Receiver extends SendAsyncHttpTask {

    private String httpURL;

    /**
     * Shared key name for an error entry in response JSON.
     */
    public static final String ARG_JSON_ERROR = "error";

    protected WebService_Receiver(Context context, String httpURL, boolean progressDialog) {
        super(progressDialog);
        this.context = context;
        this.httpURL = httpURL;
    }

    protected WebService_Receiver(Context context, boolean progressDialog) {
        super(progressDialog);
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        String result;
        // The connectivity check happens first, so no request is attempted while offline.
        if (new AndroidHelper().CheckInternetConnection(context)) {
            try {
                result = App_HttpURLConnection.getInstance().doHttpGetRequestJson(context, httpURL);
            } catch (Exception e) {
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // The superclass post-processing runs before either hook is called.
        super.onPostExecute(result);
        if (result != null) {
            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                // A JSONException is not passed on; it only routes to NoResponse.
                jsonObj = null;
            }
            if (jsonObj != null) {
                this.ValidateResponse(jsonObj);
            } else {
                this.NoResponse();
            }
        } else {
            this.NoResponse();
        }
    }

    protected abstract void ValidateResponse(JSONObject jsonOObject);

    protected abstract void NoResponse();
}
