/*
 * Builds a list of Item objects from the "articles" array of a JSON object, converting each
 * element with Item.GeneratesFromJSON and keeping the array's order.
 */
package de.tornero.wasiapp.lists;

import de.tornero.wasiapp.pojos.Item;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of items
 */
public class Article_List<T> extends ArrayList<T> {

    public static Article_List<Item> GeneratesFromJSON(JSONObject jObject) throws JSONException {

        // Throws JSONException if the key is missing or is not an array; an empty array yields an
        // empty list.
        JSONArray _jArray = jObject.getJSONArray("articles");
        int len = _jArray.length();

        Article_List<Item> articleList = new Article_List<>();

        for (int i = 0; i < len; i++) {

            Item item = Item.GeneratesFromJSON(_jArray.getJSONObject(i));
            articleList.add(item);

        }
        return articleList;
    }

}
