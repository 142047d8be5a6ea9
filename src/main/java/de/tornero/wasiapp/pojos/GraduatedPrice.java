/*
 * One tier of a graduated price list, holding a quantity threshold, its price and a price unit.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GraduatedPrice implements Serializable {

    /**
     * No constructor sets this, so it stays 1 unless Gson fills it.
     */
    @Expose
    private int priceUnit = 1;
    @Expose
    private int quantity; // Staffelmenge
    @Expose
    private double price;

    public GraduatedPrice(int quantity,double price){
        this.quantity = quantity;
        this.price = price;
    }

    public static GraduatedPrice GeneratesFromJSON(JSONObject jsonObject) throws JSONException{
        return new GraduatedPrice(jsonObject.getInt("quantity"), jsonObject.getDouble("price"));
    }

    public int getQuanity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
    public int getPriceUnit(){
        return priceUnit;
    }

    /**
     * Divides the price by the price unit and scales it by 100: price 250 with unit 1 gives 25000,
     * and with unit 10 gives 2500.
     */
    public double getRealPrice(){
        return ((price / priceUnit) * 100);
    }
}
