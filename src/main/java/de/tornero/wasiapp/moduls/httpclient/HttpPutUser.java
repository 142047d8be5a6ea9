/*
 * PUTs a user JSON object to "/user" with showLoading set and gives the reply, parsed as a JSON
 * object, to the subclass's ValidateResponse. Offline it switches to the no-internet fragment;
 * offline and exceptions both return "false".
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

public abstract class HttpPutUser extends SendAsyncHttpTask {

    protected JSONObject jsonObject;

    protected HttpPutUser(Context ctx, JSONObject jsonObject) {
        super(true);
        context = ctx;
        this.jsonObject = jsonObject;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            boolean isOnline = new AndroidHelper().CheckInternetConnection(context);
            if (!isOnline) {
                MainActivity.getInstance().ChangeFragment(
                        NoInternet_Fragment.newInstance(),
                        MainActivity.getContext().getString(R.string.actionStart),
                        "",
                        FragmentTag.FRAG_START.name(),
                        false);
            } else {
                return App_HttpURLConnection.getInstance().doHttpPutRequestWithJsonData(context, "/user",
                        jsonObject);
            }

        } catch (Exception ignored) {

        }

        // "false" is not a JSON object, so the parse in onPostExecute throws JSONException and the
        // data error message is shown rather than the no-response one.
        return "false";
    }

    @Override
    protected void onPostExecute(String response) {
        // null arrives here only if doHttpPutRequestWithJsonData itself returns null.
        if (response == null) {
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        } else {
            try {
                ValidateResponse(new JSONObject(response));
            } catch (JSONException e) {
                new AndroidHelper().showDataErrorMessageLong(context);
            }
        }
        // Orientation is unlocked only after ValidateResponse has run.
        super.onPostExecute(response);
    }

    protected abstract void ValidateResponse(JSONObject response) throws JSONException;

}
