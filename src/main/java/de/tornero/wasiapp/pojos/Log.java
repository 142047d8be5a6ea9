/*
 * Holds one usage log entry made of a customer id, a module and a title, and turns it into a JSON
 * object.
 */
package de.tornero.wasiapp.pojos;

import org.json.JSONException;
import org.json.JSONObject;

public class Log {

    private String customerId;
    private String modul;
    private String title;

    public Log(String customerId, String modul, String title){
        this.customerId = customerId;
        this.modul = modul;
        this.title = title;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject res = new JSONObject();

        // The empty id is replaced in the field itself, so it stays "NOT_AUTHORIZED" after this
        // call; a null id throws.
        if(customerId.equals(""))
            customerId = "NOT_AUTHORIZED";

        res.put("customerId", customerId);
        res.put("modul", modul);
        res.put("title", title);

        return res;
    }

}
