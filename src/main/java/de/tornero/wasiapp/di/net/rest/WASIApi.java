/*
 * Declares the store backend's REST endpoints for Retrofit, which generates the implementation.
 * Each method returns a Call that callers enqueue, as InitLoader does, or execute. Relative paths
 * are resolved against the base URL of the Retrofit instance that creates this interface. Most
 * user and catalog calls pass the session key as an Authorization header, while configuration, job
 * offers, categories, norms and top norms send none. Deletes that need a request body use @HTTP
 * with hasBody, because Retrofit's @DELETE does not accept @Body.
 */
package de.tornero.wasiapp.di.net.rest;

import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.BlanketOrder;
import de.tornero.wasiapp.pojos.Configuration;
import de.tornero.wasiapp.pojos.DeliveryAddress;
import de.tornero.wasiapp.pojos.Device;
import de.tornero.wasiapp.pojos.Feedback;
import de.tornero.wasiapp.pojos.FreightCost;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.JobOffer;
import de.tornero.wasiapp.pojos.NewOrder;
import de.tornero.wasiapp.pojos.Norm;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Preference;
import de.tornero.wasiapp.pojos.Response;
import de.tornero.wasiapp.pojos.Response_Category;
import de.tornero.wasiapp.pojos.Response_User;
import de.tornero.wasiapp.pojos.User;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface WASIApi {

    /**
     * Sent as a form body. With encoded false, Retrofit URL-encodes each value itself.
     */
    @FormUrlEncoded
    @POST("login")
    Call<Response_User> postLogin(@Field(value = "deviceAPIKey", encoded = false) String deviceAPIKey,
                                  @Field(value = "username", encoded = false) String username,
                                  @Field(value = "password", encoded = false) String password,
                                  @Field(value = "customerUsername", encoded = false) String customerUsername);


    /**
     * The search text fills the {query} placeholder and is URL-encoded by Retrofit, because
     * encoded defaults to false.
     */
    @GET("items/search/{query}")
    Call<ArrayList<Item>> getSearchResultItems(@Header("Authorization") String auth,
                                               @Path(value = "query") String query);


    @GET("user")
    Call<Response_User> getUser(@Header("Authorization") String auth);

    /**
     * Sends the whole account object and returns the server's version of the user.
     */
    @PUT(value = "user")
    Call<Response_User> putUser(
            @Header("Authorization") String auth,
            @Body Response_User account);

    /**
     * The same PUT adds a new position or edits an existing one, identified by positionId.
     */
    @PUT(value = "user/basket/positions/{positionId}")
    Call<Position> addOrEditBasketPosition(
            @Header("Authorization") String auth,
            @Path(value = "positionId") Integer positionId,
            @Body Position position);

    @HTTP(method = "DELETE", path = "user/basket/positions/{positionId}", hasBody = true)
    Call<Position> deleteBasketPosition(
            @Header("Authorization") String auth,
            @Path(value = "positionId") Integer positionId,
            @Body Position position);

    @GET(value = "user/shoppingcart")
    Call<Response_User> getBasket(@Header("Authorization") String auth);

    @HTTP(method = "DELETE", path = "user/basket", hasBody = true)
    Call<Basket> deleteBasket(@Header("Authorization") String auth);

    @GET(value = "user/account/preferences")
    Call<ArrayList<Preference>> getPreferences(@Header("Authorization") String auth);

    /**
     * Updates a single preference, addressed by its id, with the body given.
     */
    @PUT(value = "user/account/preferences/{id}")
    Call<Preference> putPreference(
            @Header("Authorization") String auth,
            @Path(value = "id") Integer id,
            @Body Preference preference);

    @GET(value = "categories/{categoryId}/norms")
    Call<Response_Category> getNorm(@Path(value = "categoryId") String categoryId);

    @GET("categories")
    Call<Response_Category> getMainCategory();

    /**
     * Parameter order does not matter to Retrofit. The header here follows the path parameters and
     * is still sent as a header.
     */
    @GET("catalog/{categoryId}/{normId}")
    Call<ArrayList<Item>> getItems(
            @Path(value = "categoryId") String categoryId,
            @Path(value = "normId") String normId,
            @Header("Authorization") String auth);

    @GET("public/configuration")
    Call<Configuration> getConfiguration();

    @GET("public/joboffers")
    Call<ArrayList<JobOffer>> getJobOffers();

    /**
     * Freight costs are requested by PUTting the same NewOrder body that putOrder later checks out
     * with.
     */
    @PUT("user/basket/order/freightcosts")
    Call<FreightCost> getFreightCosts(
            @Header("Authorization") String auth,
            @Body NewOrder newOrder);

    @GET("items/{itemNo}")
    Call<Item> getItem(
            @Path(value = "itemNo") String itemNo,
            @Header("Authorization") String auth);

    @GET("user/account/lastsearches")
    Call<ArrayList<String>> getLastSearches(@Header("Authorization") String auth);

    @PUT(value = "user/basket/checkout")
    Call<Order> putOrder(@Header("Authorization") String auth, @Body NewOrder newOrder);

    @GET(value = "user/account/orders/{orderId}")
    Call<Order> getOrder(
            @Header("Authorization") String auth,
            @Path(value = "orderId") Integer orderId);

    /**
     * Takes no body; the order id in the path is the only input.
     */
    @PUT(value = "user/basket/order/{orderId}")
    Call<Order> putOrderIntoBasket(
            @Header("Authorization") String auth,
            @Path(value = "orderId") Integer orderId);

    @GET(value = "user/account/orders/")
    Call<ArrayList<Order>> getOrders(@Header("Authorization") String auth);

    @PUT(value = "user/account/deliveryaddresses/{deliveryAddressId}")
    Call<DeliveryAddress> putDeliveryAddress(
            @Header("Authorization") String auth,
            @Path(value = "deliveryAddressId") Integer id,
            @Body DeliveryAddress deliveryAddress);

    /**
     * Like the basket delete, this sends the address as the body of a DELETE.
     */
    @HTTP(method = "DELETE", path = "user/account/deliveryaddresses/{deliveryAddressId}",
            hasBody = true)
    Call<DeliveryAddress> deleteDeliveryAddress(
            @Header("Authorization") String auth,
            @Path(value = "deliveryAddressId") Integer id,
            @Body DeliveryAddress deliveryAddress);

    @GET("catalog/topnorms")
    Call<ArrayList<Norm>> getTopNorms();

    @GET("items/promotion/")
    Call<ArrayList<Item>> getPromotionItems(@Header("Authorization") String auth);

    @GET("user/account/lastvieweditems")
    Call<ArrayList<Item>> getLastViewedItems(@Header("Authorization") String auth);

    @GET("items/search/autocomplete/{query}")
    Call<ArrayList<String>> getSearchAutocompleteList(
            @Header("Authorization") String auth,
            @Path(value = "query") String par);

    /**
     * Form-encoded like login, but it also needs the Authorization header of a logged-in session.
     */
    @FormUrlEncoded
    @POST("user/password/change")
    Call<Response_User> postChangePassword(
            @Header("Authorization") String auth,
            @Field(value = "oldPassword", encoded = false) String oldPassword,
            @Field(value = "newPassword", encoded = false) String newPassword);

    /**
     * The blanket order id is a String path value, unlike the Integer ids used for orders and
     * addresses.
     */
    @GET("user/blanketorders/{blanketOrderId}")
    Call<BlanketOrder> getBlanketOrder(
            @Header("Authorization") String auth,
            @Path(value = "blanketOrderId") String blanketOrderId);

    /**
     * Used by InitLoader at startup to fill the product manager's item descriptions.
     */
    @GET("items/descriptions/")
    Call<ArrayList<String>> getItemDescriptions(@Header("Authorization") String auth);

    @GET("items/norms/{normId}")
    Call<ArrayList<Item>> getItemsFromNorm(
            @Path(value = "normId") String normId,
            @Header("Authorization") String auth);

    // downloading files
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Registers this device with the server by PUTting a Device body.
     */
    @PUT(value = "device/register")
    Call<Response> registerDeviceToServer(
            @Header("Authorization") String auth,
            @Body Device device);

    @PUT(value = "feedback")
    Call<Response> putFeedback(
            @Header("Authorization") String auth,
            @Body Feedback feedback);

    @GET("user/customers/")
    Call<ArrayList<User>> getCustomers(@Header("Authorization") String auth);

    /**
     * Returns the orders of one customer, chosen by id in the path.
     */
    @GET("user/customers/{id}/orders/")
    Call<ArrayList<Order>> getCustomerOrders(
            @Header("Authorization") String auth,
            @Path(value = "id") Integer id);

    /**
     * A POST with neither body nor form fields. The customer id in the path selects whose password
     * is reset.
     */
    @POST("user/customers/{id}/account/resetpassword")
    Call<User> resetCustomerPassword(
            @Header("Authorization") String auth,
            @Path(value = "id") Integer id);

}
