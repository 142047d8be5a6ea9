/*
 * Holds the app language code, default "DE", and the language for alternative item datasheets,
 * default "EN".
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Language implements Serializable{

    @Expose
    private String code = "DE";
    @Expose
    private String itemAlternativeDatasheet = "EN";

    public Language(){

    }

    public String getItemAlternativeDatasheet() {
        return this.itemAlternativeDatasheet;
    }
}
