/*
 * Response carrying a User; toJSON serialises only the inherited error and message, under the keys
 * "error" and "eventType", and leaves user out.
 */
package de.tornero.wasiapp.moduls.httpclient;

import de.tornero.wasiapp.moduls.httpclient.response.Response;
import de.tornero.wasiapp.pojos.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseUser extends Response {

    public User user;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject responseJSON = new JSONObject();
        responseJSON.put("error", error);
        responseJSON.put("eventType", message);
        return responseJSON;
    }

}
