/*
 * Base for POST requests whose JSON reply is handed to a subclass. doInBackground sends params to
 * httpURL when online and returns the raw body; offline it shows the no-internet fragment and
 * returns null, and on an exception it shows a data error message and also returns null.
 * onPostExecute parses a non-null body into a JSONObject for ValidateResponse and unlocks
 * orientation only after that handling.
 */
package de.tornero.wasiapp.moduls.httpclient;

import android.content.Context;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.NoInternet_Fragment;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpPost extends SendAsyncHttpTask {

    protected String httpURL = null;
    protected String[][] params;

    protected HttpPost(Context ctx, String aURL, String[][] params, boolean showLoading) {
        super(showLoading);
        this.params = params;
        context = ctx;
        httpURL = aURL;
    }

    @Override
    protected String doInBackground(String... args) {
        String response;
        try {
            boolean isOnline = new AndroidHelper().CheckInternetConnection(context);
            if (!isOnline) {
                MainActivity.getInstance().ChangeFragment(
                        NoInternet_Fragment.newInstance(),
                        MainActivity.getContext().getString(R.string.actionStart),
                        "",
                        FragmentTag.FRAG_START.name(),
                        false);
                return null;
            } else {
                response = App_HttpURLConnection.getInstance().doHttpPostRequestAsyncJson(context, httpURL, params);
            }
        } catch (Exception ex) {
            response = null;
            new AndroidHelper().showDataErrorMessageLong(context);
        }
        return response;
    }

    @Override
    protected void onPostExecute(String response) {

        if (response == null) {
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        } else {
            try {

                // A JSONException from either the parse or ValidateResponse itself lands in the
                // catch below and shows the data error message; for example a body of "false" is
                // not a JSON object and fails here.
                ValidateResponse(new JSONObject(response));
            } catch (JSONException e) {
                new AndroidHelper().showDataErrorMessageLong(context);
            }
        }
        // Called last so orientation stays locked while the response is being handled.
        super.onPostExecute(response);

    }

    protected abstract void ValidateResponse(JSONObject response) throws JSONException;

}
