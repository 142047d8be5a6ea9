/*
 * Binds a Profile_Fragment to the views under a given root view. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. For the clickable views it
 * also attaches debounced listeners that forward to the fragment's handler methods. The binder
 * keeps the fragment and the four clickable views so that unbind can later null the fragment's
 * view fields and detach those listeners. Call unbind once per binder; a second call throws.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Profile_Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private Profile_Fragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners; ivEmailChange and
   * tvSellerEmail have no matching field on the fragment.
   */
  private View ivChangePasswordView;
  private View ivCallSellerView;
  private View ivEmailChangeView;
  private View tvSellerEmailView;

  public Profile_Fragment_ViewBinding(final Profile_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivChangePassword, "field 'ivChangePassword' and method 'onClickChangePassword'");
    target.ivChangePassword = Utils.castView(view, R.id.ivChangePassword, "field 'ivChangePassword'", ImageView.class);
    ivChangePasswordView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables
    // itself, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCallSeller, "field 'ivCallSeller' and method 'onClickCallSalesman'");
    target.ivCallSeller = Utils.castView(view, R.id.ivCallSeller, "field 'ivCallSeller'", ImageView.class);
    ivCallSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallSalesman(p0);
      }
    });
    // These views are only stored in fields and get no listener, so unbind merely nulls them.
    target.tvCustomerIdLabel = Utils.findRequiredViewAsType(source, R.id.tvCustomerIdLabel, "field 'tvCustomerIdLabel'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tvCustomerId, "field 'tvCustomerId'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.rlSellerData = Utils.findRequiredViewAsType(source, R.id.rlSellerData, "field 'rlSellerData'", RelativeLayout.class);
    target.rlSellerPhone = Utils.findRequiredViewAsType(source, R.id.rlSellerPhone, "field 'rlSellerPhone'", RelativeLayout.class);
    target.rlSellerFax = Utils.findRequiredViewAsType(source, R.id.rlSellerFax, "field 'rlSellerFax'", RelativeLayout.class);
    target.rlSellerEmail = Utils.findRequiredViewAsType(source, R.id.rlSellerEmail, "field 'rlSellerEmail'", RelativeLayout.class);
    // Only a click handler is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ivEmailChange, "method 'onClickChangeEmail'");
    ivEmailChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeEmail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSellerEmail, "method 'onClickEmail'");
    tvSellerEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Profile_Fragment target = this.target;
    // A second unbind reaches this point because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be released while the fragment
    // object itself lives on.
    target.ivChangePassword = null;
    target.ivCallSeller = null;
    target.tvCustomerIdLabel = null;
    target.tvUsername = null;
    target.tvCustomerId = null;
    target.tvEmail = null;
    target.rlSellerData = null;
    target.rlSellerPhone = null;
    target.rlSellerFax = null;
    target.rlSellerEmail = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the fragment.
    ivChangePasswordView.setOnClickListener(null);
    ivChangePasswordView = null;
    ivCallSellerView.setOnClickListener(null);
    ivCallSellerView = null;
    ivEmailChangeView.setOnClickListener(null);
    ivEmailChangeView = null;
    tvSellerEmailView.setOnClickListener(null);
    tvSellerEmailView = null;
  }
}
