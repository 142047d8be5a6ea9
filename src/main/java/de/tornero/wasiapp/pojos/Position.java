/*
 * Represents one order line: a quantity of an article plus the services booked on it. Its prices
 * come from the article's per-item price, an optional discount and the booked services' resource
 * prices. Totals are built in layers: getTotalPriceWithoutDiscount feeds getTotalPrice, and the
 * service-total methods extend getTotalPrice, each layer rounding to cents. Services are matched
 * through Service.equals, so booking, removal and lookup compare range, type and typeDetail.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.tornero.wasiapp.di.app.AndroidHelper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class Position implements Serializable
{
    /**
     * Transient, so Java serialization skips it; a deserialized copy holds null here until
     * Position_MembersInjector fills it again.
     */
    @Inject
    transient AndroidHelper mAndroidHelper;

    @Expose
    private int id;
    @Expose
    private int orderSize;
    @Expose
    private String articleId;
    /**
     * Maps the JSON key article to item, the same key toJSON writes.
     */
    @Expose
    @SerializedName(value = "article")
    private Item item;
    @Expose
    private int orderSystem;
    @Expose
    private int inputType;
    @Expose
    private int inputSource;

    //services
    @Expose
    private ArrayList<Service> availableServices;
    @Expose
    private ArrayList<Service> services;

    /**
     * Requires a non-null item, since its article id is read at once.
     */
    public Position(int orderSize, Item item, int inputType, int inputSource)
    {
        // These defaults are overwritten below for orderSize, item, articleId, inputType and
        // inputSource; orderSystem and the two lists keep them.
        this.id = -1;
        this.orderSize = -1;
        this.articleId = "";
        this.item = null;
        this.orderSystem = 2;
        this.inputType = 0;
        this.inputSource = 0;
        this.availableServices = new ArrayList<>();
        this.services = new ArrayList<>();

        defineAsNewPosition();
        this.orderSize = orderSize;
        this.item = item;
        this.articleId = item.getArticleId();
        this.inputType = inputType;
        this.inputSource = inputSource;
    }

    public String getItemNo()
    {
        return articleId;
    }

    public int getId()
    {
        return id;
    }

    public int getQuantity()
    {
        return orderSize;
    }

    public void setQuantity(int num)
    {
        this.orderSize = num;
    }

    public String getQuantityText()
    {
        return String.valueOf(orderSize);
    }

    public Item getItem()
    {
        if (item == null)
            return null;

        return item;
    }

    //services
    public ArrayList<Service> getAvailableServices()
    {
        return this.availableServices;
    }

    /**
     * indexOf uses Service.equals, so any service with the same range, type and typeDetail finds
     * the stored entry, which may differ in its other fields. An absent service gives index -1,
     * and get then throws IndexOutOfBoundsException.
     */
    public Service getAvailableServiceDetails(Service service)
    {
        return this.availableServices.get(this.availableServices.indexOf(service));
    }

    public ArrayList<Service> getServices()
    {
        return this.services;
    }

    public void defineAsNewPosition()
    {
        this.id = -1;
    }

    /**
     * Integer division of the quantity by the article's packaging unit: 24 with unit 6 gives 4,
     * and 25 also gives 4. A zero unit or a null item is caught and yields 1.
     */
    public int getQuantityPerPackagingUnit()
    {
        try
        {
            return this.getQuantity() / this.item.getPackagingUnitValue();
        }
        catch (Exception e)
        {
            return 1;
        }
    }

    /**
     * The discount is applied as a multiplier only when the article is discountable, a discount is
     * given and the undiscounted total reaches its minimum. For example, 100.00 with value 0.97
     * and minimum 50 gives 97.0. A null item throws NullPointerException here.
     */
    public double getTotalPrice(Discount discount)
    {
        double _totalPrice;

        _totalPrice = getTotalPriceWithoutDiscount();

        //check discount
        if (this.item.isDiscountable() && (discount != null) && (_totalPrice >= discount.getMinimumValue()))
        {
            _totalPrice = _totalPrice * discount.getValue();
        }

        return Math.round(_totalPrice * 100) / 100.0;
    }

    /**
     * Adds each booked service that has a resource on top of the discounted line total. Each
     * service is priced per packaging unit with no line discount (null is passed); services
     * without a resource add nothing.
     */
    public double getTotalPriceWithServices(Discount discount)
    {
        double _totalPrice;

        _totalPrice = getTotalPrice(discount);

        for (Service _service : this.services)
        {
            if (_service.getResource() != null)
                _totalPrice += _service.getTotalPrice(this.getQuantityPerPackagingUnit(), null);
        }

        return Math.round(_totalPrice * 100) / 100.0;
    }

    /**
     * Like getTotalPriceWithServices, but counts only services whose resource has
     * allowedForHeadDiscount set.
     */
    public double getTotalPriceWithServicesDiscountable(Discount discount)
    {
        double _totalPrice;

        _totalPrice = getTotalPrice(discount);

        for (Service _service : this.services)
        {
            if (_service.getResource() != null && _service.getResource().allowedForHeadDiscount)
                _totalPrice += _service.getTotalPrice(this.getQuantityPerPackagingUnit(), null);
        }

        return Math.round(_totalPrice * 100) / 100.0;
    }

    /**
     * Sum of the booked services alone, with the same selection and pricing as
     * getTotalPriceWithServices but without the article price.
     */
    public double getTotalServices()
    {
        double _totalPrice = 0.0;

        for (Service _service : this.services)
        {
            if (_service.getResource() != null)
                _totalPrice += _service.getTotalPrice(this.getQuantityPerPackagingUnit(), null);
        }

        return Math.round(_totalPrice * 100) / 100.0;
    }

    /**
     * The per-item price is asked for with orderSize, so it may depend on the quantity; 1.234 per
     * item times 10 rounds to 12.34.
     */
    public double getTotalPriceWithoutDiscount()
    {
        return Math.round(this.item.getRealPricePerItem(this.orderSize) * this.orderSize * 100) / 100.0;
    }

    /**
     * True when the count is a whole multiple of the packaging unit: 12 with unit 6 passes and 13
     * does not.
     */
    public boolean orderSizeIsValide(int packagingUnitNumber)
    {
        return packagingUnitNumber % item.getPackagingUnitValue() == 0;
    }

    /**
     * No duplicate check; adding an equal service again lists it twice, and the totals count it
     * twice.
     */
    public void addService(Service service)
    {
        this.services.add(service);
    }

    /**
     * Removes the first entry equal by range, type and typeDetail, not necessarily the same
     * instance.
     */
    public void removeService(Service service)
    {
        this.services.remove(service);
    }

    public boolean isBooked(Service service)
    {
        return this.services.contains(service);
    }

    /**
     * Writes only id, orderSize and the nested article; services, inputType and inputSource are
     * left out. A null item throws NullPointerException.
     */
    public JSONObject toJSON() throws JSONException
    {
        JSONObject _jObject = new JSONObject();
        _jObject.put("id", this.id);
        _jObject.put("orderSize", this.orderSize);
        _jObject.put("article", this.item.toJSON());

        return _jObject;
    }
}
