/*
 * Carries a device token with the signed-in user name, role and language for Gson serialization.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Device implements Serializable {

    @Expose
    private String token;
    @Expose
    private int userRole;
    @Expose
    private String signedInUsername;
    @Expose
    private String lang;


    /**
     * Token-only form with no signed-in user: role 0, an empty user name and English.
     */
    public Device(String token){

        this.token = token;
        this.userRole = 0;
        this.signedInUsername = "";
        this.lang = "en";
    }

    public Device(String token, String signedInUsername, int userRole, String lang){
        this.token = token;
        this.signedInUsername = signedInUsername;
        this.userRole = userRole;
        this.lang = lang;
    }

}
