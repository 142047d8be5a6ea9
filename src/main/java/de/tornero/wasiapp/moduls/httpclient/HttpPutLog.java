/*
 * Sends a JSON object as a PUT to "/log" without a loading indicator and makes no use of the
 * reply. doInBackground returns the server's reply when online; offline it switches to the
 * no-internet fragment, and both that case and any exception return "false". onPostExecute only
 * unlocks orientation through the base class.
 */
package de.tornero.wasiapp.moduls.httpclient;

import android.content.Context;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.NoInternet_Fragment;
import de.tornero.wasiapp.httpclient.App_HttpURLConnection;

import org.json.JSONObject;

public class HttpPutLog extends SendAsyncHttpTask {

    /**
     * Request body, passed unchanged as the PUT payload.
     */
    protected JSONObject jsonObject;

    public HttpPutLog(Context ctx, JSONObject jobj) {
        super(false);
        context = ctx;
        jsonObject = jobj;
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
                return App_HttpURLConnection.getInstance().doHttpPutRequestWithJsonData(context, "/log",
                        jsonObject);
            }

        } catch (Exception ignored) {

        }

        return "false";
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
    }

}
