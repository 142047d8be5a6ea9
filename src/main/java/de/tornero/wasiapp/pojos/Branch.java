/*
 * Reads a branch title and division id from JSON through a static factory, keyed by the two public
 * constants.
 */
package de.tornero.wasiapp.pojos;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch implements Serializable {

    public final static String ARG_JSON_TITLE = "title";
    public final static String ARG_JSON_DIVISIONID = "divisionId";

    private String title = "";
    private int divisionId = -1;


    /**
     * Returns null when either key is missing or has the wrong type, despite the throws clause, so
     * callers must check for null.
     */
    public static Branch GeneratesFromJSON(JSONObject jsonObject) throws  JSONException{

        try {
            Branch branch = new Branch();
            branch.title = jsonObject.getString(ARG_JSON_TITLE);
            branch.divisionId = jsonObject.getInt(ARG_JSON_DIVISIONID);
            return branch;
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public int getDivisionId() {
        return divisionId;
    }
}
