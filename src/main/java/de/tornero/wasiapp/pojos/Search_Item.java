/*
 * Holds one search hit's article ids and titles, filled from a JSON object by GeneratesFromJSON.
 */
package de.tornero.wasiapp.pojos;

import org.json.JSONException;
import org.json.JSONObject;

public class Search_Item
{

    private String articleId;
    private String customerArticleId;
    private String title;
    private String subTitle;

    public Search_Item()
    {
        this.articleId = "";
        this.customerArticleId = "";
        this.title = "";
        this.subTitle = "";
    }

    /**
     * All four keys are required; a missing one makes getString throw JSONException, so no object
     * is returned.
     */
    public static Search_Item GeneratesFromJSON(JSONObject jObject) throws JSONException
    {
        Search_Item _searchResult = new Search_Item();

        _searchResult.articleId = jObject.getString("articleId");
        _searchResult.customerArticleId = jObject.getString("customerArticleId");
        _searchResult.title = jObject.getString("title");
        _searchResult.subTitle = jObject.getString("subTitle");

        return _searchResult;
    }
}
