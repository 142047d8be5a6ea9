/*
 * Gives typed access to the two text views of the adapter_graduatedprice layout, whose root is a
 * RelativeLayout. inflate loads the layout and hands the root to bind. bind checks tvPrice and
 * then tvQuantity, and returns a binding only when both are present.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * View Binding implementation for:
 * {@link RelativeLayout} => {@code R.layout.adapter_graduatedprice}
 */
public final class AdapterGraduatedpriceBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  private AdapterGraduatedpriceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGraduatedpriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGraduatedpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the RelativeLayout root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_graduatedprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGraduatedpriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If both views are absent, the exception names only tvPrice.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Casting here means the root must be a RelativeLayout; any other type throws
      // ClassCastException even when both children exist.
      return new AdapterGraduatedpriceBinding((RelativeLayout) rootView, tvPrice, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
