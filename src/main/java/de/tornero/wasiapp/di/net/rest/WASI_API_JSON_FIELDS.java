/*
 * Central table of the JSON key strings used when reading and writing REST API payloads, grouped
 * by domain under the comment labels. Every member is a public static final String set from a
 * literal, so each is a compile-time constant that Java inlines into the code that uses it, and
 * changing a value means recompiling those callers. Several constants hold the same literal, such
 * as "id", "title", "image", "exchangeRate" and "finished", so they name one JSON key from
 * different contexts, and editing one alias leaves the others unchanged. Each literal must match
 * the server's key exactly, including case and underscores.
 */
package de.tornero.wasiapp.di.net.rest;

/**
 * Class for management and distribution of all fields or values of all attributes of JSON responses from REST_API.
 */
public class WASI_API_JSON_FIELDS {
    //GENERAL
    public static final String ERROR = "error";

    //USER
    public static final String USER = "user";
    public static final String APIKEY = "apiKey";
    public static final String UID = "uId";
    public static final String USERNAME = "username";
    public static final String ZIPCODE = "zip";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String CUSTOMERID = "customerId";
    public static final String LANGUAGECODE = "languageCode";
    public static final String ALREADYCUSTOMER = "alreadyCustomer";
    public static final String REGISTRATION = "registration";
    public static final String SELLER = "seller";
    public static final String FIRSTNAME = "firstName";
    public static final String LASTNAME = "lastName";
    public static final String ROLE = "role";
    public static final String ALLOWEDTOORDER = "allowedToOrder";
    /**
     * The constant name says value, but the key it maps to is "minOrderPrice", so search payloads
     * for that literal rather than the constant name.
     */
    public static final String MINORDERVALUE = "minOrderPrice";
    public static final String FREEDELIVERYVALUE = "freeDeliveryValue";
    /**
     * The literal keeps the stem "campain", which also appears in CAMPAIN_PRICE, CAMPAIN_PRICEUNIT
     * and GRADUATED_CAMPAIN_PRICE_EXISTS; keys are matched letter for letter, so this text cannot
     * be changed on its own.
     */
    public static final String CAMPAIN_ID = "campainId";
    public static final String ISSELLER = "isSeller";
    public static final String SALUTATION = "salutation";
    public static final String NAMEEXPANDED = "nameExpanded";
    public static final String ADDRESSEXPANDED = "addressExpanded";
    public static final String DEFAULT_DELIVERYADDRESSID = "defaultDeliveryAddressId";
    /**
     * The key literal is "checkIfIsDefaultDeliveryAddress", which is longer than the constant name
     * suggests.
     */
    public static final String ISDEFAULT_DELIVERYADDRESS = "checkIfIsDefaultDeliveryAddress";
    public static final String DIVISION = "division";
    public static final String DIVISIONID = "divisionId";

    //CART
    public static final String SHOPPINGCART = "shoppingCart";
    public static final String QUANTITY = "quantity";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_NO = "orderNo";
    public static final String ORDER_VKNo = "orderVKNo";
    public static final String ORDER_DATE = "orderDate";
    public static final String ORDER_TRACKINGSTATE = "trackingState";
    /**
     * The key contains an underscore and digits, "express_24", unlike the camel-case keys around
     * it.
     */
    public static final String EXPRESS24 = "express_24";
    public static final String COMMITCOMPANY = "commitCompany";
    public static final String ORDERSIZE = "orderSize";
    /**
     * The three DOC_ID_ constants drop that prefix in their literals: "inputSource", "inputType"
     * and "orderSystem".
     */
    public static final String DOC_ID_INPUTSOURCE = "inputSource";
    public static final String DOC_ID_INPUTTYPE = "inputType";
    public static final String DOC_ID_ORDERSYSTEM = "orderSystem";

