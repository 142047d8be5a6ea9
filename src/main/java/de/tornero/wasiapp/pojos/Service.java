/*
 * Describes a bookable service for an order line, identified by range, type and typeDetail. An
 * optional Resource supplies its price and discount rules. getTotalPrice builds on
 * getTotalPriceWithoutDiscount, and both return 0 when the resource or its price is missing.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Service implements Serializable
{
    @Expose
    private String title;
    @Expose
    private String subTitle;
    @Expose
    private int range;
    @Expose
    private int type;
    @Expose
    private int typeDetail;
    @Expose
    private String resourceId;
    @Expose
    private int level;
    @Expose
    private boolean quantityPerPackagingUnit;
    @Expose
    private int quantity;

    @Expose
    private Resource resource;

    public String getTitle()
    {
        return title;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    /**
     * Sum of range, type, typeDetail and level; for example 1, 2, 3 and 0 give 6.
     */
    public int getId()
    {
        return range + type + typeDetail + level;
    }

    public Resource getResource()
    {
        return resource;
    }

    /**
     * Level, titles, quantity and resource take no part, so services differing only in those count
     * as equal in Position's list lookups.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o != null && o instanceof Service)
        {
            if (this.type == ((Service) o).type && this.typeDetail == ((Service) o).typeDetail && this.range == ((Service) o).range)
                return true;
        }

        return false;
    }

    /**
     * Range 1, type 2 and typeDetail 3 give "1-2-3".
     */
    public String getItemNo()
    {
        return this.range + "-" + this.type + "-" + this.typeDetail;
    }


    /**
     * Multiplies the price by packagingQuantity only when quantityPerPackagingUnit is set,
     * otherwise by 1, then rounds to cents; 2.5 with 4 gives 10.0. A null resource or price throws
     * NullPointerException, which is caught and returns 0.
     */
    public double getTotalPriceWithoutDiscount(int packagingQuantity)
    {
        long totalPrice;
        

        try
        {
            totalPrice = Math.round(getResource().price * ((this.quantityPerPackagingUnit) ? packagingQuantity : 1) * 100);
        }
        catch (NullPointerException e)
        {
            return 0;
        }

        return totalPrice / 100.0;
    }

    /**
     * The line discount applies only when the resource allows it, a discount is given and the
     * undiscounted total reaches the minimum; 10.0 with value 0.9 gives 9.0.
     */
    public double getTotalPrice(int packagingQuantity, Discount discount)
    {
        double tempTotalPrice;
        long totalPrice;
        

        tempTotalPrice = this.getTotalPriceWithoutDiscount(packagingQuantity);

        try
        {
            //check discount
            if (getResource().allowedForLineDiscount && (discount != null) && (tempTotalPrice >= discount.getMinimumValue()))
            {
                tempTotalPrice = tempTotalPrice * discount.getValue();
            }

            totalPrice = Math.round(tempTotalPrice*100);
        }
        catch (NullPointerException e)
        {
            return 0.0;
        }

        return  totalPrice / 100.0;
    }
}
