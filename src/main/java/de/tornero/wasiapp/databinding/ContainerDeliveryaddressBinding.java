/*
 * Binds the container_deliveryaddress layout, whose root is a RelativeLayout holding one ImageView
 * and five TextViews. inflate creates the tree and hands its root to bind. bind looks up the six
 * ids in order and passes them to the private constructor, which only stores them. Every field
 * points into the tree that getRoot returns, and a missing id makes bind throw rather than return
 * a partial binding.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * Only bind calls the constructor, so any instance has all six child views present.
 */
public final class ContainerDeliveryaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaultDeliveryAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZipCode;

  /**
   * The constructor checks nothing, because every argument has already been tested for null in
   * bind.
   */
  private ContainerDeliveryaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaultDeliveryAddress, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvZipCode) {
    this.rootView = rootView;
    this.ivDefaultDeliveryAddress = ivDefaultDeliveryAddress;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvZipCode = tvZipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent, while bind
    // still receives the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.container_deliveryaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ContainerDeliveryaddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.ivDefaultDeliveryAddress;
      ImageView ivDefaultDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZipCode;
      TextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCode == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new ContainerDeliveryaddressBinding((RelativeLayout) rootView,
          ivDefaultDeliveryAddress, tvCity, tvCountry, tvId, tvName, tvZipCode);
    }
    // getResourceName gives the full name of the missing id, for example
    // de.tornero.wasiapp:id/tvZipCode, and that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
