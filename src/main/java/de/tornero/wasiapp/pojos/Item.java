/*
 * Holds one catalogue article with its technical data and three price tiers: base, customer and
 * campaign. GeneratesFromJSON builds it from a server JSON object, and toJSON writes part of it
 * back. A price of -1 marks a tier as absent, and several int fields act as 0/1 flags.
 * getRealPrice picks the campaign price if it is positive, else a positive customer price, else
 * the base price; with a positive quantity and a graduated flag set, it switches to the tiers in
 * graduatedPrices. getNormId builds the same "$"-joined key that Norm.getId builds and
 * Norm.generateNorm parses.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import de.tornero.wasiapp.di.app.AndroidHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Item implements Serializable {

    public static final String SERIALIZABLE_TAG = "ITEM";
    public static final String ARG_JSON_QUANTITY= "quantity";

    /**
     * Expose marks the fields that Gson includes when it is built to require the annotation.
     */
    @Expose
    private int id;
    @Expose
    private int quantity;

    @Expose
    private String articleId = "";
    @Expose
    private String articleCustomerId = "";

    @Expose
    private String eanCode;
    @Expose
    private String norm;
    @Expose
    private String normNo;
    @Expose
    private String quality;

    @Expose
    private String title;
    @Expose
    private String subTitle;

    @Expose
    private String diameter;
    @Expose
    private String length;

    @Expose
    private String picture;
    @Expose
    private String packagingUnit;

    /**
     * Only the value 1 counts as true in isBulkyItem; the default is 0.
     */
    @Expose
    private int bulkyItem = 0;

    /**
     * -1 means no base price: GeneratesFromJSON stores -1 for a missing, "null" or zero price, and
     * priceOnlyOnRequest treats any value of 0 or less as absent.
     */
    @Expose
    private double price = -1;
    /**
     * Number of pieces the price covers; getRealPrice divides by it, so it must not be 0.
     */
    @Expose
    private int priceUnit = 1;
    @Expose
    private int customerPriceUnit = 1;
    @Expose
    private double customerPrice = -1;

    /**
     * Campaign tier, used ahead of the customer and base prices whenever campainPrice is positive.
     */
    @Expose
    private int campainPriceUnit = 1;
    @Expose
    private double campainPrice = -1;
    @Expose
    private String campainId = "";
    @Expose
    private String campaignTitle = "";
    @Expose
    private String campaignDescription = "";
    @Expose
    private double weight;
    @Expose
    private String dataFilename = "";

    @Expose
    private String threadType = "";

    @Expose
    private String screwHead = "";

    @Expose
    private String strength = "";

    @Expose
    private String drive = "";

    @Expose
    private double spannerSize = 0;

    /**
     * Through hasGraduatedPrices, these two 0/1 flags decide whether getRealPrice reads
     * graduatedPrices; either flag being 1 enables the tiers for whichever price tier is active.
     */
    @Expose
    private int graduatedPriceExists = 0;

    @Expose
    private int graduatedCampainPriceExists = 0;

    @Expose
    private int promotionArticle = 0;

    /**
     * getRealPrice scans the tiers in list order, so the order they arrive in decides which tier
     * wins.
     */
    @Expose
    private ArrayList<GraduatedPrice> graduatedPrices = new ArrayList<GraduatedPrice>();

    @Expose
    private int blocked;

    @Expose
    private String wuerthCustomerArticleId;

    /**
     * Keys read outside a try are required, and a missing one throws JSONException: id, articleId,
     * eanCode, norm, normNo, title, subTitle, diameter, length, quality, packagingUnit, price,
     * customerPrice, campainPrice, articleCustomerId and blocked. Other keys fall back to 0, null
     * or the field default.
     */
    public static Item GeneratesFromJSON(JSONObject data) throws JSONException {
        Item n = new Item();

        n.id = data.getInt("id");
        n.articleId = data.getString("articleId");
        n.eanCode = data.getString("eanCode");
        n.norm = data.getString("norm");
        n.normNo = data.getString("normNo");
        // The text "null" becomes an empty title, and the same is done for subTitle below.
        if (!data.getString("title").equals("null"))
            n.title = data.getString("title");
        else
            n.title = "";

        if (!data.getString("subTitle").equals("null"))
            n.subTitle = data.getString("subTitle");
        else
            n.subTitle = "";

        n.diameter = data.getString("diameter");
        n.length = data.getString("length");
        // picture is optional and stays null when absent.
        n.picture = data.optString("picture", null);
        n.quality = data.getString("quality");
        n.packagingUnit = data.getString("packagingUnit");
        // Any failure, including a non-numeric weight, gives 0 instead of aborting the parse.
        try {
            n.weight = data.getDouble("weight");
        } catch (Exception ex) {
            n.weight = 0;
        }

        // These string fields keep their "" default when the key is missing or unreadable.
        try {
            n.dataFilename = data.getString("dataFilename");
        } catch (JSONException ex) {
        }

        try {
            n.threadType = data.getString("threadType");
        } catch (JSONException ex) {
        }

        try {
            n.screwHead = data.getString("screwHead");
        } catch (JSONException ex) {
        }
        try {
            n.strength = data.getString("strength");
        } catch (JSONException ex) {
        }

        try {
            n.drive = data.getString("drive");
        } catch (JSONException ex) {
        }
        try {
            n.spannerSize = data.getDouble("spannerSize");
        } catch (JSONException ex) {
            n.spannerSize = 0;
        }

        try{
            n.quantity = data.getInt("quantity");
        }catch (JSONException ex){
            n.quantity = 0;
        }
        // The condition sits outside the try, so a price that is neither "null" nor numeric throws
        // out of the method; "null" and 0 both become -1. Example: "12.5" with priceUnit 100
        // stores 12.5 and 100, while a missing priceUnit leaves the unit at 1 and resets the price
        // to -1.
        if (data.getString("price").equals("null") || data.getDouble("price") == 0) {
            n.price = -1;
        } else {
            try {
                n.price = data.getDouble("price");
                n.priceUnit = data.getInt("priceUnit");
            } catch (Exception ex) {
                n.price = -1;
            }
        }

        // Same rule as for price, applied to the customer tier and its unit.
        if (data.getString("customerPrice").equals("null") || data.getDouble("customerPrice") == 0) {
            n.customerPrice = -1;
        } else {
            try {
                n.customerPrice = data.getDouble("customerPrice");
                n.customerPriceUnit = data.getInt("customerPriceUnit");
            } catch (Exception ex) {
                n.customerPrice = -1;
            }
        }

        // Campaign Graduated Price
        try{
            n.graduatedCampainPriceExists = data.getInt("graduatedCampainPriceExists");
        }catch (JSONException ex){
            n.graduatedCampainPriceExists = 0;
        }
        // Graduated Prices
        try{
            n.graduatedPriceExists = data.getInt("graduatedPriceExists");
        }catch (JSONException ex){
            n.graduatedPriceExists = 0;
        }
        try{
            // Only a value whose text is "null" is skipped. A missing key throws and is caught,
            // leaving the list empty; a bad entry stops the loop, and the entries added so far are
            // kept.
            if(!data.getString("graduatedPrices").equals("null")){
                for(int i = 0; i < data.getJSONArray("graduatedPrices").length(); i++){
                    n.graduatedPrices.add(GraduatedPrice.GeneratesFromJSON(data.getJSONArray("graduatedPrices").getJSONObject(i)));
                }
            }
        }catch (JSONException ex){
        }

        // The campaign price also needs campainPriceUnit and campainId; if either is missing, the
        // catch resets campainPrice to -1, though a unit already read stays set.
        if (data.getString("campainPrice").equals("null") || data.getDouble("campainPrice") == 0) {
            n.campainPrice = -1;
        } else {
            try {
                n.campainPrice = data.getDouble("campainPrice");
                n.campainPriceUnit = data.getInt("campainPriceUnit");
                n.campainId = data.getString("campainId");
            } catch (Exception ex) {
                n.campainPrice = -1;
            }
        }

        // The key must be present; an empty or "null" value keeps the "" default, which
        // hasCustomerId reads as no customer id.
        if (!data.getString("articleCustomerId").equals("") && !data.getString("articleCustomerId").equals("null"))
            n.articleCustomerId = data.getString("articleCustomerId");

        // Required key; 1 marks the article as blocked and only available on request.
        n.blocked = data.getInt("blocked");

        return n;
    }

    /**
     * The language code goes before the extension of the current dataFilename, once: "a.pdf" and
     * "a-EN.pdf" both give "a-EN.pdf", so a second failed download finds the name unchanged.
     */
    public void setItemAlternativeDatasheet(String languageCode) {
        // replaceFirst acts on the first dot in the name, together with any dashes and one copy of
        // the code directly before it; a name without a dot is left unchanged.
        final String delim = "-*(" + languageCode + ")?\\.";
        String newFilePrefix = "-" + languageCode + ".";
        this.dataFilename = this.dataFilename.replaceFirst(delim, newFilePrefix);
    }

    public void removeFilename(){
        this.dataFilename = "";
    }

    public ArrayList<GraduatedPrice> getGraduatedPrices() {
        return graduatedPrices;
    }

    public String getThreadType() {
        return threadType;
    }

    public String getScrewHead() {
        return screwHead;
    }

    public String getStrength() {
        return strength;
    }

    public String getDrive() {
        return drive;
    }

    public double getSpannerSize() {
        return spannerSize;
    }

    public boolean isBulkyItem() {
        return (this.bulkyItem == 1);
    }

    public boolean isBlocked() {
        return (this.blocked == 1);
    }

    public String getWuerthCustomerArticleId() {
        return wuerthCustomerArticleId;
    }

    public int getCustomerPriceUnit(){
        return customerPriceUnit;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public String getArticleCustomerId() {
        return articleCustomerId;
    }

    public void setArticleCustomerId(String articleCustomerId) {
        this.articleCustomerId = articleCustomerId;
    }

    public int getId() {
        return id;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getEanCode() {
        return eanCode;
    }

    public String getNorm() {
        return norm;
    }

    public String getNormNo() {
        return normNo;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDiameter() {
        return diameter;
    }

    public String getLength() {
        return length;
    }

    public String getQuality() {
        return quality;
    }

    public String getPackagingUnit() {
        return packagingUnit;
    }

    public double getWeight() {
        return weight;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    public String getDataFilename() {
        return dataFilename;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the price scaled to 100 units. Example: customerPrice 8 per priceUnit 100, a tier of
     * 7 per 100 from 500 pieces and quantity 600 give 0.08 per piece, then 0.07 from the reached
     * tier, and 7.0 as the result; with quantity 0 or no graduated flag, the result is (8 / 100) *
     * 100 = 8.0.
     */
    public double getRealPrice(int quantity) {
        double price = this.price;
        int priceUnit = this.priceUnit;
        if (this.campainPrice > 0) {
            price = this.campainPrice;
            priceUnit = this.campainPriceUnit;

            // check graduated campaign prices
            if(quantity > 0 && hasGraduatedPrices()){
                // Converted to a per-piece value, so that when no tier is reached the result
                // equals the untiered one.
                price = price / priceUnit;
                for(GraduatedPrice graduatedPrice : this.graduatedPrices){
                    // Each reached tier overwrites the price, so the last reached tier in list
                    // order wins, not necessarily the one with the largest quantity.
                    if(quantity >= graduatedPrice.getQuanity()){
                        price = graduatedPrice.getPrice() / graduatedPrice.getPriceUnit();
                    }
                }
                return price * 100;
            }
        } else if (this.customerPrice != -1 && this.customerPrice > 0) {
            price = this.customerPrice;
            priceUnit = this.customerPriceUnit;

            // check graduated prices
            if(quantity > 0 && hasGraduatedPrices()){
                price = price / priceUnit;
                for(GraduatedPrice graduatedPrice : this.graduatedPrices){
                    if(quantity >= graduatedPrice.getQuanity()){
                        price = graduatedPrice.getPrice() / graduatedPrice.getPriceUnit();
                    }
                }
                return price * 100;
            }
        }
        // Used when no graduated pricing applied; with the default base price -1 and unit 1 this
        // gives -100, which hasAPrice reads as no price.
        return (price / priceUnit) * 100;
    }

    /**
     * Picks the unit with the same precedence as getRealPrice and scales it by 100, so a customer
     * unit of 100 gives 10000.
     */
    public int getRealPriceUnit() {
        int priceUnit = this.priceUnit;
        if (this.campainPrice > 0) {
            priceUnit = this.campainPriceUnit;
        } else if (this.customerPrice > 0) {
            priceUnit = this.customerPriceUnit;
        }
        return priceUnit * 100;
    }

    public String getSpannerSizeToString() {
        return "SW " + this.spannerSize;
    }

    /**
     * Undoes the factor 100, giving the price of one piece.
     */
    public double getRealPricePerItem(int quantity){
        return this.getRealPrice(quantity) / 100;
    }

    /**
     * Reads a number from the packaging unit text via AndroidHelper; a NumberFormatException gives
     * -1, and a fractional value is truncated toward zero.
     */
    public int getPackagingUnitValue() {
        double res = 0;
        try{
            res = AndroidHelper.extractDecimalFromString(getPackagingUnit());
        }catch (NumberFormatException ex){
            return -1;
        }
        return (int)res;
    }

    public String getWeightPerItemToString() {
        // The stored weight is divided by 100 for display, so 250 gives "2.5 g".
        return String.valueOf(this.weight / 100.0) + " g";
    }

    /**
     * Same "$"-joined format as Norm.getId, which Norm.generateNorm splits back into its three
     * parts.
     */
    public String getNormId() {
        return norm + "$" + normNo + "$" + quality;
    }

    public String getNormTitle() {
        return norm + " " + normNo + " - " + quality;
    }

    /**
     * Only the literal text "null" counts as no datasheet.
     */
    public boolean hasPdfData() {
        return !dataFilename.equals("null");
    }

    public boolean articleOnlyOnRequest() {
        return this.isBlocked();
    }

    /**
     * True only when all three tiers are -1 or otherwise not positive.
     */
    public boolean priceOnlyOnRequest() {
        return (this.price <= 0 && this.customerPrice <= 0 && this.campainPrice <= 0);
    }

    public boolean hasCustomerId() {
        return (articleCustomerId != null && !articleCustomerId.equals(""));
    }

    public String getDiameterToString() {
        return "M " + this.getDiameter();
    }

    public String getLengthToString() {
        return this.getLength() + " mm";
    }

    /**
     * Writes only a subset of the fields; the price units, campaign id and graduated prices are
     * left out.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject object = new JSONObject();

        object.put("id", this.id);
        object.put("articleId", this.articleId);
        object.put("eanCode", this.eanCode);
        object.put("norm", this.norm);
        object.put("normNo", this.normNo);
        object.put("title", this.title);
        object.put("subTitle", this.subTitle);
        object.put("title", this.title);
        object.put("diameter", this.diameter);
        object.put("length", this.length);
        object.put("quality", this.quality);
        object.put("packagingUnit", this.packagingUnit);
        object.put("dataFilename", this.dataFilename);
        object.put("weight", this.weight);
        object.put("quantity", this.quantity);

        object.put("price", this.price);
        object.put("customerPrice", this.customerPrice);
        object.put("campainPrice", this.campainPrice);
        object.put("articleCustomerId", this.articleCustomerId);
        object.put("blocked", this.blocked);
        return object;
    }

    /**
     * Uses the packaging unit count as the quantity, so graduated tiers apply for that pack size;
     * a count of -1 or 0 falls back to the untiered price.
     */
    public boolean hasAPrice() {
        return getRealPrice(getPackagingUnitValue()) > 0;
    }

    public boolean isAvailable() {
        return quantity > 0;
    }

    public boolean isCampainArticle() {
        return this.promotionArticle == 1;
    }

    public boolean isInnovationItem(){
        // True when a campaign id is set but the item is not marked as a promotion article.
        return !(campainId == null || campainId.isEmpty()) && this.promotionArticle != 1;
    }

    public String getCampainId() {
        return campainId;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public boolean hasGraduatedPrices(){
        return graduatedPriceExists == 1 || graduatedCampainPriceExists == 1;
    }

    public boolean isDiscountable(){
        return !this.isCampainArticle();
    }

    public String getPictureName() {
        return picture;
    }

    public Item(){}

    /**
     * Uses the code as both the article id and the EAN code; every other field keeps its default.
     */
    public Item(String eanCode){
        this.articleId = eanCode;
        this.eanCode = eanCode;
    }
}
