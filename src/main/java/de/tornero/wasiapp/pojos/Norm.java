/*
 * Groups articles under one norm, identified by norm, number and quality. getId joins the three
 * with "$", the same format as Item.getNormId, and generateNorm parses such an id back. The items
 * list starts empty, and setItems replaces it.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class Norm implements Serializable {

    @Expose
    private String picture;
    @Expose
    private ArrayList<Item> items = new ArrayList<>();
    @Expose
    private String norm;
    @Expose
    private String normNo;
    @Expose
    private String quality;

    public Norm(){

    }

    public Norm(String norm, String normNo, String quality) {
        this.norm = norm;
        this.normNo = normNo;
        this.quality = quality;
    }

    public static Norm generateNorm(String normId) {
        // Pattern.quote is needed because $ is a regex anchor. split drops trailing empty strings,
        // so "DIN$933$" has two parts and gives null, while "DIN$$8.8" gives a Norm with an empty
        // number.
        String[] res = normId.split(Pattern.quote("$"));
        if(res.length == 3)
            return new Norm(res[0], res[1], res[2]);
        else
            return null;
    }

    private boolean Validate() {
        return (norm != null && normNo != null);
    }

    public String getNorm() {
        return norm;
    }

    public String getNormNo() {
        return normNo;
    }

    public String getQuality() {
        return quality;
    }

    public String getId() {
        return norm + "$" + normNo + "$" + quality;
    }

    public String getPictureName() {
        return picture;
    }

    /**
     * An empty number or quality is skipped, so ("DIN", "933", "") gives "DIN 933"; a null number
     * or quality throws.
     */
    public String getTitle() {
        String s = "";
        s = s + norm;
        s = s + (normNo.equals("") ? "" : " " + normNo);
        s = s + (quality.equals("") ? "" : " - " + quality);
        return s;
    }

    public boolean isEmpty() {
        // True if any of the three parts is empty; a null part throws.
        return norm.equals("") || normNo.equals("") || quality.equals("");
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }
}
