/*
 * Binds the adapter_package card layout to typed fields: the root card as cvPackage, plus three
 * required children. The inflate overloads load the layout and defer to bind. bind checks
 * ivCarrier, rlPackage and tvTrackingNo in that order and builds the binding only when all three
 * are present. Otherwise it throws with the name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * View Binding implementation for:
 * {@link CardView} => {@code R.layout.adapter_package}
 */
public final class AdapterPackageBinding implements ViewBinding {

  /**
   * The same view object as cvPackage; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView ivCarrier;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final TextView tvTrackingNo;

  private AdapterPackageBinding(@NonNull CardView rootView, @NonNull CardView cvPackage,
      @NonNull ImageView ivCarrier, @NonNull RelativeLayout rlPackage,
      @NonNull TextView tvTrackingNo) {
    this.rootView = rootView;
    this.cvPackage = cvPackage;
    this.ivCarrier = ivCarrier;
    this.rlPackage = rlPackage;
    this.tvTrackingNo = tvTrackingNo;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds by hand if asked, so the root passed to bind is always the
    // card itself. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageBinding bind(@NonNull View rootView) {
    // cvPackage comes from the root, not from a child lookup. A root that is not a CardView throws
    // ClassCastException here, before any child is checked.
    CardView cvPackage = (CardView) rootView;

    int id;
    // A break from this block leaves id holding the first lookup that failed, and the remaining
    // lookups are skipped. If both rlPackage and tvTrackingNo are missing, only rlPackage is
    // reported.
    missingId: {
      id = R.id.ivCarrier;
      ImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.rlPackage;
      RelativeLayout rlPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlPackage == null) {
        break missingId;
      }

      id = R.id.tvTrackingNo;
      TextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // Reached only when every child lookup found a view, so every field of the new binding is
      // non-null.
      return new AdapterPackageBinding((CardView) rootView, cvPackage, ivCarrier, rlPackage,
          tvTrackingNo);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
