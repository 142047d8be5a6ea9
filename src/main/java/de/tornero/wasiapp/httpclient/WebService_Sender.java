/*
 * Base for background tasks that PUT a JSONObject to a URL and pass the JSON reply to a subclass.
 * With no connection, it switches MainActivity to the no-internet screen and returns "false", as
 * it does when the request throws. onPostExecute shows a no-response message for null or "false".
 * It shows a data-error message when the reply isn't JSON or when ValidateResponse throws
 * JSONException. It calls the superclass last on every path.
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

public abstract class WebService_Sender extends SendAsyncHttpTask {

    protected String httpURL;
    /**
     * Sent as the request body, and used as given without any check for null.
     */
    protected JSONObject jsonObject;

    protected WebService_Sender(Context context, String httpURL, boolean progressDialog, JSONObject jsonObject) {
        super(progressDialog);
        this.context = context;
        this.httpURL = httpURL;
        this.jsonObject = jsonObject;
    }

    // "false" marks a request that could not be sent
    @Override
    protected String doInBackground(String... params) {
        String result;
        try {

            if (new AndroidHelper().CheckInternetConnection(context)) {
                    result = App_HttpURLConnection.getInstance().doHttpPutRequestWithJsonData(context, httpURL, jsonObject);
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
        // null and the "false" marker both fall through to the no-response message.
        if (result != null && !result.equals("false")) {
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(result);
            } catch (JSONException e) {
                // After a parse failure jsonObj stays null, so ValidateResponse is skipped and
                // only this message is shown.
                new AndroidHelper().showDataErrorMessageLong(context);
            }
            if (jsonObj != null) {
                try {
                    this.ValidateResponse(jsonObj);
                } catch (JSONException e) {
                    // Subclasses may throw JSONException while reading fields, and it ends here as
                    // a data-error message instead of a crash.
                    new AndroidHelper().showDataErrorMessageLong(context);
                }
            }
        } else {
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        }
        // Runs after the hook and after any message, on every branch.
        super.onPostExecute(result);
    }

    protected abstract void ValidateResponse(JSONObject jsonOObject) throws JSONException;
}
