/*
 * Holds a placed order: its ids, positions, delivery address, dates and an optional tracking
 * state. Orders sort newest first via compareTo. The has and contains checks guard the nullable
 * fields before callers read tracking packages, addresses or article data. getOrderDateToString
 * relies on MainActivity.resources being set. toJSON sends a short summary wrapped under an
 * "order" key, and NewOrder extends this class using id -1.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Order implements Serializable, Comparable<Order> {

    public static final String UNIQUE_IDENTIFIER = "id";
    public static final String SERIALIZABLE_TAG = "ORDER";

    @Expose
    protected int id;
    @Expose
    protected String orderId;
    /**
     * Public and null until tracking data exists; hasTrackingState and hasPackageData check it.
     */
    @Expose
    public TrackingState trackingState = null;
    @Expose
    protected String orderVKNo = "";
    @Expose
    protected String documentId = "";
    @Expose
    protected int countPositions;
    @Expose
    protected Timestamp orderDate;
    @Expose
    protected ArrayList<Position> positions = new ArrayList<>();
    @Expose
    protected DeliveryAddress deliveryAddress = null;
    @Expose
    protected Timestamp deliveryDate = null;
    @Expose
    protected int orderSystemId = 0;

    public Order(int id){
        this.id = id;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    private boolean Validate(){
        return (id != 0 && orderId != null && countPositions != 0 && orderDate != null);
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getCountPositions() {
        return countPositions;
    }

    public String getCountPositionsToString() {
        return String.valueOf(this.getCountPositions());
    }

    public Timestamp getOrderDate() {
        return orderDate;
    }

    public ArrayList<Position> getPositions(){
        return positions;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress d) {
        this.deliveryAddress = d;
    }

    public String getOrderDateToString(){
        // Builds the pattern from two string resources joined by " - ", so MainActivity.resources
        // and orderDate must both be set before this is called; the default locale decides
        // localized parts such as month names.
        String pattern = MainActivity.resources.getString(R.string.DATEFORMAT) + " - " + MainActivity.resources.getString(R.string.TIMEFORMAT);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(this.getOrderDate());
    }

    public JSONObject toJSON() throws JSONException {
        // Keys are lower case and nested, as in {"order": {"id": 5, "orderid": "A1", ...}};
        // positions and the address are not included.
        JSONObject res = new JSONObject()
                .put("id", this.id)
                .put("orderid", this.orderId)
                .put("countpositions", this.countPositions)
                .put("orderdate", this.orderDate);
        return new JSONObject().put("order", res);
    }

    /**
     * Throws for an index outside 0 to size - 1.
     */
    public Position getPosition(int index) {
        return positions.get(index);
    }

    public void removePositionsAll(){
        positions.clear();
    }

    public void addPosition(Position pos) {
        positions.add(pos);
    }

    public boolean containsArticleData(){
        // Only the first position is checked, so the order counts as having article data when that
        // position has an item.
        return (positions != null && positions.size() > 0 && positions.get(0) != null && positions.get(0).getItem() != null);
    }

    /**
     * Sorts newest first, with null dates last. Equal dates compare as 0.
     */
    @Override
    public int compareTo(Order other) {
        if(other.getOrderDate() == null && this.getOrderDate() == null)
            return 0;
        else if(this.getOrderDate() == null)
            return 1;
        else if(other.getOrderDate() == null)
            return -1;
        return other.getOrderDate().compareTo(this.getOrderDate());
    }

    public boolean isEmpty() {
        return positions.size() <= 0;
    }

    public boolean hasTrackingState() {
        return trackingState != null;
    }

    public boolean hasPackageData(){
        // Also needs a non-null, non-empty package list inside the tracking state.
        return trackingState != null && trackingState.getPackages() != null && trackingState.getPackages().size() > 0;
    }

    public boolean hasDeliveryAdress(){
       return deliveryAddress != null;
    }
}
