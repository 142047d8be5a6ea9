/*
 * Gson-mapped customer setting whose fields are marked with @Expose; Serializable lets it travel
 * in an Intent or Bundle. Only value can change after mapping.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One switchable preference of a customer account, e.g. a push topic; type is its key.
 */
public class Preference implements Serializable {

    @Expose
    private int id;
    @Expose
    private String type;
    @Expose
    private boolean value;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
