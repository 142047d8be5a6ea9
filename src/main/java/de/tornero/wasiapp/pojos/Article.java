package de.tornero.wasiapp.pojos;

import de.tornero.wasiapp.di.app.AndroidHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents an article.
 */

public class Article implements Serializable {
    public static final String ARG_JSON_QUANTITY = "quantity";

    /**
     * ID of the article in database.
     */
    private int id;

    /**
     * Quantity of the article.
     */
    private int quantity;

    /**
     * ID of the article.
     */
    private String articleId = "";

    /**
     * Customer ID of the article.
     */
    private String articleCustomerId = "";

    /**
     * EAN code of the article.
     */
    private String eanCode;

    /**
     * Norm of the article.
     */
    private String norm;

    /**
     * Number of the norm of the article.
     */
    private String normNo;

    /**
     * Class of the article.
     */
    private String quality;

    /**
     * Title of the article.
     */
    private String title;

    /**
     * Subtitle of the article.
     */
    private String subTitle;

    /**
     * Diameter of the article.
     */
    private String diameter;

    /**
     * Length of the article.
     */
    private String length;

    /**
     * Packaging unit of the article.
     */
    private String packagingUnit;

    /**
     * Weight of the article in g per 100's.
     */
    private double weight;

    /**
     * Price of the article.
     */
    private double price = -1;

    /**
     * Unit of the price.
     */
    private int priceUnit = 1;

    /**
     * Unit of the customer price.
     */
    private int customerPriceUnit = 1;

    /**
     * Customer price of the article.
     */
    private double customerPrice = -1;

    /**
     * Unit of the campain price.
     */
    private int campainPriceUnit = 1;

    /**
     * Campain price of the article.
     */
    private double campainPrice = -1;

    /**
     * Title of the campain.
     */
    private String campaignTitle = "";

    /**
     * Description of the campain.
     */
    private String campaignDescription = "";

    private String campainId = "";

    /**
     * URL of the thumb picture of the article.
     */
    private String image;

    private String picture;

    /**
     * Name of the pdf data file.
     */
    private String dataFilename = "";

    private String threadType = "";
    private String screwHead = "";
    private String strength = "";
    private String drive = "";

    private double spannerSize = 0;

    /**
     * Wheter graduated prices exist or not.
     */
    private int graduatedPriceExists = 0;

    /**
     * Wheter graduated campain prices exist or not.
     */
    private int graduatedCampainPriceExists = 0;

    private ArrayList<GraduatedPrice> graduatedPrices = new ArrayList<>();

    /**
     * Article ID of the wuerth customer.
     */
    private String wuerthCustomerArticleId;

    /**
     * whether the article is blocked for ordering or not.
     */
    private int blocked;

    /**
     * Article constructor.
     */
    public Article() {

    }

