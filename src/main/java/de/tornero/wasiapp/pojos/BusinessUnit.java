package de.tornero.wasiapp.pojos;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public enum BusinessUnit {
    TRADE,INDUSTRY,NONE;

    /**
     * These patterns match the listed words anywhere in the string, ignoring case. Any other
     * string, including the empty string, returns NONE.
     */
    public static BusinessUnit ValueOf(String code){
        if(Pattern.matches("(?i).*(trade|handel).*",code)){
            return TRADE;
        }else if(Pattern.matches("(?i).*(industrie|industry).*",code)){
            return INDUSTRY;
        }else{
            return NONE;
        }
    }

    /**
     * Writes the key "businessunit", but fromJSON reads "businessUnit", so the output of toJson
     * does not round-trip.
     */
    public static JSONObject toJson(BusinessUnit businessUnit) throws JSONException{
        return new JSONObject().put("businessunit",businessUnit.toString());
    }

    public static BusinessUnit fromJSON(JSONObject jsonObject) throws JSONException{
        return ValueOf(jsonObject.getString("businessUnit"));
    }

    @Override
    public String toString(){
        return this.name();
    }
}
