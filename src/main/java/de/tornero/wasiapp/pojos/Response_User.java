/*
 * Reply that carries a User payload, set by its constructor, besides the flag and message.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

public class Response_User extends Response
{
    @Expose
    public User user;

    public Response_User(Boolean error, String message, User user)
    {
        super(error, message);
        this.user = user;
    }
}
