/*
 * Builds relative endpoint paths for the HTTP client. Each path starts with "/" and a language
 * code, so "/<lang>/..." is the common prefix. The code comes from a new AndroidHelper on every
 * call, so a path follows the language setting at the moment it is built. Every builder is static,
 * and none of them reads the singleton instance.
 */
package de.tornero.wasiapp.httpclient;

import de.tornero.wasiapp.di.app.AndroidHelper;

public class Router {
	/**
	 * Created eagerly, and the private constructor keeps it the only instance, but callers can use
	 * every path builder without it.
	 */
	private static Router ourInstance = new Router();
	
	private Router() {

	}
	public static Router getInstance() {
		return ourInstance;
	}

	// /<locale>/seller/customers/<customerId>/orders
	public static String getCustomerOrders(String customerId) {
		// customerId goes in unencoded, so a slash inside it adds path segments. For example, "42"
		// gives "/<lang>/seller/customers/42/orders".
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/seller/customers/" +
				customerId +
				"/orders";
	}


	// /<locale>/seller/customers/<customerId>/reset
	public static String update_ResetCustomerPassword(String customerId) {
		// Uses the same unencoded customerId segment as getCustomerOrders, with "/reset" in place
		// of "/orders".
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/seller/customers/" +
				customerId +
				"/reset";
	}

	// /<locale>/user/password/change
	public static String update_ChangeCustomerPasswordByOwn() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/user/password/change";
	}

	// /<locale>/user/reset
	public static String update_ResetCustomerPasswordByOwn() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/user/reset";
	}


	// /<locale>/search/<searchTerms>
	public static String searchItems(String querystring) {
		// The terms stay one path segment: "+" becomes "||" and "/" becomes "|". For example,
		// "a+b/c" becomes "a||b/c" after the first replace and "a||b|c" after the second.
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/search/" +
				querystring.replace("+", "||").replace("/", "|");
	}

	// /<locale>/search/autocomplete/<searchTerms>
	public static String searchAutocomplete(String querystring) {
		// Encodes the terms the same way as searchItems, under the autocomplete segment.
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/search/autocomplete/" +
				querystring.replace("+", "||").replace("/", "|");
	}

	// /<locale>/items/<articleId>
	public static String article(String articleId) {
		// Article ids get the same "+" and "/" substitution as search terms, so "AB/12" becomes
		// "AB|12".
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/items/" +
				articleId.replace("+", "||").replace("/", "|");
	}

	// /<locale>/campains/articles
	public static String campainArticles() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/campains/articles";
	}


	// /<locale>/feedback
	public static String uploadFeedbackScreenshot() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/feedback";
	}

	// /<locale>/feedback/<feedbackId>
	public static String uploadFeedback(String feedbackId) {
		// feedbackId is appended as given, with no substitution.
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/feedback/" +
				feedbackId;
	}

	// /<locale>/user/shoppingcart/freightcosts
	public static String getShoppingcartFreightcosts() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/user/shoppingcart/freightcosts";
	}

	// /<locale>/user
	public static String getUser() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/user";
	}

	// /<locale>/branches
	public static String getBranches() {
		// Unlike every other builder here, this one uses the device's default language code
		// instead of getLanguageCodeForWASIItems.
		return "/" +
				new AndroidHelper().getDeviceDefaultLanguageCode() +
				"/branches";
	}

	// /<locale>/seller/customers
	public static String getCustomers() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/seller/customers";
	}

	// /<locale>/registration
	public static String createRegistration() {
		return "/" +
				new AndroidHelper().getLanguageCodeForWASIItems() +
				"/registration";
	}
}
