/*
 * Describes a seller contact: code, role, name, e-mail, phone, fax, an image flag, a division and
 * a customer list. fromJSON fills an existing instance from the nested seller object, and toJSON
 * writes a flat object back. Both methods return null on failure instead of throwing.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Seller implements Serializable {
    /**
     * Key names shared by fromJSON and toJSON.
     */
    private static final String ARG_JSON_CODE = "code";
    private static final String ARG_JSON_ROLE = "role";
    private static final String ARG_JSON_NAME = "name";
    private static final String ARG_JSON_EMAIL = "email";
    private static final String ARG_JSON_PHONE = "phone";
    private static final String ARG_JSON_FAX = "fax";
    private static final String ARG_JSON_SHAREDIMAGE = "sharedImage";
    private static final String ARG_JSON_DIVISION = "division";

    @Expose
    protected String code;
    @Expose
    protected String email;
    @Expose
    protected int role;
    @Expose
    protected String name;
    @Expose
    protected String phone;
    @Expose
    protected String fax;
    @Expose
    protected int sharedImage;
    @Expose
    protected Division division;
    /**
     * Starts null in the constructor, so getCustomers can return null.
     */
    @Expose
    protected ArrayList<User> customers;

    public Seller() {
        super();

        this.code = "";
        this.email = "";
        this.role = 0;
        this.name = "";
        this.phone = "";
        this.fax = "";
        this.sharedImage = 0;
        this.division = null;
        this.customers = null;
    }


    public String getCode() {
        return code;
    }

    public int getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Replaces every occurrence of "0202" with "+49 202", so "0202 12345" becomes "+49 202 12345".
     * A null phone throws NullPointerException.
     */
    public String getInternationalPhone() {
        return phone.replace("0202", "+49 202");
    }

    public String getFax() {
        return fax;
    }

    /**
     * Stored as an int; only 1 counts as true.
     */
    public boolean isSharedImage() {
        return this.sharedImage == 1;
    }

    public ArrayList<User> getCustomers() {
        return this.customers;
    }

    /**
     * Reads from the object under the key seller, not from jObject itself, and builds the division
     * from that same nested object. On success it returns this. On a missing key or null value it
     * returns null, but fields assigned before the failure keep their new values.
     */
    public Seller fromJSON(JSONObject jObject) {
        try {
            JSONObject _jObj = jObject.getJSONObject("seller");
            this.code = _jObj.getString(ARG_JSON_CODE);
            this.role = _jObj.getInt(ARG_JSON_ROLE);
            this.name = _jObj.getString(ARG_JSON_NAME);
            this.division = new Division().fromJSON(_jObj);
            this.email = _jObj.getString(ARG_JSON_EMAIL);
            this.sharedImage = _jObj.getInt(ARG_JSON_SHAREDIMAGE);

            try {
                this.phone = _jObj.getString(ARG_JSON_PHONE);
            } catch (NullPointerException ignored) {
            }

            try {
                this.fax = _jObj.getString(ARG_JSON_FAX);
            } catch (NullPointerException ignored) {
            }

            return this;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Writes code, name, email, phone and fax. Division is added only when non-null, because a
     * null division throws the caught NullPointerException. A JSONException returns null rather
     * than a partial object.
     */
    public JSONObject toJSON() {
        JSONObject _jObj = new JSONObject();
        try {
            _jObj.put(Seller.ARG_JSON_CODE, this.code);
            _jObj.put(Seller.ARG_JSON_NAME, this.name);
            _jObj.put(Seller.ARG_JSON_EMAIL, this.email);
            _jObj.put(Seller.ARG_JSON_PHONE, this.phone);
            _jObj.put(Seller.ARG_JSON_FAX, this.fax);

            try {
                _jObj.put(Seller.ARG_JSON_DIVISION, this.division.toJson());
            } catch (NullPointerException ignored) {
            }

        } catch (JSONException ignored) {
            return null;
        }

        return _jObj;
    }
}
