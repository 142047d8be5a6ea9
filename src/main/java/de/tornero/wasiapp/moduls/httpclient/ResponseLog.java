/*
 * Response holding a Log entry; toJSON writes the inherited error and message fields under "error"
 * and "eventType" and nests the log's own JSON under "log".
 */
package de.tornero.wasiapp.moduls.httpclient;

import de.tornero.wasiapp.moduls.httpclient.response.Response;
import de.tornero.wasiapp.pojos.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseLog extends Response {

    public Log log;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject responseJSON = new JSONObject();
        responseJSON.put("error", error);
        responseJSON.put("eventType", message);
        // log must be set before calling, or this throws NullPointerException.
        responseJSON.put("log", log.toJSON());
        return responseJSON;
    }
}