    //PRICE_POLICY
    public static final String GRADUATED_CAMPAIN_PRICE_EXISTS = "graduatedCampainPriceExists";
    public static final String GRADUATED_PRICE_EXISTS = "graduatedPriceExists";
    public static final String CURRENCY = "currency";
    /**
     * CURRENCY_EXCHANGERATE through CURRENCY_CODE hold the same four literals as EXCHANGERATE,
     * STARTDATE, SYMBOL and CODE below, so either set reads the same keys of a currency object.
     */
    public static final String CURRENCY_EXCHANGERATE = "exchangeRate";
    public static final String CURRENCY_STARTDATE = "startDate";
    public static final String CURRENCY_SYMBOL = "symbol";
    public static final String CURRENCY_CODE = "code";
    public static final String EXCHANGERATE = "exchangeRate";
    public static final String STARTDATE = "startDate";
    public static final String SYMBOL = "symbol";
    public static final String CODE = "code";
    public static final String DISCOUNT = "discount";
    /**
     * "type", "value" and "minimumValue" are generic keys; they only identify discount data when
     * read inside a discount object.
     */
    public static final String DISCOUNT_TYPE = "type";
    public static final String DISCOUNT_VALUE = "value";
    public static final String DISCOUNT_MINVALUE = "minimumValue";

    //MESSAGE
    public static final String MESSAGE = "eventType";
    public static final String DATA_FILENAME = "dataFilename";
    public static final String TIME = "currentTime";

    //DELIVERADRESS
    public static final String DELIVERYADDRESS_ID = "deliveryAddressId";
    public static final String COMPANYNAME = "companyName";
    public static final String EMAIL = "email";
    public static final String ADDRESS = "address";
    public static final String PHONE = "phone";
    public static final String MOBILE = "mobile";
    public static final String FAX = "fax";
    public static final String DELIVERYADDRESS = "deliveryAddress";

    //ITEM
    public static final String WUERTH_ARTICLE_CUSTOMER_ID = "wuerthCustomerArticleId";
    public static final String ARTICLE_CUSTOMER_ID = "articleCustomerId";
    public static final String PACKAGING_UNIT = "packagingUnit";

    //CAMPAIN_PRICE
    public static final String CAMPAIN_PRICE = "campainPrice";
    public static final String CAMPAIN_PRICEUNIT = "campainPriceUnit";

    //NORM
    public static final String NORM_ID = "normId";
    public static final String QUALITY = "quality";
    /**
     * NORM_QUALITY and QUALITY are the same key, "quality".
     */
    public static final String NORM_QUALITY = "quality";


    //BLANKET ORDER
    public static final String BLANKETORDER_POSITIONS = "boPositions";
    /**
     * Same literal as COUNT_POSITIONS in the collections group.
     */
    public static final String BLANKETORDER_COUNTPOS = "countPositions";
    /**
     * "id" is also the value of ID and CATEGORY_ID, so it means a blanket order id only inside a
     * blanket order object.
     */
    public static final String BLANKETORDER_ID = "id";

    //BLANKET ORDER POSITION
    public static final String BLANKETORDER_POS_ENDDATE = "endDate";
    /**
     * The quantity keys mix camel case and underscores, for example "qty_Order" and
     * "qty_NotDelivered", and their case must match exactly.
     */
    public static final String BLANKETORDER_POS_QTY_ORDER = "qty_Order";
    public static final String BLANKETORDER_POS_QTY_BILLED = "qty_Billed";
    public static final String BLANKETORDER_POS_QTY_DELIVERED = "qty_Delivered";
    public static final String BLANKETORDER_POS_QTY_NOTDELIVERED = "qty_NotDelivered";
    public static final String BLANKETORDER_POS_QTY_RESERVED = "qty_Reserved";
    public static final String BLANKETORDER_POS_PRICE = "price";
    /**
     * Same literal as DELIVERYADDRESS_ID in the delivery address group.
     */
    public static final String BLANKETORDER_POS_DELIVERYADDRESSID = "deliveryAddressId";
    public static final String BLANKETORDER_POS_ID = "positionId";
    public static final String BLANKETORDER_POS_FINISHED = "finished";
    /**
     * Same key "finished" as BLANKETORDER_POS_FINISHED; the object being read decides whether a
     * whole blanket order or one position is meant.
     */
    public static final String BLANKETORDER_FINISHED = "finished";


