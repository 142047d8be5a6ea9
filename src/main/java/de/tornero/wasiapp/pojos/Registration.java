/*
 * Mutable sign-up data in public fields: -1 marks the integer fields as unset, empty strings mark
 * the text fields, and branch starts null. ARG_JSON_THIS holds a key name for the whole object.
 */
package de.tornero.wasiapp.pojos;

import java.io.Serializable;

public class Registration implements Serializable
{
	public static final String ARG_JSON_THIS = "registration";

	public int alreadyCustomer = -1;
	public int commitCompany = -1;
	public int customerId = -1;
	public String companyName = "";
	public String companyStreet = "";
	public String companyZipCode = "";
	public String companyCity = "";
	public String companyCountry = "";
	public String companyWebsite = "";
	public String uId = "";
	public String salutation = "";
	public String firstName = "";
	public String lastName = "";
	public String email = "";
	public String phone = "";
	public String mobile = "";
	public String fax = "";

	public Branch branch = null;
}
