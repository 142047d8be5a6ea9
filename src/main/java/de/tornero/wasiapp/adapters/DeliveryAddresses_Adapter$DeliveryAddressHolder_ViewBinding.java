/*
 * Connects a DeliveryAddressHolder to the views of one inflated row and later releases those
 * references. The constructor looks up each view by id under the given source view and stores it
 * in the matching holder field. unbind() clears the fields and may be called only once per
 * binding.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class DeliveryAddresses_Adapter$DeliveryAddressHolder_ViewBinding implements Unbinder {
  private DeliveryAddresses_Adapter.DeliveryAddressHolder target;

  public DeliveryAddresses_Adapter$DeliveryAddressHolder_ViewBinding(
      DeliveryAddresses_Adapter.DeliveryAddressHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a row
    // layout without all six ids fails here rather than later; the quoted field name is used in
    // that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tvZipCode, "field 'tvZipCode'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.ivDefaultDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.ivDefaultDeliveryAddress, "field 'ivDefaultDeliveryAddress'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryAddresses_Adapter.DeliveryAddressHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() call lands here and
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.tvCountry = null;
    target.tvZipCode = null;
    target.tvCity = null;
    target.ivDefaultDeliveryAddress = null;
  }
}
