/*
 * Binds a customer row holder's three text fields, flag image and progress bar to views in the row
 * by id, and sets them back to null on unbind.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Customers_Adapter$Customer_ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses it to clear the fields.
   */
  private Customers_Adapter.Customer_ViewHolder target;

  public Customers_Adapter$Customer_ViewHolder_ViewBinding(
      Customers_Adapter.Customer_ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or the view has
    // another type, so layout and holder must stay in step.
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tvCustomerId, "field 'tvCustomerId'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.ivLanguage = Utils.findRequiredViewAsType(source, R.id.ivLanguage, "field 'ivLanguage'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Customers_Adapter.Customer_ViewHolder target = this.target;
    // The target is dropped on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerId = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.ivLanguage = null;
    target.pbLoading = null;
  }
}