    /**
     * Builds an article from a server JSON object. id, articleId, eanCode, norm, normNo, title,
     * subTitle, image, diameter, length, quality, packagingUnit, price, customerPrice,
     * campainPrice, articleCustomerId and blocked are required and throw JSONException when
     * absent; the other fields fall back to defaults.
     */
    public static Article GeneratesFromJSON(JSONObject json) throws JSONException {
        Article article = new Article();

        article.id = json.getInt("id");
        article.articleId = json.getString("articleId");
        article.eanCode = json.getString("eanCode");
        article.norm = json.getString("norm");
        article.normNo = json.getString("normNo");
        // A JSON null read with getString comes back as the text "null", so it is mapped to an
        // empty title here.
        if (!json.getString("title").equals("null"))
            article.title = json.getString("title");
        else
            article.title = "";

        if (!json.getString("subTitle").equals("null"))
            article.subTitle = json.getString("subTitle");
        else
            article.subTitle = "";
        article.image = json.getString("image");
        article.diameter = json.getString("diameter");
        article.length = json.getString("length");
        article.quality = json.getString("quality");
        article.packagingUnit = json.getString("packagingUnit");

        // Any failure, including a non-numeric value, leaves the weight at 0.
        try {
        article.weight = json.getDouble("weight");
        } catch (Exception ex) {
            article.weight = 0;
        }

        // On a missing key dataFilename keeps its default ""; a JSON null arrives as "null", which
        // hasPdfData checks for.
        try {
            article.dataFilename = json.getString("dataFilename");
        } catch (JSONException e) {}

        try {
            article.threadType = json.getString("threadType");
        } catch (JSONException e) {}
        try {
            article.screwHead = json.getString("screwHead");
        } catch (JSONException e) {}
        try {
            article.strength = json.getString("strength");
        } catch (JSONException e) {}
        try {
            article.drive = json.getString("drive");
        } catch (JSONException e) {}

        try {
            article.spannerSize = json.getDouble("spannerSize");
        } catch (JSONException e) {
            article.spannerSize = 0;
        }

        try {
            article.quantity = json.getInt("quantity");
        } catch (JSONException e) {
            article.quantity = 0;
        }

        // A null or zero price is stored as -1, the marker for "no price". The key must be
        // present, or getString throws out of this method.
        if (!json.getString("price").equals("null") && json.getDouble("price") != 0) {
            try {
                article.price = json.getDouble("price");
                // If priceUnit is missing, the price read above is reset to -1 and priceUnit keeps
                // 1.
                article.priceUnit = json.getInt("priceUnit");
            } catch (Exception ex) {
                article.price = -1;
            }

        } else {
            article.price = -1;
        }

        if (!json.getString("customerPrice").equals("null") && json.getDouble("customerPrice") != 0) {
            try {
                article.customerPrice = json.getDouble("customerPrice");
                article.customerPriceUnit = json.getInt("customerPriceUnit");
            } catch (Exception ex) {
                article.customerPrice = -1;
            }
        } else {
            article.customerPrice = -1;
        }

        try{
            article.graduatedCampainPriceExists = json.getInt("graduatedCampainPriceExists");
        } catch(JSONException e) {
            article.graduatedCampainPriceExists = 0;
        }

        try{
            article.graduatedPriceExists = json.getInt("graduatedPriceExists");
        } catch(JSONException e) {
            article.graduatedPriceExists = 0;
        }

        // A missing or malformed graduatedPrices entry is ignored; prices parsed before an error
        // stay in the list.
        try {
            if(!json.getString("graduatedPrices").equals("null")) {
                for(int i = 0; i < json.getJSONArray("graduatedPrices").length(); i++) {
                    article.graduatedPrices.add(GraduatedPrice.GeneratesFromJSON(json.getJSONArray("graduatedPrices").getJSONObject(i)));
                }
            }
        } catch (JSONException e) { }

        // The campaign price follows the same -1 rule as the other prices; campainId is only read
        // when a campaign price is present.
        if (!json.getString("campainPrice").equals("null") && json.getDouble("campainPrice") != 0) {
            try {
                article.campainPrice = json.getDouble("campainPrice");
                article.campainPriceUnit = json.getInt("campainPriceUnit");
                article.campainId = json.getString("campainId");
            } catch (Exception ex) {
                article.campainPrice = -1;
            }
        } else {
            article.campainPrice = -1;
        }

        // Both an empty string and a JSON null leave articleCustomerId at "".
        if(!json.getString("articleCustomerId").equals("") && !json.getString("articleCustomerId").equals("null")){
            article.articleCustomerId = json.getString("articleCustomerId");

            }

        article.blocked = json.getInt("blocked");


        return article;
    }

    public ArrayList<GraduatedPrice> getGraduatedPrices() { return graduatedPrices; }
    public String getThreadType() { return threadType; }
    public String getScrewHead() { return screwHead; }
    public String getStrength() { return strength; }
    public String getDrive() { return drive; }
    public double getSpannerSize() { return spannerSize; }

    public boolean isBlocked() {
        return blocked == 1;
    }

    public String getWuerthCustomerArticleId() {
        return wuerthCustomerArticleId;
    }

    public int getCustomerPriceUnit() {
        return customerPriceUnit;
    }

