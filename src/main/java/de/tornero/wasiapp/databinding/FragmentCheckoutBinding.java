/*
 * Builds a typed holder for the checkout layout: a ScrollView root plus 34 required children,
 * among them buttons, cards, text fields, images, layouts, progress bars, a spinner and a switch.
 * inflate creates the root and passes it to bind, which resolves each child by id in a fixed
 * order. bind stops at the first absent child and throws naming it; otherwise it hands every
 * reference to the private constructor. A returned instance therefore has no null field, and
 * callers reach the widgets through the public finals instead of repeated lookups.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from its argument, so it is the same object that was passed
   * in or inflated.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AppCompatButton while the other two buttons are plain Button. The view under this id
   * must be an AppCompatButton or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btCheckout;

  @NonNull
  public final Button btContinueShopping;

  @NonNull
  public final Button btSaveDeliveryAddress;

  /**
   * Both cards and the views below are final and set once in the constructor; none can be swapped
   * for another view later.
   */
  @NonNull
  public final CardView cvAddDeliveryAddress;

  @NonNull
  public final CardView cvSpinnerDeliveryAddresses;

  /**
   * Eight EditText fields follow, each bound to its own id. A view under any of these ids that is
   * not an EditText makes bind throw at that id's assignment.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressExpanded;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameExpanded;

  @NonNull
  public final EditText etOrderId;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView ivAddDeliveryAddress;

  @NonNull
  public final ImageView ivExpressInfo;

  @NonNull
  public final LinearLayout llAddDeliveryAddress;

  @NonNull
  public final LinearLayout llContinueShopping;

  @NonNull
  public final LinearLayout llExpressDelivery;

  /**
   * Two separate ProgressBars with distinct ids; bind requires both to be present even if only one
   * is ever shown.
   */
  @NonNull
  public final ProgressBar pbLoadingInner;

  @NonNull
  public final ProgressBar pbLoadingOrder;

  @NonNull
  public final RelativeLayout rlContinueShopping;

  @NonNull
  public final RelativeLayout rlDeliveryAddressHeader;

  @NonNull
  public final Spinner spDeliveryAddresses;

  /**
   * Typed as the platform android.widget.Switch. A layout that uses a different switch class under
   * this id, one not extending it, fails the cast in bind.
   */
  @NonNull
  public final Switch swExpress;

  /**
   * Ten TextView fields follow. Because they share a type, the compiler cannot catch a mismatch
   * between their order here, in the constructor and in bind's call.
   */
  @NonNull
  public final TextView tvCallSalesperson;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvFreeDeliveryValue;

  @NonNull
  public final TextView tvLabelPriceTotal;

  @NonNull
  public final TextView tvLabelShippingCost;

  @NonNull
  public final TextView tvLabelWeightTotal;

  @NonNull
  public final TextView tvNotAllowedToOrder;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvShippingCosts;

  @NonNull
  public final TextView tvWeightTotal;

  /**
   * Private, so within this class only bind calls it, after all 34 lookups have succeeded. The
   * arguments are stored as given, in parameter order. Swapping two same-typed arguments, such as
   * two EditTexts or two TextViews, still compiles but wires a field to the wrong view.
   */
  private FragmentCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btCheckout, @NonNull Button btContinueShopping,
      @NonNull Button btSaveDeliveryAddress, @NonNull CardView cvAddDeliveryAddress,
      @NonNull CardView cvSpinnerDeliveryAddresses, @NonNull EditText etAddress,
      @NonNull EditText etAddressExpanded, @NonNull EditText etCity, @NonNull EditText etCountry,
      @NonNull EditText etName, @NonNull EditText etNameExpanded, @NonNull EditText etOrderId,
      @NonNull EditText etZip, @NonNull ImageView ivAddDeliveryAddress,
      @NonNull ImageView ivExpressInfo, @NonNull LinearLayout llAddDeliveryAddress,
      @NonNull LinearLayout llContinueShopping, @NonNull LinearLayout llExpressDelivery,
      @NonNull ProgressBar pbLoadingInner, @NonNull ProgressBar pbLoadingOrder,
      @NonNull RelativeLayout rlContinueShopping, @NonNull RelativeLayout rlDeliveryAddressHeader,
      @NonNull Spinner spDeliveryAddresses, @NonNull Switch swExpress,
      @NonNull TextView tvCallSalesperson, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvFreeDeliveryValue, @NonNull TextView tvLabelPriceTotal,
      @NonNull TextView tvLabelShippingCost, @NonNull TextView tvLabelWeightTotal,
      @NonNull TextView tvNotAllowedToOrder, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvShippingCosts, @NonNull TextView tvWeightTotal) {
    this.rootView = rootView;
    this.btCheckout = btCheckout;
    this.btContinueShopping = btContinueShopping;
    this.btSaveDeliveryAddress = btSaveDeliveryAddress;
    this.cvAddDeliveryAddress = cvAddDeliveryAddress;
    this.cvSpinnerDeliveryAddresses = cvSpinnerDeliveryAddresses;
    this.etAddress = etAddress;
    this.etAddressExpanded = etAddressExpanded;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etName = etName;
    this.etNameExpanded = etNameExpanded;
    this.etOrderId = etOrderId;
    this.etZip = etZip;
    this.ivAddDeliveryAddress = ivAddDeliveryAddress;
    this.ivExpressInfo = ivExpressInfo;
    this.llAddDeliveryAddress = llAddDeliveryAddress;
    this.llContinueShopping = llContinueShopping;
    this.llExpressDelivery = llExpressDelivery;
    this.pbLoadingInner = pbLoadingInner;
    this.pbLoadingOrder = pbLoadingOrder;
    this.rlContinueShopping = rlContinueShopping;
    this.rlDeliveryAddressHeader = rlDeliveryAddressHeader;
    this.spDeliveryAddresses = spDeliveryAddresses;
    this.swExpress = swExpress;
    this.tvCallSalesperson = tvCallSalesperson;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvFreeDeliveryValue = tvFreeDeliveryValue;
    this.tvLabelPriceTotal = tvLabelPriceTotal;
    this.tvLabelShippingCost = tvLabelShippingCost;
    this.tvLabelWeightTotal = tvLabelWeightTotal;
    this.tvNotAllowedToOrder = tvNotAllowedToOrder;
    this.tvPriceTotal = tvPriceTotal;
    this.tvShippingCosts = tvShippingCosts;
    this.tvWeightTotal = tvWeightTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always works on the standalone root. The parent only
    // supplies layout params, and the optional attach happens once, through addView.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent with that flag throws here before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // id always holds the last id tried. Worked example: if btCheckout and btContinueShopping are
    // found but btSaveDeliveryAddress is not, id is R.id.btSaveDeliveryAddress at the break, later
    // lookups are skipped, and only that id is reported.
    missingId: {
      id = R.id.btCheckout;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment. A
      // view of the wrong class throws ClassCastException here rather than taking the break path.
      AppCompatButton btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      id = R.id.btContinueShopping;
      Button btContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btContinueShopping == null) {
        break missingId;
      }

      id = R.id.btSaveDeliveryAddress;
      Button btSaveDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (btSaveDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cvAddDeliveryAddress;
      CardView cvAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.cvSpinnerDeliveryAddresses;
      CardView cvSpinnerDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinnerDeliveryAddresses == null) {
        break missingId;
      }

      // The EditText lookups run in the same order as the fields, from etAddress to etZip. When
      // several are missing, the first in this sequence is the one named.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressExpanded;
      EditText etAddressExpanded = ViewBindings.findChildViewById(rootView, id);
      if (etAddressExpanded == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameExpanded;
      EditText etNameExpanded = ViewBindings.findChildViewById(rootView, id);
      if (etNameExpanded == null) {
        break missingId;
      }

      id = R.id.etOrderId;
      EditText etOrderId = ViewBindings.findChildViewById(rootView, id);
      if (etOrderId == null) {
        break missingId;
      }

      id = R.id.etZip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ivAddDeliveryAddress;
      ImageView ivAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivExpressInfo;
      ImageView ivExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressInfo == null) {
        break missingId;
      }

      id = R.id.llAddDeliveryAddress;
      LinearLayout llAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llContinueShopping;
      LinearLayout llContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (llContinueShopping == null) {
        break missingId;
      }

      id = R.id.llExpressDelivery;
      LinearLayout llExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llExpressDelivery == null) {
        break missingId;
      }

      // Both progress bars are checked one after the other; a layout lacking either one fails bind
      // as a whole, with no partially filled holder returned.
      id = R.id.pbLoadingInner;
      ProgressBar pbLoadingInner = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingInner == null) {
        break missingId;
      }

      id = R.id.pbLoadingOrder;
      ProgressBar pbLoadingOrder = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingOrder == null) {
        break missingId;
      }

      id = R.id.rlContinueShopping;
      RelativeLayout rlContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueShopping == null) {
        break missingId;
      }

      id = R.id.rlDeliveryAddressHeader;
      RelativeLayout rlDeliveryAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.spDeliveryAddresses;
      Spinner spDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (spDeliveryAddresses == null) {
        break missingId;
      }

      // The cast at this assignment requires the view under this id to be an android.widget.Switch
      // or a subclass.
      id = R.id.swExpress;
      Switch swExpress = ViewBindings.findChildViewById(rootView, id);
      if (swExpress == null) {
        break missingId;
      }

      // The remaining ten lookups are all TextViews. Each is reached only if every earlier child,
      // from btCheckout onward, was found.
      id = R.id.tvCallSalesperson;
      TextView tvCallSalesperson = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSalesperson == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvFreeDeliveryValue;
      TextView tvFreeDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tvLabelPriceTotal;
      TextView tvLabelPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvLabelShippingCost;
      TextView tvLabelShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelShippingCost == null) {
        break missingId;
      }

      id = R.id.tvLabelWeightTotal;
      TextView tvLabelWeightTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWeightTotal == null) {
        break missingId;
      }

      id = R.id.tvNotAllowedToOrder;
      TextView tvNotAllowedToOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAllowedToOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvShippingCosts;
      TextView tvShippingCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCosts == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 34 ids resolved, and control falls through to the return
      // instead of the throw.
      id = R.id.tvWeightTotal;
      TextView tvWeightTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTotal == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast throws
      // ClassCastException if the root is not a ScrollView, even after every child was found.
      return new FragmentCheckoutBinding((ScrollView) rootView, btCheckout, btContinueShopping,
          btSaveDeliveryAddress, cvAddDeliveryAddress, cvSpinnerDeliveryAddresses, etAddress,
          etAddressExpanded, etCity, etCountry, etName, etNameExpanded, etOrderId, etZip,
          ivAddDeliveryAddress, ivExpressInfo, llAddDeliveryAddress, llContinueShopping,
          llExpressDelivery, pbLoadingInner, pbLoadingOrder, rlContinueShopping,
          rlDeliveryAddressHeader, spDeliveryAddresses, swExpress, tvCallSalesperson,
          tvDeliveryAddress, tvFreeDeliveryValue, tvLabelPriceTotal, tvLabelShippingCost,
          tvLabelWeightTotal, tvNotAllowedToOrder, tvPriceTotal, tvShippingCosts, tvWeightTotal);
    }
    // Reached only through a break; id is the first child in lookup order that was absent.
    // getResourceName turns it into a readable resource name, and the failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
