/*
 * Priced resource behind a Service. Service reads price and allowedForLineDiscount for its totals,
 * and Position reads allowedForHeadDiscount; a null price makes Service's totals 0.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Resource implements Serializable
{

    @Expose
    private String id;
    @Expose
    public Double price;
    @Expose
    public int minQuantity;
    @Expose
    public boolean allowedForLineDiscount;
    @Expose
    public boolean allowedForHeadDiscount;
}
