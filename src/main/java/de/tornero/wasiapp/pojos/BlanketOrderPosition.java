/*
 * Holds one position of a blanket order: article, price, ordered, delivered, billed, open and
 * reserved quantities, a completion fraction, an end date and a delivery address id. Gson handles
 * the @Expose fields. fromJSON and toJSON map the same data through org.json by hand, and toJSON
 * wraps its result under "blanketOrderPosition". The derived getters compute a percentage, the
 * open quantity and a per-hundred price from the stored fields. isAvailable compares the end date
 * with the current clock.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BlanketOrderPosition implements Serializable {


    @Expose
    private int positionId = -1;

    @Expose
    private String articleId = "";


    @Expose
    @SerializedName("article")
    private Item item  = null;


    @Expose
    private double price = -1;


    @Expose
    private int qty_Order = -1;

    @Expose
    private int qty_Delivered = 1;

    @Expose
    private int qty_Billed = -1;


    @Expose
    private int qty_NotDelivered = -1;

    @Expose
    private int qty_Reserved = -1;


    @Expose
    private double finished = -1;


    @Expose
    private Timestamp endDate = null;

    @Expose
    private int deliverAddressId = -1;

    public int getPositionId() {
        return positionId;
    }

    public String getArticleId() {
        return articleId;
    }

    public Item getItem() {
        return item;
    }

    public double getPrice() {
        return price;
    }

    public int getQty_Order() {
        return qty_Order;
    }

    public int getQty_Delivered() {
        return qty_Delivered;
    }

    public int getQty_Billed() {
        return qty_Billed;
    }

    public int getQty_NotDelivered() {
        return qty_NotDelivered;
    }

    public int getQty_Reserved() {
        return qty_Reserved;
    }

    public double getFinished() {
        return finished;
    }

    public Timestamp getEndDate() {
        return endDate;
    }

    public int getDeliverAddressId() {
        return deliverAddressId;
    }

    public int getFinishedPercent(){
        // Turns the fraction into a whole percent, and the int cast truncates toward zero:
        // finished 0.756 gives 75.6 and so 75.
        return (int)(this.getFinished() * 100);
    }

    public int getQty_Opened(){
        // The open quantity is counted against billed, not delivered: ordered 100 and billed 40
        // gives 60. With both fields still at -1 the result is 0.
        return this.getQty_Order() - this.getQty_Billed();
    }

    public double getPrice_PerHundred(){
        // Multiplies the price by 100 and rounds it to two decimals. The extra factor of 100 lets
        // Math.round round to cents, and dividing by 100.0 keeps the fraction: price 0.12345 gives
        // 1234.5, which rounds to 1235 and returns 12.35.
        return Math.round(this.getPrice() * 100 * 100)/ 100.0d;
    }
    
    /**
     * Fills this instance in place and returns it, so the call can be chained on a new object. A
     * missing key throws JSONException partway through, and the fields set before it stay changed.
     */
    public BlanketOrderPosition fromJSON(JSONObject jsonObject) throws JSONException, ParseException {
        this.positionId = jsonObject.getInt("positionId");
        this.articleId = jsonObject.getString("articleId");

        // The article is parsed only when its value does not read as the text "null". Otherwise
        // item keeps its previous value, which is null on a new instance.
        if(!jsonObject.getString("article").equals("null") ){
            this.item = new Item();
            this.item = this.item.GeneratesFromJSON(jsonObject.getJSONObject("article"));
        }

        this.price = jsonObject.getDouble("price");
        this.qty_Order = jsonObject.getInt("qty_Order");
        this.qty_Delivered = jsonObject.getInt("qty_Delivered");
        this.qty_Billed = jsonObject.getInt("qty_Billed");
        this.qty_NotDelivered = jsonObject.getInt("qty_NotDelivered");
        this.qty_Reserved = jsonObject.getInt("qty_Reserved");
        this.finished = jsonObject.getDouble("finished");

        // Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any other text throws
        // IllegalArgumentException, which is not one of the declared exceptions.
        this.endDate = Timestamp.valueOf(jsonObject.getString("endDate"));
        this.deliverAddressId = jsonObject.getInt("deliveryAddressId");
        return this;
    }

    /**
     * Builds a flat object of all fields and returns it nested under "blanketOrderPosition", so a
     * reader must unwrap that key first. fromJSON reads the flat form.
     */
    public JSONObject toJSON() throws JSONException{
        JSONObject jsonObject = new JSONObject().put("positionId",this.positionId)
                .put("articleId",this.articleId)
                .put("article",this.item.toJSON())
                .put("price",this.price)
                .put("qty_Order",this.qty_Order)
                .put("qty_Delivered", this.qty_Delivered)
                .put("qty_Billed",this.qty_Billed)
                .put("qty_NotDelivered",this.qty_NotDelivered)
                .put("qty_Reserved",this.qty_Reserved)
                .put("finished",this.finished)
                .put("endDate",this.endDate)
                .put("deliverAddressId",this.deliverAddressId);
        return new JSONObject().put("blanketOrderPosition",jsonObject);
    }


    public boolean isAvailable(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = dateFormat.format(new Date());
        // True while the end date is now or later. Both sides are milliseconds since the epoch, so
        // the time zone does not affect the comparison.
        return this.getEndDate().getTime() >= Calendar.getInstance().getTimeInMillis();
    }
}
