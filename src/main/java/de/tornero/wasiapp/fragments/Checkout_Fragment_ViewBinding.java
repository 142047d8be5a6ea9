/*
 * Connects a checkout fragment's view fields to the views of its inflated layout and wires three
 * of those views to the fragment's click handlers. The constructor looks up each view by resource
 * id in the given root and stores it in the matching field of the fragment. For the
 * delivery-address header, the checkout button and the save-address button, it also installs a
 * debounced click listener that calls the handler with the clicked view. unbind reverses all of
 * this: it nulls every field, detaches the three listeners and drops its own references, and it
 * may run only once per binding.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Checkout_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private Checkout_Fragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still reach the view to remove its
   * click listener after that field has been nulled.
   */
  private View rlDeliveryAddressHeaderView;

  /**
   * Same role as the header reference, for the checkout button.
   */
  private View btCheckoutView;

  /**
   * Same role as the header reference, for the save-address button.
   */
  private View btSaveDeliveryAddressView;

  /**
   * Needs the root view that contains every id used below. The lookups run in order and stop at
   * the first failure, so a layout missing any of these ids makes construction throw and leaves
   * the earlier fields already assigned.
   */
  public Checkout_Fragment_ViewBinding(final Checkout_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.pbLoadingOrder = Utils.findRequiredViewAsType(source, R.id.pbLoadingOrder, "field 'pbLoadingOrder'", ProgressBar.class);
    target.pbLoadingInner = Utils.findRequiredViewAsType(source, R.id.pbLoadingInner, "field 'pbLoadingInner'", ProgressBar.class);
    target.llAddDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.llAddDeliveryAddress, "field 'llAddDeliveryAddress'", LinearLayout.class);
    target.llExpressDelivery = Utils.findRequiredViewAsType(source, R.id.llExpressDelivery, "field 'llExpressDelivery'", LinearLayout.class);
    target.llContinueShopping = Utils.findRequiredViewAsType(source, R.id.llContinueShopping, "field 'llContinueShopping'", LinearLayout.class);
    // Views that also get a click handler are fetched untyped first, so the same View can be both
    // cast into the field and kept for the listener; the message names both the field and the
    // method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.rlDeliveryAddressHeader, "field 'rlDeliveryAddressHeader' and method 'clickOnAddDeliveryAddress'");
    target.rlDeliveryAddressHeader = Utils.castView(view, R.id.rlDeliveryAddressHeader, "field 'rlDeliveryAddressHeader'", RelativeLayout.class);
    rlDeliveryAddressHeaderView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread, so rapid repeated taps do not each call
    // clickOnAddDeliveryAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnAddDeliveryAddress(p0);
      }
    });
    target.rlContinueShopping = Utils.findRequiredViewAsType(source, R.id.rlContinueShopping, "field 'rlContinueShopping'", RelativeLayout.class);
    target.cvAddDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.cvAddDeliveryAddress, "field 'cvAddDeliveryAddress'", CardView.class);
    target.cvSpinnerDeliveryAddresses = Utils.findRequiredViewAsType(source, R.id.cvSpinnerDeliveryAddresses, "field 'cvSpinnerDeliveryAddresses'", CardView.class);
    target.spDeliveryAddresses = Utils.findRequiredViewAsType(source, R.id.spDeliveryAddresses, "field 'spDeliveryAddresses'", Spinner.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvWeightTotal = Utils.findRequiredViewAsType(source, R.id.tvWeightTotal, "field 'tvWeightTotal'", TextView.class);
    target.tvShippingCosts = Utils.findRequiredViewAsType(source, R.id.tvShippingCosts, "field 'tvShippingCosts'", TextView.class);
    target.tvFreeDeliveryValue = Utils.findRequiredViewAsType(source, R.id.tvFreeDeliveryValue, "field 'tvFreeDeliveryValue'", TextView.class);
    target.tvNotAllowedToOrder = Utils.findRequiredViewAsType(source, R.id.tvNotAllowedToOrder, "field 'tvNotAllowedToOrder'", TextView.class);
    target.tvCallSalesperson = Utils.findRequiredViewAsType(source, R.id.tvCallSalesperson, "field 'tvCallSalesperson'", TextView.class);
    target.ivAddDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ivAddDeliveryAddress, "field 'ivAddDeliveryAddress'", ImageView.class);
    target.ivExpressInfo = Utils.findRequiredViewAsType(source, R.id.ivExpressInfo, "field 'ivExpressInfo'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etNameExpanded = Utils.findRequiredViewAsType(source, R.id.etNameExpanded, "field 'etNameExpanded'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etAddressExpanded = Utils.findRequiredViewAsType(source, R.id.etAddressExpanded, "field 'etAddressExpanded'", EditText.class);
    target.etZip = Utils.findRequiredViewAsType(source, R.id.etZip, "field 'etZip'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", EditText.class);
    target.etOrderId = Utils.findRequiredViewAsType(source, R.id.etOrderId, "field 'etOrderId'", EditText.class);
    // Same pattern as the header: a typed field plus a debounced listener, here forwarding to
    // clickOnOrder.
    view = Utils.findRequiredView(source, R.id.btCheckout, "field 'btCheckout' and method 'clickOnOrder'");
    target.btCheckout = Utils.castView(view, R.id.btCheckout, "field 'btCheckout'", AppCompatButton.class);
    btCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnOrder(p0);
      }
    });
    // Same pattern again, forwarding to clickOnSaveDeliveryAddress.
    view = Utils.findRequiredView(source, R.id.btSaveDeliveryAddress, "field 'btSaveDeliveryAddress' and method 'clickOnSaveDeliveryAddress'");
    target.btSaveDeliveryAddress = Utils.castView(view, R.id.btSaveDeliveryAddress, "field 'btSaveDeliveryAddress'", Button.class);
    btSaveDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnSaveDeliveryAddress(p0);
      }
    });
    // The continue-shopping button is bound as a field only; no click handling for it is set up
    // here.
    target.btContinueShopping = Utils.findRequiredViewAsType(source, R.id.btContinueShopping, "field 'btContinueShopping'", Button.class);
    target.swExpress = Utils.findRequiredViewAsType(source, R.id.swExpress, "field 'swExpress'", Switch.class);
  }

  /**
   * Clears every reference this binding created, both in the fragment and in itself.
   */
  @Override
  public void unbind() {
    Checkout_Fragment target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips for any later call.
    this.target = null;

    target.pbLoadingOrder = null;
    target.pbLoadingInner = null;
    target.llAddDeliveryAddress = null;
    target.llExpressDelivery = null;
    target.llContinueShopping = null;
    target.rlDeliveryAddressHeader = null;
    target.rlContinueShopping = null;
    target.cvAddDeliveryAddress = null;
    target.cvSpinnerDeliveryAddresses = null;
    target.spDeliveryAddresses = null;
    target.tvPriceTotal = null;
    target.tvWeightTotal = null;
    target.tvShippingCosts = null;
    target.tvFreeDeliveryValue = null;
    target.tvNotAllowedToOrder = null;
    target.tvCallSalesperson = null;
    target.ivAddDeliveryAddress = null;
    target.ivExpressInfo = null;
    target.etName = null;
    target.etNameExpanded = null;
    target.etAddress = null;
    target.etAddressExpanded = null;
    target.etZip = null;
    target.etCity = null;
    target.etCountry = null;
    target.etOrderId = null;
    target.btCheckout = null;
    target.btSaveDeliveryAddress = null;
    target.btContinueShopping = null;
    target.swExpress = null;

    // The listeners are removed through the locally kept views because the fragment's fields for
    // these views are already null at this point.
    rlDeliveryAddressHeaderView.setOnClickListener(null);
    rlDeliveryAddressHeaderView = null;
    btCheckoutView.setOnClickListener(null);
    btCheckoutView = null;
    btSaveDeliveryAddressView.setOnClickListener(null);
    btSaveDeliveryAddressView = null;
  }
}
