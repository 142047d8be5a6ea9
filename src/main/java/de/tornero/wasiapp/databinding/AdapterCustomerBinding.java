/*
 * Gives typed access to the views of the adapter_customer card layout, so callers need no lookups
 * of their own. Both inflate overloads load the layout and pass its root to bind, and bind can
 * also take a view that was inflated elsewhere. bind fetches six child views in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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
 * {@link CardView} => {@code R.layout.adapter_customer}
 */
public final class AdapterCustomerBinding implements ViewBinding {

  /**
   * Returned by getRoot. For this layout it is the same object as cvCustomerItem, because bind
   * fills both from the one root view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind does not look this up among the children; it casts the root itself, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final CardView cvCustomerItem;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLangauge;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUsername;

  private AdapterCustomerBinding(@NonNull CardView rootView, @NonNull CardView cvCustomerItem,
      @NonNull ImageView ivLanguage, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlLangauge, @NonNull TextView tvCustomerId,
      @NonNull TextView tvEmail, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cvCustomerItem = cvCustomerItem;
    this.ivLanguage = ivLanguage;
    this.pbLoading = pbLoading;
    this.rlLangauge = rlLangauge;
    this.tvCustomerId = tvCustomerId;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the root
    // passed to bind is the layout's own CardView and not the parent. The parent still supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerBinding bind(@NonNull View rootView) {
    // The root must be a CardView; otherwise this cast throws ClassCastException before any child
    // is checked.
    CardView cvCustomerItem = (CardView) rootView;

    int id;
    // The labeled block gives a single failure exit. Each failed lookup breaks out while id still
    // holds the missing view's id, and only a complete set reaches the constructor. Lookups after
    // the first miss are skipped, so a layout that lacks both tvEmail and tvUsername reports only
    // tvEmail.
    missingId: {
      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlLangauge;
      RelativeLayout rlLangauge = ViewBindings.findChildViewById(rootView, id);
      if (rlLangauge == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new AdapterCustomerBinding((CardView) rootView, cvCustomerItem, ivLanguage, pbLoading,
          rlLangauge, tvCustomerId, tvEmail, tvUsername);
    }
    // Converts the numeric id into its "package:type/entry" resource name, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
