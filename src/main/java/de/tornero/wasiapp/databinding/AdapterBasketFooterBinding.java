/*
 * Binds the adapter_basket_footer layout, a RelativeLayout root with a button, nine further
 * RelativeLayouts and thirteen TextViews, to typed final fields. The inflate overloads build the
 * tree from R.layout.adapter_basket_footer and pass its root to bind. bind looks up the 23
 * required children in field order and throws a NullPointerException naming the first one missing.
 * Otherwise it passes all of them, plus the root twice, to the private constructor. The binding
 * holds only these references and sets no text or visibility itself.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class AdapterBasketFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public rlBasketSummaryWrapper refers to the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btCheckout;

  @NonNull
  public final RelativeLayout rlBasketSummaryWrapper;

  @NonNull
  public final RelativeLayout rlDiscountable;

  @NonNull
  public final RelativeLayout rlGlobalDiscount;

  @NonNull
  public final RelativeLayout rlMinOrderSize;

  @NonNull
  public final RelativeLayout rlNotDiscountable;

  @NonNull
  public final RelativeLayout rlOrderBigDiscount;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RelativeLayout rlTotalBrutto;

  @NonNull
  public final RelativeLayout rlTotalNet;

  @NonNull
  public final RelativeLayout rlTotalTax;

  @NonNull
  public final TextView tvDiscountable;

  @NonNull
  public final TextView tvGlobalDiscount;

  @NonNull
  public final TextView tvGlobalDiscountPercent;

  @NonNull
  public final TextView tvMinOrderSize;

  @NonNull
  public final TextView tvNotDiscountable;

  @NonNull
  public final TextView tvOrderBigDiscount;

  @NonNull
  public final TextView tvOrderBigDiscountPercent;

  @NonNull
  public final TextView tvPriceMwSt;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalNetto;

  @NonNull
  public final TextView tvPriceTotalNettoBigDiscount;

  @NonNull
  public final TextView tvPriceTotalNettoGlobalDiscount;

  @NonNull
  public final TextView tvTotalNet;

  /**
   * Eleven parameters are RelativeLayout and thirteen are TextView, so swapping two of the same
   * type still compiles; the call in bind must keep exactly this order or fields point at the
   * wrong views.
   */
  private AdapterBasketFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btCheckout, @NonNull RelativeLayout rlBasketSummaryWrapper,
      @NonNull RelativeLayout rlDiscountable, @NonNull RelativeLayout rlGlobalDiscount,
      @NonNull RelativeLayout rlMinOrderSize, @NonNull RelativeLayout rlNotDiscountable,
      @NonNull RelativeLayout rlOrderBigDiscount, @NonNull RelativeLayout rlSubTotal,
      @NonNull RelativeLayout rlTotalBrutto, @NonNull RelativeLayout rlTotalNet,
      @NonNull RelativeLayout rlTotalTax, @NonNull TextView tvDiscountable,
      @NonNull TextView tvGlobalDiscount, @NonNull TextView tvGlobalDiscountPercent,
      @NonNull TextView tvMinOrderSize, @NonNull TextView tvNotDiscountable,
      @NonNull TextView tvOrderBigDiscount, @NonNull TextView tvOrderBigDiscountPercent,
      @NonNull TextView tvPriceMwSt, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvPriceTotalNetto, @NonNull TextView tvPriceTotalNettoBigDiscount,
      @NonNull TextView tvPriceTotalNettoGlobalDiscount, @NonNull TextView tvTotalNet) {
    this.rootView = rootView;
    this.btCheckout = btCheckout;
    this.rlBasketSummaryWrapper = rlBasketSummaryWrapper;
    this.rlDiscountable = rlDiscountable;
    this.rlGlobalDiscount = rlGlobalDiscount;
    this.rlMinOrderSize = rlMinOrderSize;
    this.rlNotDiscountable = rlNotDiscountable;
    this.rlOrderBigDiscount = rlOrderBigDiscount;
    this.rlSubTotal = rlSubTotal;
    this.rlTotalBrutto = rlTotalBrutto;
    this.rlTotalNet = rlTotalNet;
    this.rlTotalTax = rlTotalTax;
    this.tvDiscountable = tvDiscountable;
    this.tvGlobalDiscount = tvGlobalDiscount;
    this.tvGlobalDiscountPercent = tvGlobalDiscountPercent;
    this.tvMinOrderSize = tvMinOrderSize;
    this.tvNotDiscountable = tvNotDiscountable;
    this.tvOrderBigDiscount = tvOrderBigDiscount;
    this.tvOrderBigDiscountPercent = tvOrderBigDiscountPercent;
    this.tvPriceMwSt = tvPriceMwSt;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalNetto = tvPriceTotalNetto;
    this.tvPriceTotalNettoBigDiscount = tvPriceTotalNettoBigDiscount;
    this.tvPriceTotalNettoGlobalDiscount = tvPriceTotalNettoGlobalDiscount;
    this.tvTotalNet = tvTotalNet;
  }

  /**
   * Returns the same object as rlBasketSummaryWrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params; the caller that
    // attaches getRoot() must supply them or take the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the footer's own root. Passing parent still
    // lets the root's layout attributes become params for that parent type, and addView then
    // attaches only when asked.
    View root = inflater.inflate(R.layout.adapter_basket_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if tvMinOrderSize and tvTotalNet are both absent, the first 13 lookups succeed
    // and the 14th breaks out with id = R.id.tvMinOrderSize. tvTotalNet is never searched, and
    // only tvMinOrderSize appears in the message.
    missingId: {
      id = R.id.btCheckout;
      // Each found view is cast to the declared type on assignment, so an ID on a view of another
      // class throws ClassCastException instead of breaking out.
      AppCompatButton btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own view is taken by
      // cast; a root that isn't a RelativeLayout throws ClassCastException here.
      RelativeLayout rlBasketSummaryWrapper = (RelativeLayout) rootView;

      // findChildViewById searches every child's subtree, so each RelativeLayout or TextView below
      // may sit at any depth under the root.
      id = R.id.rlDiscountable;
      RelativeLayout rlDiscountable = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountable == null) {
        break missingId;
      }

      id = R.id.rlGlobalDiscount;
      RelativeLayout rlGlobalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalDiscount == null) {
        break missingId;
      }

      id = R.id.rlMinOrderSize;
      RelativeLayout rlMinOrderSize = ViewBindings.findChildViewById(rootView, id);
      if (rlMinOrderSize == null) {
        break missingId;
      }

      id = R.id.rlNotDiscountable;
      RelativeLayout rlNotDiscountable = ViewBindings.findChildViewById(rootView, id);
      if (rlNotDiscountable == null) {
        break missingId;
      }

      id = R.id.rlOrderBigDiscount;
      RelativeLayout rlOrderBigDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderBigDiscount == null) {
        break missingId;
      }

      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.rlTotalBrutto;
      RelativeLayout rlTotalBrutto = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBrutto == null) {
        break missingId;
      }

      id = R.id.rlTotalNet;
      RelativeLayout rlTotalNet = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNet == null) {
        break missingId;
      }

      id = R.id.rlTotalTax;
      RelativeLayout rlTotalTax = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalTax == null) {
        break missingId;
      }

      // The TextViews follow in the same order as their fields; because the RelativeLayouts above
      // were searched first, a missing one of those is reported before any missing text.
      id = R.id.tvDiscountable;
      TextView tvDiscountable = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountable == null) {
        break missingId;
      }

      id = R.id.tvGlobalDiscount;
      TextView tvGlobalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalDiscount == null) {
        break missingId;
      }

      id = R.id.tvGlobalDiscountPercent;
      TextView tvGlobalDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvMinOrderSize;
      TextView tvMinOrderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrderSize == null) {
        break missingId;
      }

      id = R.id.tvNotDiscountable;
      TextView tvNotDiscountable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDiscountable == null) {
        break missingId;
      }

      id = R.id.tvOrderBigDiscount;
      TextView tvOrderBigDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBigDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderBigDiscountPercent;
      TextView tvOrderBigDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBigDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvPriceMwSt;
      TextView tvPriceMwSt = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMwSt == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalNetto;
      TextView tvPriceTotalNetto = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalNetto == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalNettoBigDiscount;
      TextView tvPriceTotalNettoBigDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalNettoBigDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalNettoGlobalDiscount;
      TextView tvPriceTotalNettoGlobalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalNettoGlobalDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalNet;
      TextView tvTotalNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNet == null) {
        break missingId;
      }

      // Arguments match constructor parameters by position only; rootView and
      // rlBasketSummaryWrapper get the same object.
      return new AdapterBasketFooterBinding((RelativeLayout) rootView, btCheckout,
          rlBasketSummaryWrapper, rlDiscountable, rlGlobalDiscount, rlMinOrderSize,
          rlNotDiscountable, rlOrderBigDiscount, rlSubTotal, rlTotalBrutto, rlTotalNet, rlTotalTax,
          tvDiscountable, tvGlobalDiscount, tvGlobalDiscountPercent, tvMinOrderSize,
          tvNotDiscountable, tvOrderBigDiscount, tvOrderBigDiscountPercent, tvPriceMwSt,
          tvPriceTotal, tvPriceTotalNetto, tvPriceTotalNettoBigDiscount,
          tvPriceTotalNettoGlobalDiscount, tvTotalNet);
    }
    // Only reached by a break, with id already set by the failing step; getResourceName turns it
    // into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is built, not later when a field is first used, since
    // no field can hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
