/*
 * Connects OrderHeaderViewHolder's four view fields to views found by id under the given root, and
 * sets them back to null on unbind.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class OrderHeaderViewHolder_ViewBinding implements Unbinder {
  private OrderHeaderViewHolder target;

  public OrderHeaderViewHolder_ViewBinding(OrderHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so a layout missing any of these ids fails at bind time instead of at first
    // use.
    target.rlTracking = Utils.findRequiredViewAsType(source, R.id.rlTracking, "field 'rlTracking'", RelativeLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.ivTrackingPic = Utils.findRequiredViewAsType(source, R.id.ivTrackingPic, "field 'ivTrackingPic'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderHeaderViewHolder target = this.target;
    // Because target is cleared below, a second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTracking = null;
    target.tvId = null;
    target.ivTrackingPic = null;
    target.tvState = null;
  }
}
