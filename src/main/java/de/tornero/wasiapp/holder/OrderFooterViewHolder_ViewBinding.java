/*
 * Binds the delivery-address views of an OrderFooterViewHolder by id and clears them again on
 * unbind. No listeners are attached, so unbind only nulls fields.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class OrderFooterViewHolder_ViewBinding implements Unbinder {
  private OrderFooterViewHolder target;

  public OrderFooterViewHolder_ViewBinding(OrderFooterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so the footer layout must
    // contain all six views.
    target.rlDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.rlDeliveryAddress, "field 'rlDeliveryAddress'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvZipCode = Utils.findRequiredViewAsType(source, R.id.tvZipCode, "field 'tvZipCode'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderFooterViewHolder target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard holds even if the clearing below is interrupted.
    this.target = null;

    target.rlDeliveryAddress = null;
    target.tvName = null;
    target.tvId = null;
    target.tvCountry = null;
    target.tvZipCode = null;
    target.tvCity = null;
  }
}