    public int getPriceUnit() { return priceUnit; }

    public String getArticleCustomerId() {
        return articleCustomerId;
    }

    public void setArticleCustomerId(String articleCustomerId) {
        this.articleCustomerId = articleCustomerId;
    }

    /**
     * Gets the ID of the article.
     * @return ID of the article
     */
    public int getId() {
        return id;
    }

    /**
     * Gets the article ID of the article.
     * @return article ID of the article
     */
    public String getArticleId() {
        return articleId;
    }

    /**
     * Gets the EAN code of the article.
     * @return EAN code of the article
     */
    public String getEanCode() {
        return eanCode;
    }

    /**
     * Gets the norm of the article.
     * @return norm of the article
     */
    public String getNorm() {
        return norm;
    }

    /**
     * Gets the norm number of the article.
     * @return norm number of the article
     */
    public String getNormNo() {
        return normNo;
    }

    /**
     * Gets the title of the article.
     * @return title of the article
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the subtitle of the article.
     * @return the subTitle of the article
     */
    public String getSubTitle(){
        return this.subTitle;
    }

    /**
     * Gets the URL of the thumb picture of the article.
     * @return URL of the thumb picture of the aricle
     */
    public String getImage() {
        return image;
    }

    /**
     * Gets the diameter of the article.
     * @return diameter of the article
     */
    public String getDiameter() {
        return diameter;
    }

    /**
     * Gets the length of the article.
     * @return length of the article
     */
    public String getLength() {
        return length;
    }

    /**
     * Gets the class of the article.
     * @return class of the article
     */
    public String getQuality() {
        return quality;
    }

    /**
     * Gets the campain title of the article.
     * @return campain title of the article
     */
    public String getCampaignTitle() {
        return campaignTitle;
    }

    /**
     * Gets the campain description of the article.
     * @return campain description of the article
     */
    public String getCampaignDescription() {
        return campaignDescription;
    }

    /**
     * Gets the packaging unit of the article.
     * @return packaging unit of the article
     */
    public String getPackagingUnit() {
        return packagingUnit;
    }

    /**
     * Gets the weight of the article.
     * @return weight of the article
     */
    public double getWeight() {
        return weight;
    }

    /**
     * Gets the price of the article.
     * @return price of the article
     */
    public double getPrice() {
        return price;
    }

    /**
     * Sets the price of the article.
     * @param price of the article
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Gets the customer price of the article.
     * @return customer price of the article
     */
    public double getCustomerPrice() {
        return customerPrice;
    }

    /**
     * Sets the customer price of the article.
     * @param customerPrice price of the article
     */
    public void setCustomerPrice(double customerPrice) {
        this.customerPrice = customerPrice;
    }

    /**
     * Gets the name of the pdf data file.
     * @return name of the pdf data file
     */
    public String getDataFilename() {
        return dataFilename;
    }

    /**
     * Gets the quantity of the article.
     * @return quantity of the article
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * Gets the real price of the article.
     * @return real price of the article
     */
    public double getRealPrice(int quantity) {
        if(campainPrice > 0 ) {
            if(quantity > 0 && hasGraduatedPrices()) {
                double price = this.campainPrice / campainPriceUnit;
                for(GraduatedPrice gP : graduatedPrices) {
                    if(quantity >= gP.getQuanity()) {
                        price = gP.getPrice() / gP.getPriceUnit();
                    }
                }

                return price * 100;
            }
            // quantity 0 or no graduated prices uses the plain campaign price; the same holds for
            // the customer branch below.
            return this.campainPrice / this.campainPriceUnit * 100;
        }

        else if (this.customerPrice != -1 && this.customerPrice > 0) {
            if(quantity > 0 && hasGraduatedPrices()) {
                double price = this.customerPrice / customerPriceUnit;
                for(GraduatedPrice gP : graduatedPrices) {
                    if(quantity >= gP.getQuanity())
                        price = gP.getPrice() / gP.getPriceUnit();
                }

                return price * 100;
            }

            return this.customerPrice / customerPriceUnit * 100;
        } else
            return this.price / priceUnit * 100;
    }

