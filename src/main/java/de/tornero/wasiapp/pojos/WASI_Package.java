/*
 * Carrier and tracking data of one package, filled either by Gson through @Expose or by
 * GeneratesFromJSON from an org.json object.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shipped package of an order with its carrier and tracking data.
 */
public class WASI_Package implements Serializable {

    @Expose
    protected String trackingId = "";
    @Expose
    protected String carrierName = "";
    @Expose
    protected String trackingLink = "";

    /**
     * All three keys are required: getString throws JSONException for an absent key, so a partial
     * object yields no package.
     */
    public static WASI_Package GeneratesFromJSON(JSONObject jObject) throws JSONException {
        WASI_Package _package = new WASI_Package();

        _package.trackingId = jObject.getString("trackingId");
        _package.carrierName = jObject.getString("carrierName");
        _package.trackingLink = jObject.getString("trackingLink");

        return _package;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getTrackingLink() {
        return trackingLink;
    }
}
