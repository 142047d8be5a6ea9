/*
 * Holds a division's id, name and business unit text. fromJSON reads them from an object nested
 * under "division" and returns null when validation fails, while toJson writes the flat form.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Division implements Serializable {
    @Expose
    private int id;
    @Expose
    private String name;
    @Expose
    private String businessUnit;

    public Division(){}

    public Division(int id, String name,String businessUnit){
        this.id = id;
        this.name = name;
        this.businessUnit = businessUnit;

    }

    private boolean Validate(){
        // Rejects id 0 and null strings; empty strings pass.
        return !(this.id == 0 || this.name == null || this.businessUnit == null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id", this.id);
        jsonObject.put("name",this.name);
        // fromJSON reads these keys nested inside "division", as Seller.toJSON writes them.
        jsonObject.put("businessUnit",this.businessUnit);

        return jsonObject;
    }

    public Division fromJSON(JSONObject jsonObject) throws JSONException{
        // The parameter is replaced by its nested object, so callers pass the enclosing object,
        // not the division itself.
        jsonObject = jsonObject.getJSONObject("division");
        this.id = jsonObject.getInt("id");
        this.name = jsonObject.getString("name");
        this.businessUnit = jsonObject.getString("businessUnit");

        return this.Validate() ? this : null;
    }
}
