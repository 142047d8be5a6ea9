/*
 * Message holder for simple list entries; its image name is always the empty string set by the
 * constructor.
 */
package de.tornero.wasiapp.pojos;

public class SimpleItem
{

	private String imageName;
	private String message;

	public SimpleItem(String message)
	{
		this.imageName = "";
		this.message = message;
	}

	public String getImageName()
	{
		return imageName;
	}

	public String getMessage()
	{
		return this.message;
	}
}
