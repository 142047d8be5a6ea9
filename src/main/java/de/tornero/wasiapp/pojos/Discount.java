/*
 * Holds a discount rule made of a type, a minimum value and a value. fromJSON reads the two
 * numbers from strings and returns null for types outside 1 to 3. toJSON writes all three back as
 * plain numbers.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class Discount implements Serializable {


    @Expose
    private int type;

    @Expose
    private double minimumValue;
    @Expose
    private double value;


    public Discount(){}

    public Discount(int type, double minimumValue, double value){
        this.type = type;
        this.minimumValue = minimumValue;
        this.value = value;
    }

    private boolean isValideType(){
        return this.type >= 1 && this.type <= 3;
    }

    public int getType() {
        return type;
    }

    public double getMinimumValue() {
        return minimumValue;
    }

    public double getValue() {
        return value;
    }


    public Discount fromJSON(JSONObject jsonObject) throws JSONException ,ParseException{
        this.type  =jsonObject.getInt("type");
        // The two values are read as strings and parsed with Double.parseDouble, so "12.5" gives
        // 12.5. A non-numeric string throws NumberFormatException, not one of the declared
        // exceptions.
        this.minimumValue = Double.parseDouble(jsonObject.getString("minimumValue"));
        this.value = Double.parseDouble(jsonObject.getString("value"));
        // All fields are set before the check, so a rejected type still changes this instance even
        // though null is returned.
        return isValideType() ? this :null;
    }

    public JSONObject toJSON() throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type",this.type);
        jsonObject.put("minimumValue",this.minimumValue);
        jsonObject.put("value",this.value);
        return jsonObject;
    }



}
