/*
 * One constant per screen. Push messages carry these names and are parsed with valueOf, so
 * renaming or removing a constant makes that parse throw IllegalArgumentException for any message
 * still carrying the old name.
 */
package de.tornero.wasiapp.enums;

/**
 * Tags under which the fragments are put into the back stack; the names are also sent in push
 * messages and parsed with valueOf.
 */
public enum FragmentTag {
    FRAG_ACCOUNT,
    FRAG_ARTICLE,
    FRAG_ARTICLES,
    FRAG_BLANKETORDERS,
    FRAG_CHECKOUT,
    FRAG_CUSTOMER,
    FRAG_CUSTOMERS,
    FRAG_DELIVERYADDRESS,
    FRAG_DEVELOPE,
    FRAG_DIALOG,
    FRAG_FEEDBACK,
    FRAG_JOBADS,
    FRAG_LEGALNOTICE,
    FRAG_LOGINDIALOG,
    FRAG_PRODUCTS,
    FRAG_PROMOTIONGOODS,
    FRAG_REGISTER,
    FRAG_SEARCHRESULT,
    FRAG_SETTINGS,
    FRAG_SHOPPINGCART,
    FRAG_START,
    FRAG_WEBSITE
}
