/*
 * Response type that carries a Category in addition to the fields inherited from Response.
 */
package de.tornero.wasiapp.moduls.httpclient;

import de.tornero.wasiapp.moduls.httpclient.response.Response;
import de.tornero.wasiapp.pojos.Category;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCategory extends Response {

    public Category category;

    @Override
    public JSONObject toJSON() throws JSONException {
        return null; // TO DO
    }
}