    //COLLECTIONS
    public static final String COLLECTION_ORDERS = "orders";
    public static final String COLLECTION_PACKAGES = "packages";
    public static final String COLLECTION_DISCOUNT = "discounts";
    public static final String COUNT_POSITIONS = "countPositions";
    public static final String COLLECTION_POSITION = "positions";
    public static final String COLLECTION_ARTICLE = "articles";
    public static final String COLLECTION_BLANKETORDERS = "blanketOrders";
    public static final String COLLECTION_DELIVERYADDRESSES = "deliveryAddresses";
    public static final String COLLECTION_NORM = "norms";
    public static final String COLLECTION_BRANCH = "branches";
    public static final String COLLECTION_GRADUATED_PRICE = "graduatedPrices";
    public static final String COLLECTION_CATEGORY = "categories";


    //FREIGHT COST
    public static final String FREIGHTCOST_COSTS = "costs";
    public static final String FREIGHTCOST_COUNTRY = "deliveryCountry";
    /**
     * The literal carries its unit as a suffix, "weightTotal_kg".
     */
    public static final String FREIGHTCOST_WEIGHTTOTAL_KG = "weightTotal_kg";


    //TRACKING
    public static final String TRACKINGSTATE_STATE = "state";


    //PACKAGE
    public static final String PACKAGE_TRACKINGLINK = "trackingLink";
    public static final String PACKAGE_ITEMNO = "itemNo";
    public static final String PACKAGE_TRACKINGID = "trackingId";
    public static final String CARRIERCODE = "carrierCode";
    public static final String CARRIERNAME = "carrierName";


    //ARTICLE
    public static final String EANCODE = "eanCode";
    /**
     * NORM and NORM_NO repeat the literals of ARTICLE_NORM and ARTICLE_NORM_NO below.
     */
    public static final String NORM = "norm";
    public static final String NORM_NO = "normNo";

    public static final String ARTICLE = "article";
    public static final String ARTICLE_TITLE = "title";
    public static final String ARTICLE_NORM = "norm";
    public static final String ARTICLE_NORM_NO = "normNo";
    /**
     * "image" is also the value of IMAGE, CATEGORY_IMAGE and FEEDBACK_IMAGE.
     */
    public static final String ARTICLE_IMAGE = "image";
    public static final String ARTICLE_BLOCKED = "blocked";
    public static final String ARTICLE_ID = "articleId";
    public static final String ARTICLE_SUBTITLE = "subTitle";
    public static final String CUSTOMER_PRICE_UNIT = "customerPriceUnit";
    public static final String CUSTOMER_PRICE = "customerPrice";


    //IMAGE
    public static final String IMAGE = "image";
    public static final String SHAREDIMAGE = "sharedImage";

    public static final String PRICE_UNIT = "priceUnit";
    public static final String PRICE = "price";

    /**
     * "title" is shared with ARTICLE_TITLE, BRANCH_TITLE and CATEGORY_TITLE.
     */
    public static final String TITLE = "title";

    public static final String THREADTYPE = "threadType";


    //BRANCH + CATEGORY
    public static final String BRANCH_TITLE = "title";
    public static final String BRANCH = "branch";
    public static final String CATEGORY = "category";
    public static final String DRIVE = "drive";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String CATEGORY_IMAGE = "image";
    public static final String CATEGORY_ID = "id";
    public static final String CATEGORY_TITLE = "title";


    //FEEDBACK
    public static final String FEEDBACK_MESSAGE = "feedback";
    public static final String FEEDBACK_IMAGE = "image";


    //SELLER
    public static final String SALESCODE = "salesCode";
    public static final String COMPANYCOUNTRY = "companyCountry";
    public static final String COMPANYCITY = "companyCity";
    public static final String COMPANYZIPCODE = "companyZipCode";
    /**
     * COMPANYADDRESS reads the key "companyStreet" rather than a key named after an address.
     */
    public static final String COMPANYADDRESS = "companyStreet";
    public static final String COMPANYWEBSITE = "companyWebsite";


    //NORM DETAILS
    public static final String STRENGTH = "strength";
    public static final String LENGTH = "length";
    public static final String WEIGHT = "weight";
    /**
     * The norm detail keys use camel case, such as "spannerSize" and "screwHead".
     */
    public static final String SPANNERSIZE = "spannerSize";
    public static final String SCREWHEAD = "screwHead";
    public static final String DIAMETER = "diameter";
}
