package de.tornero.wasiapp.httpclient;

import android.content.Context;

import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.moduls.httpclient.SendAsyncHttpTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base task for GET requests; subclasses receive the parsed JSON in ValidateResponse.
 */
public abstract class HttpGet extends SendAsyncHttpTask {
    protected String httpURL = null;

    /**
     * Konstruktor
     *
     * @param pContext              Context
     * @param pURL                  URL
     * @param pProgressActivity     wird an SendAsyncHttpTask weitergereicht
     */
    protected HttpGet(Context pContext, String pURL, boolean pProgressActivity) {
        // The constructor argument of doInBackground is ignored; the URL comes only from httpURL.
        super(pProgressActivity);
        context = pContext;
        httpURL = pURL;

    }

    @Override
    protected String doInBackground(String... urls) {
        String mResponseJson = null;
        try {
            mResponseJson = App_HttpURLConnection.getInstance().doHttpGetRequestJson(context, this.httpURL);
        } catch (Exception e) {
            // Any failure, including a runtime exception, is reported as a missing server
            // response.
            mResponseJson = null;
        }
        return mResponseJson;
    }

    @Override
    protected void onPostExecute(String pServerResponse) {

        // if Response null
        if (pServerResponse == null) {
            // if the server is not Available
            new AndroidHelper().showNoResponseErrorMessageLong(context);
        } else {
            // String to JSON-Object
            JSONObject mServerResponse = null;
            try {
                mServerResponse = new JSONObject(pServerResponse);
                // A JSONException thrown by a subclass's ValidateResponse also shows the data
                // error message.
                ValidateResponse(mServerResponse);
            } catch (JSONException e) {
                new AndroidHelper().showDataErrorMessageLong(context);
            }
        }
        // The superclass runs on every path, including errors, so its finishing work always
        // happens.
        super.onPostExecute(pServerResponse);
    }

    // *********************************************************************************
    //  Validate Response From Server
    // *********************************************************************************
    // Abstracte Methode Validate muss von jeder Ableitung imlementiert werden
    // In der Methode Validate sollen die Server Daten bearbeitet werden
    protected abstract void ValidateResponse(JSONObject pServerResponseAsJson) throws JSONException;
}
