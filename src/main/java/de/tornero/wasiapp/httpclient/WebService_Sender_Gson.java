/*
 * Same flow as WebService_Sender, but the PUT body is JSON text that is already serialized.
 * Offline, it switches MainActivity to the no-internet screen and returns "false", as it does when
 * the request throws. onPostExecute shows a no-response message for null or "false". It shows a
 * data-error message when the reply isn't JSON or when ValidateResponse throws JSONException. It
 * calls the superclass last on every path.
 */
package de.tornero.wasiapp.httpclient;

import android.content.Context;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.NoInternet_Fragment;
import de.tornero.wasiapp.moduls.httpclient.SendAsyncHttpTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebService_Sender_Gson extends SendAsyncHttpTask {

    protected String httpURL;
    /**
     * The empty default is always overwritten by the single constructor with whatever string it
     * receives.
     */
    protected String jsonData = "";

    protected WebService_Sender_Gson(Context context, String httpURL, boolean progressDialog, String json) {
        super(progressDialog);
        this.context = context;
        this.httpURL = httpURL;
        this.jsonData = json;
    }

    // "false" marks a request that could not be sent
    @Override
    protected String doInBackground(String... params) {
        String result;
        try {
            if (new AndroidHelper().CheckInternetConnection(context)) {
                result = App_HttpURLConnection.getInstance().doHttpPutRequestWithJsonData(context, httpURL, jsonData);
            } else {
                // Called from doInBackground, off the UI thread; ChangeFragment hands the change
                // to the UI thread.
                MainActivity.getInstance().ChangeFragment(
                        NoInternet_Fragment.newInstance(), MainActivity.getContext().getString(R.string.actionStart), "", FragmentTag.FRAG_START.name(), false
                );
                result = "false";
            }
        } catch (Exception e) {
            result = "false";
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // null and the "false" marker both lead to the no-response message.
        if (result != null && !result.equals("false")) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                // jsonObj stays null here, so ValidateResponse is not called and only this message
                // is shown.
                new AndroidHelper().showDataErrorMessageLong(context);
            }
            if (jsonObj != null) {
                try {
                    this.ValidateResponse(jsonObj);
                } catch (JSONException e) {
                    // JSONException thrown by the subclass while reading the reply becomes a
                    // data-error message.
                    new AndroidHelper().showDataErrorMessageLong(context);
                }
            }
        } else {
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        }
        // Called last, after the hook or the error message.
        super.onPostExecute(result);
    }

    protected abstract void ValidateResponse(JSONObject jsonOObject) throws JSONException;
}
