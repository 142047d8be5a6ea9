/*
 * Describes a currency by code, symbol, exchange rate and the start date from which it applies,
 * defaulting to euro at rate 1. fromJSON fills an instance and toJSON writes the same four keys
 * back, and both return null instead of throwing on bad input. isAvailable compares the start date
 * with the current time.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Currency implements Serializable {

    @Expose
    private String code = "EUR";
    @Expose
    private String symbol = "\u20ac";
    @Expose
    private double exchangeRate = 1.00;

    @Expose
    private Timestamp startDate;


    public String getSymbol()
    {
        return symbol;
    }

    public double getExchangeRate()
    {
        return exchangeRate;
    }

    public String getCode(){
        return code;
    }

    public Timestamp getStartDate(){
        return startDate;
    }

    public boolean isAvailable(){
        // True once the start date is reached. A new instance has no start date, so fromJSON must
        // have succeeded first.
        return startDate.getTime() <= new Date().getTime();
    }


    private static final String ARG_JSON_CODE = "code";
    private static final String ARG_JSON_SYMBOL = "symbol";
    private static final String ARG_JSON_EXCHANGERATE = "exchangeRate";
    private static final String ARG_JSON_STARTDATE = "startDate"; // Preise ab welchem Datum



    public Currency(){

    }


    /**
     * Overwrites the fields in order and returns this. On a missing key or an unparsable date it
     * returns null, but the fields set before the failure stay changed on this instance.
     */
    public Currency fromJSON(JSONObject jsonObject){
        try {
            this.code = jsonObject.getString(ARG_JSON_CODE);
            this.symbol = jsonObject.getString(ARG_JSON_SYMBOL);
            this.exchangeRate = jsonObject.getDouble(ARG_JSON_EXCHANGERATE);

            // SimpleDateFormat reads the start date as local time in the default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN);
            Date parsedDate = dateFormat.parse(jsonObject.getString(ARG_JSON_STARTDATE));
            this.startDate = new java.sql.Timestamp(parsedDate.getTime());


            return this;
        } catch (JSONException e) {
            return null;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Writes the same keys that fromJSON reads. It returns null only when put rejects a value,
     * such as a NaN or infinite exchange rate.
     */
    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(ARG_JSON_CODE, this.code);
            jsonObject.put(ARG_JSON_SYMBOL, this.symbol);
            jsonObject.put(ARG_JSON_EXCHANGERATE, this.exchangeRate);
            jsonObject.put(ARG_JSON_STARTDATE, this.startDate);
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }


}
