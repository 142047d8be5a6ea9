package de.tornero.wasiapp.moduls.httpclient.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for the response.
 */

public abstract class Response {
    /**
     * error of the http-response.
     */
    public boolean error = false;

    /**
     * message of the http-response.
     */
    public String message;

    /**
     * Converts this response to a JSONObject.
     * @return JSONObject.
     * @throws JSONException
     */
    public abstract JSONObject toJSON() throws JSONException;
}
