/*
 * Keeps the signed-in user and a login flag in memory, stores credentials and user preferences in
 * the default SharedPreferences, and tells registered observers whenever the flag changes.
 * sendLoginStatement first injects its dependencies through the app component and then posts an
 * asynchronous login. On success it may store the credentials, writes the preferences and calls
 * loggedInUser, which sets the flag and notifies observers. On any failure it clears the stored
 * preferences. loggedOffUser reverses this: it drops the user, clears the preferences and notifies
 * observers. The price helpers format amounts in the current user's currency and fall back to a
 * new Currency when no user is set.
 */
package de.tornero.wasiapp.di.security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.pojos.Account;
import de.tornero.wasiapp.pojos.Currency;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Preference;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.pojos.User;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to management properties of current login user.
 */
public class LoginManager {

    public static final String SHARED_PREFERENCE_NAME = "WASI_PREF";
    /**
     * Keys under which saveLoginData writes the credentials and loadLoginData reads them back.
     */
    public static final String SHARED_PREFERENCE_FIELD_USERNAME = "USERNAME";
    public static final String SHARED_PREFERENCE_FIELD_PASSWORD = "PASSWORD";
    public static final String SHARED_PREFERENCE_FIELD_APIKEY = "APIKEY";

    /**
     * {@link RestManager} used to send the login request.
     */
    @Inject
    protected RestManager mRestManager;

    @Inject
    protected AndroidHelper mAndroidHelper;

    /**
     * Provides the item descriptions for search suggestions.
     */
    @Inject
    protected ProductManager mProductManager;

    /**
     * The State of the User.
     */
    private boolean loginState = false;

    /**
     * The observers that get notified on login state changes.
     */
    private List<LoginManagerObservable> loginManagerObservables = new ArrayList<>();

    /** The object of the current User. **/
    private User loggedInUser = null;


    /**
     * Is someone signed in or not.
     *
     * @return login State
     */
    public boolean isSignedIn() {
        // The flag becomes true only in loggedInUser and false only in loggedOffUser.
        return loginState;
    }

    /**
     * Getter method of current User.
     *
     * @return Current User
     */
    public User getUser() {
        // Null before the first login and after loggedOffUser.
        return loggedInUser;
    }

    /**
     * Getter method of current limited User for new order.
     *
     * @return Current limited User
     */
    public User getUserForNewOrder() {
        // Requires a signed-in user, otherwise this throws a NullPointerException; the new User
        // carries only the username and customer id.
        return new User(loggedInUser.getUsername(), loggedInUser.getCustomerId());
    }

    /**
     * Copies role, order permission, minimum order value and free delivery value into the current User.
     *
     * @param user User holding the reloaded data
     */
    public void reloadLoggedInUserData(User user) {
        // Requires a signed-in user; only these four fields are copied, and the API key, currency
        // and history stay as they were.
        loggedInUser.setRole(user.getRole());
        loggedInUser.setAllowedToOrder(user.isAllowedToOrder());
        loggedInUser.setMinOrderValue(user.getMinOrderValue());
        loggedInUser.setFreeDeliveryValue(user.getFreeDeliveryValue());
    }

    /**
     * Return user specific searches. Used to display in a drop-down view.
     *
     * @return last searches, or an empty list if no user is logged in
     */
    public ArrayList<String> getLastSearches() {
        // The fallback list is created fresh on each call and belongs to no user, so anything
        // added to it is lost.
        return ((getUser() != null) ? getUser().getLastSearches() : new ArrayList<String>());
    }

    /**
     * Set new user specific searches. Used to display in a drop-down view.
     * @param lastSearches the new last searches
     */
    public void setLastSearches(ArrayList<String> lastSearches) {
        if (getUser() != null) {
            // Without a signed-in user the new list is silently ignored.
            getUser().setLastSearches(lastSearches);
        }
    }

    /**
     * Return user specific last viewed items. Used to display in a drop-down view of products.
     *
     * @return last viewed items, or an empty list if no user is logged in
     */
    public ArrayList<Item> getLastViewedItems() {
        return ((getUser() != null) ? getUser().getLastViewedItems() : new ArrayList<Item>());
    }