    public int getRealPriceUnit() {
        // Gives the unit of the same price source that getRealPrice uses, times 100.
        return (campainPrice > 0 ? campainPriceUnit : customerPrice > 0 ? customerPriceUnit : priceUnit) * 100;
    }

    public String getSpannerSizeToString() {
        return "SW " + spannerSize;
    }

    public double getRealPricePerItem(int quantity) {
        // Undoes the factor 100 from getRealPrice, giving the price of one item.
        return getRealPrice(quantity) / 100;
    }

    /**
     * Returns -1 when no number can be taken from the packaging unit; the decimal part is cut off.
     */
    public int getPackagingUnitValue() {
        double val;

        try {
            val = AndroidHelper.extractDecimalFromString(getPackagingUnit());
        } catch (NumberFormatException e) {
            return -1;
        }

        return (int)val;
    }

    public String getWeightPerItemToString() {
        // The weight is stored per 100 items, so 250.0 gives "2.5 g".
        return String.valueOf(weight / 100) + " g";
    }

    public String getNormId() {
        return norm + "$" + normNo + "$" + quality;
    }

    /**
     * Checks if the article has a pdf data file.
     * @return true if the article has a pdf data file, false otherwiese
     */
    public boolean hasPdfData() {
        // Only the literal text "null" counts as missing, so the default "" is reported as having
        // data.
        return !dataFilename.equals("null");
    }

    public boolean articleOnlyOnRequest() {
        return this.isBlocked();
    }

    /**
     * True only when none of the three prices is positive, which also covers the -1 markers.
     */
    public boolean priceOnlyOnRequest() {
        return (this.price > 0 || this.customerPrice > 0 || this.campainPrice > 0) ? false : true;
    }

    public boolean hasCustomerId() {
        return articleCustomerId == null || articleCustomerId.equals("") ? false : true;
    }

    /**
     * Gets the diameter from the diameter value of the article.
     * @return diameter
     */
    public String getDiameterToString() {
        return "M " + getDiameter();
    }

    /**
     * Gets the length from the length value of the article.
     * @return length
     */
    public String getLengthToString() {
        return getLength() + " mm";
    }

    /**
     * Translates the article to a JSONObject.
     * @return JSONObject
     * @throws JSONException
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject object = new JSONObject();

        object.put("id", id);
        object.put("articleId", articleId);
        object.put("eanCode", eanCode);
        object.put("norm", norm);
        object.put("normNo", normNo);
        object.put("title", title);
        object.put("subTitle", subTitle);
        object.put("title", title);
        object.put("image", image);
        object.put("diameter", diameter);
        object.put("length", length);
        object.put("quality", quality);
        object.put("packagingUnit", packagingUnit);
        object.put("dataFilename", dataFilename);
        object.put("weight", weight);
        object.put("quantity", quantity);
        object.put("price", price);
        object.put("customerPrice", customerPrice);
        object.put("campainPrice", campainPrice);
        object.put("articleCustomerId", articleCustomerId);
        object.put("blocked", blocked);

        return object;
    }

    /**
     * Checks if the article is available.
     * @return true if quantity is greater than 0, false otherwiese
     */
    public boolean isAvailable() {
        return quantity > 0;
    }

    /**
     * Checks if the article is a campain article or not.
     * @return true, if the campainPrice is greater than 0, false otherwiese
     */
    public boolean isCampainArticle() {
        return campainPrice > 0;
    }

    public String getCampainId() {
        return campainId;
    }

    /**
     * Either flag switches graduated pricing on in both the campaign and the customer branch of
     * getRealPrice.
     */
    public boolean hasGraduatedPrices() {
        return graduatedPriceExists == 1 || graduatedCampainPriceExists == 1;
    }

    /**
     * Campaign articles are kept out of the order discounts computed in Basket.
     */
    public boolean isDiscountable() {
        return !isCampainArticle();
    }
}
