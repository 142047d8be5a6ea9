/*
 * Binds the customer detail fragment's two text views and two image views from its layout root.
 * Taps on the state icon go to onTouchProfilPicture and taps on the reset-password icon go to
 * clickOnPasswordresetButton, both through debounced listeners. unbind nulls the four fields,
 * removes both listeners and throws if called a second time.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Customer_Fragment_ViewBinding implements Unbinder {
  private Customer_Fragment target;

  private View ivStateView;

  private View ivResetPasswordView;

  public Customer_Fragment_ViewBinding(final Customer_Fragment target, View source) {
    this.target = target;

    View view;
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tvCustomerId, "field 'tvCustomerId'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onTouchProfilPicture'");
    target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
    ivStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The state icon's handler takes no argument, so the clicked view is not passed on, unlike
        // the reset-password handler below.
        target.onTouchProfilPicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivResetPassword, "field 'ivResetPassword' and method 'clickOnPasswordresetButton'");
    target.ivResetPassword = Utils.castView(view, R.id.ivResetPassword, "field 'ivResetPassword'", ImageView.class);
    ivResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnPasswordresetButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Customer_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerId = null;
    target.tvUsername = null;
    target.ivState = null;
    target.ivResetPassword = null;

    // Listeners are removed through the views kept by this binding, since the fragment's fields
    // were nulled above.
    ivStateView.setOnClickListener(null);
    ivStateView = null;
    ivResetPasswordView.setOnClickListener(null);
    ivResetPasswordView = null;
  }
}