    /**
     * Set new user specific last viewed items. Used to display in a drop-down view of products.
     * @param lastViewedItems the new last viewed items
     */
    public void setLastViewedItems(ArrayList<Item> lastViewedItems) {
        if (getUser() != null) {
            getUser().setLastViewedItems(lastViewedItems);
        }
    }


    /**
     * Logged in user.
     *
     * @param loggedInUser goning to logged in user.
     */
    public void loggedInUser(User loggedInUser) {
        // The argument is not checked, so passing null still sets the flag to true while getUser
        // returns null.
        this.loggedInUser = loggedInUser;
        this.loginState = true;

        notifyObservers();
    }

    /**
     * Logged off user.
     */
    public void loggedOffUser(Context context) {
        this.loggedInUser = null;
        this.loginState = false;

        // This clears every default preference, not just the credentials, so stored preference
        // booleans are removed too.
        deleteStoredUserCredentials(context);

        notifyObservers();
    }

    /**
     * Register any Object to that is interested in LoginManager updates.
     *
     * @param loginManagerObservable the component to notify
     */
    public void registerObserver(LoginManagerObservable loginManagerObservable) {
        // Duplicates are not rejected; an observer added twice is notified twice per change.
        loginManagerObservables.add(loginManagerObservable);
    }

    /**
     * Unregister all component that listen on the LoginManager
     */
    public void unregisterObserverAll() {
        loginManagerObservables.clear();
    }


    /**
     * Unregister any component that listen on the LoginManager
     *
     * @param loginManagerObservable The component that listen on the LoginManager
     * @return true / false
     */
    public boolean unregisterObserver(LoginManagerObservable loginManagerObservable) {
        // Removes only the first equal entry and returns false if the observer was never
        // registered.
        return loginManagerObservables.remove(loginManagerObservable);
    }

    /**
     * Notify all Components that are interested in LoginManager updates.
     */
    public void notifyObservers() {
        // If an observer adds or removes observers from inside its callback, the list iterator
        // throws; the catch ends the loop, so the remaining observers miss this change.
        try {
            for (LoginManagerObservable loginManagerObservable : loginManagerObservables) {
                loginManagerObservable.loginStateChanged(loginState);
            }
        } catch (ConcurrentModificationException cme) {
            //nothing to do
        }
    }

    /**
     * Getter method of current APIKEY
     *
     * @return apiKey
     */
    public String getApiKey() {
        // "NAN" is returned in place of a key when no user is signed in.
        return (loggedInUser != null) ? loggedInUser.getApiKey() : "NAN";
    }


