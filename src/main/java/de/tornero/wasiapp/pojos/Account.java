package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class represents the account of a user.
 */

public class Account implements Serializable {
    /**
     * List of preferences of the customer account.
     */
    @Expose
    private ArrayList<Preference> preferences;

    /**
     * Account constructor. Constructs a new account object with an empty preference list.
     */
    public Account(){
        preferences = new ArrayList<>();
    }

    /**
     * Gets the preferences list of the customer account.
     * @return ArrayList (Preference)
     */
    public ArrayList<Preference> getPreferences(){
        return preferences;
    }

    /**
     * Sets the preferences list.
     * @param preferences list of preferences.
     */
    public void setPreferences(ArrayList<Preference> preferences){
        this.preferences = preferences;
    }

    /**
     * Gets the preference of the customer by the passed type.
     * @param type of the preference.
     * @return Preference
     */
    public Preference getPreference(String type){
        for(Preference preference : preferences) {
            if(preference.getType().equals(type)){
                return preference;
            }
        }
        // Throwing null raises a NullPointerException, so a type with no matching preference fails
        // here rather than returning null.
        throw null;
    }

    /**
     * Updates the customer preference with the passed preference.
     * @param preference Changed preference of customer.
     */
    public void setPreference(Preference preference) {
        // Only the value is copied onto the stored preference; if the type is not in the list this
        // throws via getPreference.
        getPreference(preference.getType()).setValue(preference.isValue());
    }
}
