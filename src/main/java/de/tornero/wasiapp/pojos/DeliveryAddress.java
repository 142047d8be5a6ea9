/*
 * Holds a delivery address with name, street lines, zip, city, country and a default flag, mapped
 * to JSON by fromJSON and toJSON and by Gson through the @Expose fields. IsValide checks that the
 * required text fields are filled. checkIfIsDefaultDeliveryAddress asks the signed-in user through
 * an injected LoginManager. compareTo sorts addresses by name, ignoring case.
 */
package de.tornero.wasiapp.pojos;

import android.content.Context;

import com.google.gson.annotations.Expose;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.security.LoginManager;

import java.io.Serializable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryAddress implements Serializable,Comparable<DeliveryAddress> {

    @Expose
    private int id = 0;
    @Expose
    private String name = "";
    @Expose
    private String nameExpanded = "";
    @Expose
    private String address = "" ;
    @Expose
    private String addressExpanded = "" ;
    @Expose
    private String city = "" ;
    @Expose
    private String zip = "" ;
    @Expose
    private String country = "" ;
    @Expose
    private String refId = "";
    /**
     * Boxed Boolean set only by the full constructor; neither fromJSON nor toJSON reads or writes
     * it.
     */
    @Expose
    private Boolean isDefaultDeliveryAddress = false;


    public DeliveryAddress(){};

    /**
     * The parameters put zip before city, unlike the field order, and swapping them still compiles
     * because both are String.
     */
    public DeliveryAddress(int id, String name, String nameExpanded, String address, String addressExpanded, String zip, String city, String country,boolean isDefaultDeliveryAddress)
    {
        this.id = id;
        this.name = name;
        this.nameExpanded = nameExpanded;
        this.address = address;
        this.addressExpanded = addressExpanded;
        this.city =city;
        this.zip = zip;
        this.country = country;
        this.isDefaultDeliveryAddress = isDefaultDeliveryAddress;
    }

    /**
     * Valid only when name, address, city and zip are non-empty, while the expanded lines and
     * country may be empty. Each of the four must be non-null, since isEmpty is called on it.
     */
    public boolean IsValide(){
        if(!this.name.isEmpty() && !this.address.isEmpty() && !this.city.isEmpty() && !this.zip.isEmpty())
        {
            return true;
        }
        return false;
    }

    public int getId() {return id;}

    /**
     * Returns the stored flag, which can differ from checkIfIsDefaultDeliveryAddress because that
     * method asks the user instead.
     */
    public Boolean isTheDefaultDeliveryAddress() {
        return isDefaultDeliveryAddress;
    }

    public String getName() {
        return name;
    }

    public String getNameExpanded() {
        return nameExpanded;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressExpanded() {
        return addressExpanded;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getRefId()
    {
        return refId;
    }

    /**
     * Writes eight keys and leaves out refId and the default flag; fromJSON reads the same eight.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("id",this.id);
        jsonObject.put("name",this.name);
        jsonObject.put("nameExpanded",this.nameExpanded);
        jsonObject.put("address",this.address);
        jsonObject.put("addressExpanded",this.addressExpanded);
        jsonObject.put("city",this.city);
        jsonObject.put("zip",this.zip);
        jsonObject.put("country",this.country);
        return jsonObject;

    }

    /**
     * Needs all eight keys. A missing one throws JSONException, and the fields read before it are
     * already overwritten.
     */
    public DeliveryAddress fromJSON(JSONObject jsonObject) throws JSONException{
        this.id = jsonObject.getInt("id");
        this.name = jsonObject.getString("name");
        this.nameExpanded = jsonObject.getString("nameExpanded");
        this.address = jsonObject.getString("address");
        this.addressExpanded = jsonObject.getString("addressExpanded");
        this.city = jsonObject.getString("city");
        this.zip = jsonObject.getString("zip");
        this.country = jsonObject.getString("country");

        return this;
    }


    /**
     * transient keeps the manager out of Java and Gson serialization. It is set by the inject call
     * in checkIfIsDefaultDeliveryAddress.
     */
    @Inject
    transient LoginManager mLoginManager;


    public boolean checkIfIsDefaultDeliveryAddress(Context context)
    {
        // Injection must run before the manager is read, so it happens on every call. The context
        // is only used to reach the app component.
        WASIApp.from(context).getmAppComponent().inject(this);
        try{
            // A missing manager or user throws NullPointerException, which the catch turns into
            // false.
            if(this.getId() == this.mLoginManager.getUser().getDefaultDeliveryAddressId() ){
                return true;
            }
            else{
                return false;
            }

        }
        catch (NullPointerException e){
            return false;
        }
    }

    @Override
    public int compareTo(DeliveryAddress that) {
        // Null names sort after non-null ones, and two null names are equal. Non-null names are
        // compared in upper case, so "berlin" and "Berlin" are equal.
        if(that.getName() == null  && this.getName() == null ){
            return 0;
        }else if(this.getName() == null ){
            return 1;
        }
        if(that.getName() == null ){
            return -1;
        }else{
            return this.getName().toUpperCase().compareTo(that.getName().toUpperCase());
        }


    }
}
