/*
 * Binds the seventeen required child views of the adapter_item card layout to public typed fields.
 * The inflate overloads inflate R.layout.adapter_item and pass the root to bind, and bind can also
 * wrap a view that is already inflated. bind checks each id in a fixed order, stops at the first
 * missing one and throws, naming it. Because the constructor is private and called only from bind,
 * a binding exists only when every field points to a found view.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.views.ExpandedListView;

/**
 * View Binding implementation for:
 * {@link CardView} => {@code R.layout.adapter_item}
 */
public final class AdapterItemBinding implements ViewBinding {

  /**
   * The inflated card, exposed through getRoot. Unlike some card bindings, no public field aliases
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btAddToShoppingCart;

  @NonNull
  public final ImageView ivBulkyItem;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivStockState;

  /**
   * Typed as ExpandedListView, so the view found for this id is cast to that class when it is
   * assigned. A layout element of another class fails there with ClassCastException.
   */
  @NonNull
  public final ExpandedListView lvGraduatedPrices;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGraduated;

  @NonNull
  public final TextView tvItemCustomerNo;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceWithoutDiscount;

  @NonNull
  public final TextView tvPu;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. The arguments follow the same order as
   * the fields, and every one has already been checked for null.
   */
  private AdapterItemBinding(@NonNull CardView rootView, @NonNull Button btAddToShoppingCart,
      @NonNull ImageView ivBulkyItem, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivStockState, @NonNull ExpandedListView lvGraduatedPrices,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvGraduated,
      @NonNull TextView tvItemCustomerNo, @NonNull TextView tvItemNo, @NonNull TextView tvOffer,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceWithoutDiscount, @NonNull TextView tvPu, @NonNull TextView tvStock,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddToShoppingCart = btAddToShoppingCart;
    this.ivBulkyItem = ivBulkyItem;
    this.ivProductImage = ivProductImage;
    this.ivStockState = ivStockState;
    this.lvGraduatedPrices = lvGraduatedPrices;
    this.rlItem = rlItem;
    this.tvGraduated = tvGraduated;
    this.tvItemCustomerNo = tvItemCustomerNo;
    this.tvItemNo = tvItemNo;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceWithoutDiscount = tvPriceWithoutDiscount;
    this.tvPu = tvPu;
    this.tvStock = tvStock;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards only if asked, so bind sees the
    // CardView root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up. When one of the seventeen lookups returns
    // null, the break leaves id set to it, and control skips straight to the error path below
    // without trying the remaining ids.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if tvPrice and tvTitle are both absent, only tvPrice is named, because it is checked
      // first.
      id = R.id.btAddToShoppingCart;
      Button btAddToShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToShoppingCart == null) {
        break missingId;
      }

      id = R.id.ivBulkyItem;
      ImageView ivBulkyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkyItem == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivStockState;
      ImageView ivStockState = ViewBindings.findChildViewById(rootView, id);
      if (ivStockState == null) {
        break missingId;
      }

      id = R.id.lvGraduatedPrices;
      ExpandedListView lvGraduatedPrices = ViewBindings.findChildViewById(rootView, id);
      if (lvGraduatedPrices == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvGraduated;
      TextView tvGraduated = ViewBindings.findChildViewById(rootView, id);
      if (tvGraduated == null) {
        break missingId;
      }

      id = R.id.tvItemCustomerNo;
      TextView tvItemCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomerNo == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutDiscount;
      TextView tvPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.tvPu;
      TextView tvPu = ViewBindings.findChildViewById(rootView, id);
      if (tvPu == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found. A root of another type
      // with every child present throws ClassCastException here.
      return new AdapterItemBinding((CardView) rootView, btAddToShoppingCart, ivBulkyItem,
          ivProductImage, ivStockState, lvGraduatedPrices, rlItem, tvGraduated, tvItemCustomerNo,
          tvItemNo, tvOffer, tvPrice, tvPriceUnit, tvPriceWithoutDiscount, tvPu, tvStock,
          tvSubtitle, tvTitle);
    }
    // Resolves the failing id to its resource name for the message of the NullPointerException
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
