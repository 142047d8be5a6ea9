/*
 * Turns the "branches" array of a JSON object into a serializable list of Branch objects, one per
 * element in array order, each built by Branch.GeneratesFromJSON.
 */
package de.tornero.wasiapp.lists;

import de.tornero.wasiapp.pojos.Branch;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Branch_List<T> extends ArrayList<T> implements Serializable {

    public static Branch_List<Branch> GeneratesFromJSON(JSONObject jObject) throws JSONException {
        JSONArray _jArray = jObject.getJSONArray("branches");
        int len = _jArray.length();

        Branch_List<Branch> branchList = new Branch_List<>();

        for(int i = 0; i < len; i++) {
            // A malformed element throws JSONException out of the method, so no partial list is
            // ever returned.
            Branch branch = Branch.GeneratesFromJSON(_jArray.getJSONObject(i));

            branchList.add(branch);
        }

        return branchList;
    }
}