    /**
     * Store login data (credentials), which enter by user from UI.
     *
     * @param username
     * @param password
     * @param apikey
     * @param c
     */
    public void saveLoginData(String username, String password, String apikey, Context c) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SHARED_PREFERENCE_FIELD_USERNAME, username);
        editor.putString(SHARED_PREFERENCE_FIELD_PASSWORD, password);
        editor.putString(SHARED_PREFERENCE_FIELD_APIKEY, apikey);
        editor.apply();
    }

    public void savePreferenceToSharedPreferences(Context c) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        // A missing Account is replaced with an empty one so the loop can run; each preference
        // becomes one boolean stored under its type string.
        if (getUser() != null) {
            if (getUser().getAccount() == null)
                getUser().setAccount(new Account());

            for (Preference preference : getUser().getAccount().getPreferences()) {
                editor.putBoolean(preference.getType(), preference.isValue());
            }
        }
        // Runs even without a user, and then commits an empty edit.
        editor.apply();
    }


    /**
     * Load stored login data (credentials), if exist.
     *
     * @param c
     */
    public String[] loadLoginData(Context c) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
        // Index 0 is the username, 1 the password and 2 the API key; a key that was never stored
        // reads as an empty string.
        String[] loginData = {
                sharedPref.getString(SHARED_PREFERENCE_FIELD_USERNAME, ""),
                sharedPref.getString(SHARED_PREFERENCE_FIELD_PASSWORD, ""),
                sharedPref.getString(SHARED_PREFERENCE_FIELD_APIKEY, "")
        };
        return loginData;
    }

    /**
     * Delete all stored default preferences, including the user credentials.
     *
     * @param c
     */
    public void deleteStoredUserCredentials(Context c) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }

    public void sendLoginStatement(final Context context, final String username, final String password, final boolean permanentSave) {
        // The fields are injected rather than set in a constructor, so mRestManager stays null
        // until this injection runs.
        WASIApp.from(context).getmAppComponent().inject(this);

        mRestManager
                .getWASIApi()
                .postLogin("ANDROID", username, password, null)
                .enqueue(new Callback<Response_User>() {
                    @Override
                    public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                        // A non-success status and an empty body are both treated as a failed
                        // login.
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            //login success
                            if (permanentSave)
                                saveLoginData(username, password, response.body().user.getApiKey(), context);

                            //store the user's preferences in the default SharedPreferences
                            LoginManager.this.loggedInUser = response.body().user;
                            // The field is assigned before this call because the call reads
                            // getUser(); loggedInUser then runs afterwards, so observers are
                            // notified only after the preferences are written.
                            savePreferenceToSharedPreferences(context.getApplicationContext());
                            loggedInUser(response.body().user);
                        } else {
                            //something went wrong. delete login data for next try
                            deleteStoredUserCredentials(context);
                        }
                    }

                    @Override
                    public void onFailure(Call<Response_User> call, Throwable t) {
                        // A transport failure clears the stored preferences but leaves the login
                        // flag unchanged and notifies nobody.
                        deleteStoredUserCredentials(context);
                    }
                });
    }

    /**
     * Convert price into String value according to currency.
     *
     * @param price The price in the default currency
     * @return The converted price according to currency in String format
     */
    public String MinDiscountValueToString(final double price) {
        // Without a user, getUser() throws, and the NullPointerException is caught so the default
        // Currency is kept.
        Currency currency = new Currency();
        try {
            currency = getUser().getCurrency();
        } catch (NullPointerException NPE) {
        }

        /*
         * Values in a currency other than the default one are rounded to the nearest ten.
         * */
        double minValueExchangedPrice = (price * currency.getExchangeRate());
        // The rates are compared as exact doubles. With a step of 10, for example, price 44 at
        // rate 1.5 gives 66, then round(6.6) = 7, so the result is 70.
        if (currency.getExchangeRate() != WASI_Config.WASI_DEFAULT_EXCHANGERATE)
            minValueExchangedPrice = Math.round(minValueExchangedPrice / WASI_Config.DISCOUNT_MINVALUE_ROUND) * WASI_Config.DISCOUNT_MINVALUE_ROUND;

        // The pattern gives digit grouping, always two decimals, then a space and the symbol; the
        // separators follow the default locale.
        DecimalFormat currencyFormatter = new DecimalFormat("###,##0.00 " + currency.getSymbol());
        return currencyFormatter.format(minValueExchangedPrice);
    }

    /*
    Convert price into String value according to currency.
    @return The converted price according to currency in String format
    @param price The price in the default currency
     */
    public String PriceToString(final double price) {

        Currency currency = new Currency();
        try {
            currency = getUser().getCurrency();
        } catch (NullPointerException NPE) {
        }
        // Unlike MinDiscountValueToString, the converted amount is not rounded to a step.
        Double exchangeRate = price * currency.getExchangeRate();
        String result = "";
        try {
            // The DecimalFormat constructor throws IllegalArgumentException for an invalid
            // pattern; the catch leaves result as "".
            DecimalFormat currencyFormatter = new DecimalFormat("###,##0.00 " + currency.getSymbol());
            result = currencyFormatter.format(exchangeRate);
        } catch (IllegalArgumentException e) {
            //no price set -> return empty string
        }

        return result;
    }


    /**
     * Returns the last searches followed by all item descriptions as search suggestions.
     */
    public ArrayList<String> getSearchSuggestions(Context context) {
        // Injects again so that mProductManager is set even if sendLoginStatement never ran.
        WASIApp.from(context).getmAppComponent().inject(this);

        ArrayList<String> result = new ArrayList<>();
        result.clear();
        // The user's last searches come first, then all item descriptions, and duplicates between
        // the two are kept.
        result.addAll(getLastSearches());
        result.addAll(mProductManager.getItemDescriptions());
        return result;
    }
}
