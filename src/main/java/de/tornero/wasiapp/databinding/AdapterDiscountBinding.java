/*
 * Maps the adapter_discount card layout onto four public view fields. inflate loads the layout and
 * defers to bind, which also accepts a view inflated elsewhere. bind looks up each child id in
 * order and either returns a fully filled binding or throws with the name of the missing id. No
 * separate field is kept for the card root; it is reached only through getRoot.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * View Binding implementation for:
 * {@link CardView} => {@code R.layout.adapter_discount}
 */
public final class AdapterDiscountBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPercent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvPercent;

  private AdapterDiscountBinding(@NonNull CardView rootView, @NonNull ImageView ivPercent,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvMinValue, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivPercent = ivPercent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMinValue = tvMinValue;
    this.tvPercent = tvPercent;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the card as the root handed
    // to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountBinding bind(@NonNull View rootView) {
    // id is always set just before each lookup, so a break from the labeled block leaves it
    // holding the id that failed. The code after the block depends on this to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.ivPercent;
      ImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvMinValue;
      TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinValue == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all four children are found. A root of
      // another type that contains every child therefore fails with ClassCastException and not
      // with the missing-view error.
      return new AdapterDiscountBinding((CardView) rootView, ivPercent, tvDiscountTitle, tvMinValue,
          tvPercent);
    }
    // Reports the missing view by its resource name, not its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
