/*
 * Reply that adds a Category payload to Response's error flag and message.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

public class Response_Category extends Response
{
    @Expose
    public Category category;

    public Response_Category(Boolean error, String message)
    {
        super(error, message);
    }
}
