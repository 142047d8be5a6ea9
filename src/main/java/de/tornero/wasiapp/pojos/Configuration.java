/*
 * Wraps the app's language setting, and the constructor creates a default Language so a new
 * instance never returns null from getLanguage.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Configuration implements Serializable{

    @Expose
    private Language language = null;

    public Configuration (){
        this.language = new Language();
    }

    public Language getLanguage() {
        return language;
    }
}
