/*
 * An order still to be submitted: it has id -1, a caller-chosen order id, a user, a delivery
 * address and an express-delivery flag.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrder extends Order {

    @Expose
    protected User user;

    @Expose
    private boolean express24 = false;

    public NewOrder(User user, DeliveryAddress deliveryAddress, String customOrderId, boolean express24){
        super(-1);
        this.user = user;
        this.deliveryAddress = deliveryAddress;
        this.orderId = customOrderId;
        this.express24 = express24;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject orderObj = new JSONObject();
        orderObj.put("orderId", orderId);
        orderObj.put("deliveryAddress", deliveryAddress.toJSON());
        orderObj.put("express24", express24);

        return orderObj;
    }
}
