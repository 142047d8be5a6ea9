/*
 * Gives typed access to the adapter_order card layout: the root card plus six required child
 * views. inflate loads the layout and passes the root to bind, which can also be used on its own
 * with a view inflated elsewhere. bind first takes the root as cvWrapper, then looks up each child
 * in a fixed order. It returns a filled binding only if none is missing; otherwise it throws and
 * names the first missing id.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * View Binding implementation for:
 * {@link CardView} => {@code R.layout.adapter_order}
 */
public final class AdapterOrderBinding implements ViewBinding {

  /**
   * Returned by getRoot. It holds the same view as cvWrapper.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this from the root view itself and not from a child lookup, so cvWrapper and
   * getRoot() are the same card.
   */
  @NonNull
  public final CardView cvWrapper;

  @NonNull
  public final ImageView ivNumbersPositions;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumbersPositions;

  @NonNull
  public final TextView tvOrderId;

  private AdapterOrderBinding(@NonNull CardView rootView, @NonNull CardView cvWrapper,
      @NonNull ImageView ivNumbersPositions, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlPackage, @NonNull TextView tvDate,
      @NonNull TextView tvNumbersPositions, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.cvWrapper = cvWrapper;
    this.ivNumbersPositions = ivNumbersPositions;
    this.pbLoading = pbLoading;
    this.rlPackage = rlPackage;
    this.tvDate = tvDate;
    this.tvNumbersPositions = tvNumbersPositions;
    this.tvOrderId = tvOrderId;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The result has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, and addView is called separately. This
    // way bind receives the card root rather than the parent. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderBinding bind(@NonNull View rootView) {
    // This cast happens before any child lookup, so a root that is not a CardView fails with
    // ClassCastException before the missing-view check runs.
    CardView cvWrapper = (CardView) rootView;

    int id;
    // Each lookup that returns null breaks out with id still holding that view's id. Only a run in
    // which all six lookups succeed reaches the return. When several views are missing, the first
    // in this order is reported; for example, pbLoading is named before tvOrderId.
    missingId: {
      id = R.id.ivNumbersPositions;
      ImageView ivNumbersPositions = ViewBindings.findChildViewById(rootView, id);
      if (ivNumbersPositions == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumbersPositions;
      TextView tvNumbersPositions = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbersPositions == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvWrapper. The second cast repeats
      // the earlier one.
      return new AdapterOrderBinding((CardView) rootView, cvWrapper, ivNumbersPositions, pbLoading,
          rlPackage, tvDate, tvNumbersPositions, tvOrderId);
    }
    // Looks up the resource name of the failing id so the NullPointerException names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
