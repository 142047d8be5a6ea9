/*
 * Connects the six view fields of an Orders_Adapter.Order_ViewHolder to their views in an inflated
 * row, and later releases them. The constructor looks up each id under the source view and casts
 * it to the expected class, and Butter Knife fails if a view is missing or of another type. unbind
 * clears the target reference first and then nulls every field, so a second unbind throws
 * IllegalStateException.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Orders_Adapter$Order_ViewHolder_ViewBinding implements Unbinder {
  private Orders_Adapter.Order_ViewHolder target;

  @UiThread
  public Orders_Adapter$Order_ViewHolder_ViewBinding(Orders_Adapter.Order_ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the error message when an id cannot be found or
    // cast.
    target.cvWrapper = Utils.findRequiredViewAsType(source, R.id.cvWrapper, "field 'cvWrapper'", CardView.class);
    target.rlPackage = Utils.findRequiredViewAsType(source, R.id.rlPackage, "field 'rlPackage'", RelativeLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvNumbersPositions = Utils.findRequiredViewAsType(source, R.id.tvNumbersPositions, "field 'tvNumbersPositions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Orders_Adapter.Order_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvWrapper = null;
    target.rlPackage = null;
    target.pbLoading = null;
    target.tvDate = null;
    target.tvOrderId = null;
    target.tvNumbersPositions = null;
  }
}
