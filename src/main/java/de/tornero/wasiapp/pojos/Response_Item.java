/*
 * Reply that carries one article, read from the JSON key article into item, besides Response's
 * error flag and message.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response_Item extends Response
{
    @Expose
    @SerializedName(value = "article")
    public Item item;

    public Response_Item(Boolean error, String message)
    {
        super(error, message);
    }
}
