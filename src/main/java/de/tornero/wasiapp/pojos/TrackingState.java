/*
 * Tracking status of one order: a numeric state, orderVKNo and the order's packages, built from
 * JSON by GeneratesFromJSON.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingState implements Serializable
{
    /**
     * Only these two state values make partsShipped return true.
     */
    public static final int SHIPPED = 5;
    public static final int SHIPPED_PARTIAL = 45;

    @Expose
    protected int state;
    @Expose
    protected ArrayList<WASI_Package> packages;
    @Expose
    protected String orderVKNo;

    public TrackingState()
    {
        this.state = 0;
        packages = new ArrayList<>();
        this.orderVKNo = "";
    }

    /**
     * state and orderVKNo are required, and a missing one throws JSONException. The packages key
     * must exist too. When its value reads as the text null, the list stays empty; otherwise each
     * element becomes a WASI_Package in array order.
     */
    public static TrackingState GeneratesFromJSON(JSONObject jObject) throws JSONException, ParseException
    {
        TrackingState _trackingState = new TrackingState();

        _trackingState.state = jObject.getInt("state");
        _trackingState.orderVKNo = jObject.getString("orderVKNo");

        _trackingState.packages = new ArrayList<>();

        if(!jObject.getString("packages").equals("null")) {
            for (int p = 0; p < jObject.getJSONArray("packages").length(); p++) {
                _trackingState.packages.add(WASI_Package.GeneratesFromJSON(jObject.getJSONArray("packages").getJSONObject(p)));
            }
        }

        return _trackingState;
    }

    public boolean partsShipped(){
        return (this.state==SHIPPED || this.state==SHIPPED_PARTIAL);
    }

    public int getState()
    {
        return this.state;
    }

    public ArrayList<WASI_Package> getPackages()
    {
        return this.packages;
    }

}
