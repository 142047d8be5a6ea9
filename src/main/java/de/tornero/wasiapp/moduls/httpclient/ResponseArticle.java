/*
 * Response type that carries a parsed Item in addition to the fields inherited from Response.
 */
package de.tornero.wasiapp.moduls.httpclient;

import de.tornero.wasiapp.moduls.httpclient.response.Response;
import de.tornero.wasiapp.pojos.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseArticle extends Response {

    public Item item;

    @Override
    public JSONObject toJSON() throws JSONException {
        return null; // TO DO
    }

}
