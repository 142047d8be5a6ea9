package de.tornero.wasiapp.moduls.httpclient.response;

import de.tornero.wasiapp.pojos.NewOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for a New order response.
 */

public class NewOrder_Response extends Response {
    /**
     * NewOrder object of this response.
     */
    private NewOrder newOrder;

    /**
     * NewOrder_Response constructor.
     *
     * @param newOrder of the response.
     */
    public NewOrder_Response(NewOrder newOrder){
        this.newOrder = newOrder;
    }

    /**
     * gets the NewOrder object of the response.
     * @return NewOrder.
     */
    public NewOrder getNewOrder(){
        return newOrder;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("error", error);
        json.put("eventType", message);
        // newOrder must be set, since its toJSON is called here without a null check. The
        // "message" field is written under the key "eventType".
        json.put("newOrder", newOrder.toJSON());
        return json;
    }
}
