/*
 * Gives direct, typed access to the button, image, layout and text views of the
 * adapter_promotionitem layout, whose root is a CardView. An instance is built only by bind, which
 * both inflate overloads call after inflating the layout. bind looks up eighteen required child
 * views one after another in a fixed order. If any lookup comes back empty, bind stops at once and
 * throws a NullPointerException naming that view's id. A binding that is returned therefore holds
 * a non-null reference for every view, and callers can use its public fields without their own
 * null checks.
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

/**
 * Every field is final and assigned once in the private constructor, so the references cannot
 * change after bind returns.
 */
public final class AdapterPromotionitemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btAddToShoppingCart;

  /**
   * Named idOfferBullet, not ivOfferBullet, because it mirrors the R.id.idOfferBullet id used in
   * bind.
   */
  @NonNull
  public final ImageView idOfferBullet;

  @NonNull
  public final ImageView ivBulkyItem;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivStockState;

  @NonNull
  public final RelativeLayout rlContainerOfferBullet;

  @NonNull
  public final RelativeLayout rlTitleContainer;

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
   * Private so that each instance is created by bind after its lookups succeed. The parameter
   * order matches the lookup order in bind.
   */
  private AdapterPromotionitemBinding(@NonNull CardView rootView,
      @NonNull Button btAddToShoppingCart, @NonNull ImageView idOfferBullet,
      @NonNull ImageView ivBulkyItem, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivStockState, @NonNull RelativeLayout rlContainerOfferBullet,
      @NonNull RelativeLayout rlTitleContainer, @NonNull TextView tvGraduated,
      @NonNull TextView tvItemCustomerNo, @NonNull TextView tvItemNo, @NonNull TextView tvOffer,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceWithoutDiscount, @NonNull TextView tvPu, @NonNull TextView tvStock,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddToShoppingCart = btAddToShoppingCart;
    this.idOfferBullet = idOfferBullet;
    this.ivBulkyItem = ivBulkyItem;
    this.ivProductImage = ivProductImage;
    this.ivStockState = ivStockState;
    this.rlContainerOfferBullet = rlContainerOfferBullet;
    this.rlTitleContainer = rlTitleContainer;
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromotionitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromotionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the card itself rather than the
    // parent. Attaching is done separately below, and bind still receives the card.
    View root = inflater.inflate(R.layout.adapter_promotionitem, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromotionitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the labelled break carries the id of the view that
    // was not found. Example: if the first seven views are found and tvGraduated is not, the block
    // exits with id equal to R.id.tvGraduated. The remaining ten views are then never looked up.
    missingId: {
      // Lookups run in the same order as the fields, so the error always names the earliest
      // missing view in that order, even when several are missing.
      id = R.id.btAddToShoppingCart;
      Button btAddToShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToShoppingCart == null) {
        break missingId;
      }

      id = R.id.idOfferBullet;
      ImageView idOfferBullet = ViewBindings.findChildViewById(rootView, id);
      if (idOfferBullet == null) {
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

      id = R.id.rlContainerOfferBullet;
      RelativeLayout rlContainerOfferBullet = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerOfferBullet == null) {
        break missingId;
      }

      id = R.id.rlTitleContainer;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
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

      // Reached only when all eighteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a CardView.
      return new AdapterPromotionitemBinding((CardView) rootView, btAddToShoppingCart, idOfferBullet,
          ivBulkyItem, ivProductImage, ivStockState, rlContainerOfferBullet, rlTitleContainer,
          tvGraduated, tvItemCustomerNo, tvItemNo, tvOffer, tvPrice, tvPriceUnit,
          tvPriceWithoutDiscount, tvPu, tvStock, tvSubtitle, tvTitle);
    }
    // Converts the numeric id into its resource name, such as package:id/tvPrice, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here so that the binding is never built with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
