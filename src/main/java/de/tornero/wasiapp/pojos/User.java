/*
 * Holds a logged-in account's data: permissions, role, currency, seller and customer links, cart,
 * delivery addresses, discounts, orders, blanket orders, recent searches and viewed items. Most
 * members read or replace fields directly, and the getters return the stored lists themselves, so
 * callers change the user's own data. Lookup helpers scan their lists linearly. The two rounding
 * methods convert order thresholds through the currency exchange rate and a rounding step from
 * WASI_Config.
 */
package de.tornero.wasiapp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.tornero.wasiapp.configurator.WASI_Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class User implements Serializable
{

  private static final String ARG_JSON_CURRENCY = "currency";
  private static final String ARG_JSON_ALLOWEDTOORDER = "allowedToOrder";
  private static final String ARG_JSON_FREEDELIVERYVALUE = "freeDeliveryValue";

  @Expose
  private String regionCode;
  @Expose
  public int role;
  @Expose
  private String email;
  @Expose
  private boolean allowedToLogin;
  @Expose
  private boolean allowedToModifyPassword;
  @Expose
  private boolean allowedToModifyPushPref;
  @Expose
  private boolean allowedToOrder;
  @Expose
  private boolean isSeller;
  @Expose
  private Currency currency;
  @Expose
  private Seller seller;
  @Expose
  private String salesCode;
  @Expose
  private Basket shoppingCart;
  @Expose
  private ArrayList<DeliveryAddress> deliveryAddresses;
  @Expose
  private ArrayList<Discount> discounts;
  @Expose
  private ArrayList<Order> orders;
  @Expose
  private ArrayList<User> customers;
  @Expose
  private ArrayList<BlanketOrder> blanketOrders;
  /**
   * The JSON key minOrderPrice maps to minOrderValue.
   */
  @Expose
  @SerializedName(value = "minOrderPrice")
  private double minOrderValue;
  @Expose
  private double freeDeliveryValue;
  @Expose
  private int id;
  @Expose
  private int defaultDeliveryAddressId;
  @Expose
  private String code;
  @Expose
  private String username;
  @Expose
  private String customerId;
  @Expose
  private String apiKey;
  @Expose
  private Account account;
  @Expose
  private ArrayList<String> lastSearches;
  @Expose
  private ArrayList<Item> lastViewedItems;
  @Expose
  private String languageCode;

  /**
   * -1 marks unset numbers and ids, and the lists start empty. regionCode, email, customerId,
   * apiKey and languageCode stay null here.
   */
  public User()
  {
    allowedToLogin = false;
    allowedToModifyPassword = false;
    allowedToModifyPushPref = false;
    allowedToOrder = false;
    isSeller = false;
    currency = null;
    seller = null;
    salesCode = null;
    shoppingCart = null;
    deliveryAddresses = new ArrayList<DeliveryAddress>();
    customers = new ArrayList<User>();
    discounts = new ArrayList<Discount>();
    orders = new ArrayList<Order>();
    blanketOrders = new ArrayList<BlanketOrder>();
    minOrderValue = -1;
    freeDeliveryValue = -1;
    id = -1;
    defaultDeliveryAddressId = -1;
    code = "";
    username = "";
    account = new Account();
    this.lastSearches = new ArrayList<String>();
    this.lastViewedItems = new ArrayList<>();
  }

  /**
   * Starts from the no-argument defaults, then sets the two identifiers.
   */
  public User(String in_username, String in_customerId)
  {
    this();
    this.username = in_username;
    this.customerId = in_customerId;
  }

  public String getRegionCode()
  {
    return regionCode;
  }

  public boolean isAllowedToModifyPassword()
  {
    return allowedToModifyPassword;
  }

  public boolean isAllowedToModifyPushPref()
  {
    return allowedToModifyPushPref;
  }

  public Account getAccount()
  {
    return this.account;
  }

  public void setAccount(Account account)
  {
    this.account = account;
  }

  public double getFreeDeliveryValue()
  {
    return this.freeDeliveryValue;
  }

  public void setFreeDeliveryValue(double freeDeliveryValue)
  {
    this.freeDeliveryValue = freeDeliveryValue;
  }

  /**
   * Converts into the user's currency, rounds to the nearest multiple of the step, then converts
   * back. With a step of 5 and rate 1.2, 100 becomes 120, stays 120 and returns 100.0; with rate
   * 1.0, 97 gives 95. A null currency throws NullPointerException.
   */
  public double getFreeDeliveryValueRounded()
  {
    return Math.round(this.getFreeDeliveryValue() * this.currency.getExchangeRate() / WASI_Config.FREE_DELIVERY_VALUE_ROUND) * WASI_Config.FREE_DELIVERY_VALUE_ROUND / this.currency.getExchangeRate();
  }

  public ArrayList<Item> getLastViewedItems()
  {
    return this.lastViewedItems;
  }

  public void setLastViewedItems(ArrayList<Item> articles)
  {
    this.lastViewedItems = articles;
  }

  public Currency getCurrency()
  {
    return this.currency;
  }

  public ArrayList<User> getCustomers()
  {
    return this.customers;
  }

  public void setCustomers(ArrayList<User> customers)
  {
    this.customers = customers;
  }

  /**
   * Throws when no customer has the id, unlike getCustomer(String), which returns null.
   */
  public User getCustomer(int id) throws IllegalArgumentException
  {
    for (User item : this.getCustomers())
    {
      if (item.getId() == id)
      {
        return item;
      }
    }

    throw new IllegalArgumentException("Customer with id " + id + " doesn't exists.");
  }

  public ArrayList<BlanketOrder> getBlanketOrders()
  {
    return this.blanketOrders;
  }

  public void setBlanketOrders(ArrayList<BlanketOrder> blanketOrders)
  {
    this.blanketOrders = blanketOrders;
  }

  private boolean Validate()
  {
    if (this.email != null)
    {
      return true;
    }

    return false;
  }

  /**
   * True only for a non-empty customerId; a null id throws inside the try and yields false.
   */
  public boolean isCustomer()
  {
    boolean temp;

    try
    {
      temp = !this.customerId.equals("");
      return temp;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public boolean isSeller()
  {
    return this.isSeller;
  }

  public boolean isAllowedToOrder()
  {
    return this.allowedToOrder;
  }

  public void setAllowedToOrder(boolean allowedToOrder)
  {
    this.allowedToOrder = allowedToOrder;
  }

  public int getRole()
  {
    return this.role;
  }

  public void setRole(int role)
  {
    this.role = role;
  }

  public boolean isAdmin()
  {
    return this.role == 4;
  }

  /**
   * Neither constructor sets languageCode, and a null value makes the equals call throw
   * NullPointerException.
   */
  public boolean hasSameCountryCodeAsWASI()
  {
    return (getLanguageCode().equals("DE"));
  }

  public int getId()
  {
    return this.id;
  }

  public String getUsername()
  {
    return this.username;
  }

  public String getCustomerId()
  {
    return this.customerId;
  }

  public String getEmail()
  {
    return this.email;
  }

  public void setEmail(String email)
  {
    this.email = email;
  }

  public Seller getSeller()
  {
    return this.seller;
  }

  public String getApiKey()
  {
    return apiKey;
  }

  public double getMinOrderValue()
  {
    return this.minOrderValue;
  }

  public void setMinOrderValue(double newMinOrderValue)
  {
    this.minOrderValue = newMinOrderValue;
  }

  /**
   * Same conversion and rounding as getFreeDeliveryValueRounded, but the result stays in the
   * user's currency; with a step of 10 and rate 1.0, 97 becomes 100.
   */
  public double getMinOrderValueRounded()
  {
    return Math.round(this.getMinOrderValue() * this.currency.getExchangeRate() / WASI_Config.MOV_ROUND) * WASI_Config.MOV_ROUND;
  }

  public ArrayList<Discount> getDiscounts()
  {
    return this.discounts;
  }

  public Basket getShoppingCart()
  {
    return this.shoppingCart;
  }

  public void setShoppingCart(Basket shoppingCart)
  {
    this.shoppingCart = shoppingCart;
  }

  public ArrayList<DeliveryAddress> getDeliveryAddresses()
  {
    return this.deliveryAddresses;
  }

  public void setDeliveryAddresses(ArrayList<DeliveryAddress> deliveryAddresses)
  {
    this.deliveryAddresses = deliveryAddresses;
  }

  public ArrayList<Order> getOrders()
  {
    return this.orders;
  }

  public void setOrders(ArrayList<Order> orders)
  {
    this.orders = orders;
  }

  /**
   * Returns null when no order has the id.
   */
  public Order getOrderById(int id)
  {
    for (Order item : this.orders)
    {
      if (item.getId() == id)
      {
        return item;
      }
    }

    return null;
  }

  /**
   * The result is overwritten on each match, so the last qualifying discount in list order wins,
   * not the one with the highest minimum. For example, type 1 with minima 100 then 50 and a sum of
   * 120 returns the 50 one. Returns null when none has the type or its minimum exceeds orderSum.
   */
  public Discount getDiscountByType(int type, double orderSum)
  {
    Discount _discountResult = null;

    for (Discount _discount : this.discounts)
    {
      if (_discount.getType() == type && orderSum >= _discount.getMinimumValue())
      {
        _discountResult = _discount;
      }
    }

    return _discountResult;
  }


  public DeliveryAddress getDeliveryAddressById(int deliveryAddressId)
  {
    for (DeliveryAddress item : this.deliveryAddresses)
    {
      if (item.getId() == deliveryAddressId)
      {
        return item;
      }
    }

    return null;
  }

  /**
   * Replaces any address with the same id, then re-sorts by DeliveryAddress's natural ordering.
   * The break after remove is needed, because continuing a for-each after changing the list throws
   * ConcurrentModificationException.
   */
  public void addDeliveryAddress(DeliveryAddress deliveryAddress)
  {
    for (DeliveryAddress item : deliveryAddresses)
    {
      if (item.getId() == deliveryAddress.getId())
      {
        deliveryAddresses.remove(item);
        break;
      }
    }

    deliveryAddresses.add(deliveryAddress);

    Collections.sort(deliveryAddresses);
  }

  /**
   * Removes at most one address with a matching id; with no match the list is unchanged.
   */
  public void removeDeliveryAddress(DeliveryAddress deliveryAddress)
  {
    for (DeliveryAddress item : deliveryAddresses)
    {
      if (item.getId() == deliveryAddress.getId())
      {
        deliveryAddresses.remove(item);
        break;
      }
    }
  }

  public int getDefaultDeliveryAddressId()
  {
    return this.defaultDeliveryAddressId;
  }

  public void setDefaultDeliveryAddressId(int defaultDeliveryAddressId)
  {
    this.defaultDeliveryAddressId = defaultDeliveryAddressId;
  }

  public String getLanguageCode()
  {
    return languageCode;
  }

  public BlanketOrder getBlanketOrder(String blanketOrderId)
  {
    for (BlanketOrder item : blanketOrders)
    {
      if (item.getId().equals(blanketOrderId))
      {
        return item;
      }
    }

    return null;
  }

  /**
   * Returns the first customer with an equal username, or null.
   */
  public User getCustomer(String userName)
  {
    for (User customer : customers)
    {
      if (customer.getUsername().equals(userName))
      {
        return customer;
      }
    }

    return null;
  }

  /**
   * Gives every customer with the same customerId the other user's order list itself, not a copy,
   * so later changes show in both. A customer with a null customerId throws NullPointerException.
   */
  public void setCustomerOrders(User user)
  {
    for (User customer : this.customers)
    {
      if (customer.getCustomerId().equals(user.getCustomerId()))
      {
        customer.setOrders(user.getOrders());
      }
    }
  }

  /**
   * Re-sorts by Order's natural ordering after each add, so orders stays sorted.
   */
  public void addOrder(Order order)
  {
    this.orders.add(order);

    Collections.sort(orders);
  }

  public ArrayList<String> getLastSearches()
  {
    return this.lastSearches;
  }

  public void setLastSearches(ArrayList<String> lastSearches)
  {
    this.lastSearches = lastSearches;
  }

  /**
   * Checks for null because setBlanketOrders can store null.
   */
  public boolean hasBlanketOrders()
  {
    return this.blanketOrders != null && this.blanketOrders.size() > 0;
  }
}
