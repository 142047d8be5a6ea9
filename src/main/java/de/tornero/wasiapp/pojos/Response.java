/*
 * Base reply with an error flag and a message; subclasses such as Response_Item add a payload
 * field.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Response implements Serializable
{
	@Expose
	public Boolean error;
	@Expose
	public String message;

	public Response(Boolean error, String message)
	{
		this.error = error;
		this.message = message;
	}
}
