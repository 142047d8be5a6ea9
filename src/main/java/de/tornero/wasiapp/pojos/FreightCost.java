/*
 * Holds the freight cost for a delivery country and a total weight in kilograms, filled by
 * fromJSON. Costs start at -1 so an unfilled instance is not mistaken for a zero cost.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FreightCost implements Serializable {

    private static final String ARG_JSON_DELIVERY_COUNTRY = "deliveryCountry";
    private static final String ARG_JSON_WEIGHTTOTAL_KG = "weightTotal_kg";
    private static final String ARG_JSON_COSTS = "costs";

    @Expose
    protected String deliveryCountry;
    @Expose
    protected double weightTotal_kg;
    @Expose
    protected double costs = -1;



    public String getDeliveryCountry(){return this.deliveryCountry;}
    public double getWeightTotal_kg() {
        return weightTotal_kg;
    }

    public double getCosts(){return this.costs;}

    /**
     * Needs all three keys. A missing one throws JSONException with the earlier fields already
     * set; on success the instance itself is returned for chaining.
     */
    public FreightCost fromJSON(JSONObject jsonObject) throws JSONException{
        deliveryCountry = jsonObject.getString(ARG_JSON_DELIVERY_COUNTRY);
        weightTotal_kg = jsonObject.getDouble(ARG_JSON_WEIGHTTOTAL_KG);
        costs = jsonObject.getDouble(ARG_JSON_COSTS);
        return this;
    }

}
