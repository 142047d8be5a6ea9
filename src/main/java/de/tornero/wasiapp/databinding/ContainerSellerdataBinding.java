/*
 * Binds the container_sellerdata layout, whose root is a RelativeLayout, and keeps references to
 * thirteen views inside it: five ImageViews, four RelativeLayouts and four TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves each id in a fixed order and gives
 * the results to the private constructor, which only stores them. All fields share the one tree
 * that getRoot returns. A layout missing any of the thirteen ids makes bind throw a
 * NullPointerException that names the id.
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
 * Only bind calls the constructor, so every instance has passed the full id check.
 */
public final class ContainerSellerdataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ic fields come from ids written with underscores (ic_fax, ic_mail, ic_phone), unlike
   * the other ids here, which match their field names exactly.
   */
  @NonNull
  public final ImageView icFax;

  @NonNull
  public final ImageView icMail;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView ivCallSeller;

  @NonNull
  public final ImageView ivPic;

  /**
   * The four RelativeLayout fields are children found under the root, not the root view itself.
   */
  @NonNull
  public final RelativeLayout rlSellerData;

  @NonNull
  public final RelativeLayout rlSellerEmail;

  @NonNull
  public final RelativeLayout rlSellerFax;

  @NonNull
  public final RelativeLayout rlSellerPhone;

  /**
   * tbSellerName is a TextView, and its id in bind is tbSellerName.
   */
  @NonNull
  public final TextView tbSellerName;

  @NonNull
  public final TextView tvSellerEmail;

  @NonNull
  public final TextView tvSellerFax;

  @NonNull
  public final TextView tvSellerPhone;

  /**
   * The constructor checks nothing, because bind has already tested each argument for null.
   */
  private ContainerSellerdataBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icFax,
      @NonNull ImageView icMail, @NonNull ImageView icPhone, @NonNull ImageView ivCallSeller,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlSellerData,
      @NonNull RelativeLayout rlSellerEmail, @NonNull RelativeLayout rlSellerFax,
      @NonNull RelativeLayout rlSellerPhone, @NonNull TextView tbSellerName,
      @NonNull TextView tvSellerEmail, @NonNull TextView tvSellerFax,
      @NonNull TextView tvSellerPhone) {
    this.rootView = rootView;
    this.icFax = icFax;
    this.icMail = icMail;
    this.icPhone = icPhone;
    this.ivCallSeller = ivCallSeller;
    this.ivPic = ivPic;
    this.rlSellerData = rlSellerData;
    this.rlSellerEmail = rlSellerEmail;
    this.rlSellerFax = rlSellerFax;
    this.rlSellerPhone = rlSellerPhone;
    this.tbSellerName = tbSellerName;
    this.tvSellerEmail = tvSellerEmail;
    this.tvSellerFax = tvSellerFax;
    this.tvSellerPhone = tvSellerPhone;
  }

  /**
   * Returns the same RelativeLayout on every call, so callers can add it to a container or read it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSellerdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSellerdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so bind gets the layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.container_sellerdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ContainerSellerdataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view out of the
    // block, and later lookups do not run.
    missingId: {
      // In code, this lookup uses R.id.ic_fax with underscores, while the field it fills is icFax.
      id = R.id.ic_fax;
      ImageView icFax = ViewBindings.findChildViewById(rootView, id);
      if (icFax == null) {
        break missingId;
      }

      id = R.id.ic_mail;
      ImageView icMail = ViewBindings.findChildViewById(rootView, id);
      if (icMail == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ivCallSeller;
      ImageView ivCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSeller == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlSellerData;
      RelativeLayout rlSellerData = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerData == null) {
        break missingId;
      }

      id = R.id.rlSellerEmail;
      RelativeLayout rlSellerEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerEmail == null) {
        break missingId;
      }

      id = R.id.rlSellerFax;
      RelativeLayout rlSellerFax = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerFax == null) {
        break missingId;
      }

      id = R.id.rlSellerPhone;
      RelativeLayout rlSellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerPhone == null) {
        break missingId;
      }

      id = R.id.tbSellerName;
      TextView tbSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tbSellerName == null) {
        break missingId;
      }

      id = R.id.tvSellerEmail;
      TextView tvSellerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerEmail == null) {
        break missingId;
      }

      id = R.id.tvSellerFax;
      TextView tvSellerFax = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFax == null) {
        break missingId;
      }

      id = R.id.tvSellerPhone;
      TextView tvSellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so every stored field is non-null.
      return new ContainerSellerdataBinding((RelativeLayout) rootView, icFax, icMail, icPhone,
          ivCallSeller, ivPic, rlSellerData, rlSellerEmail, rlSellerFax, rlSellerPhone,
          tbSellerName, tvSellerEmail, tvSellerFax, tvSellerPhone);
    }
    // The numeric id is turned into its resource name, for example
    // de.tornero.wasiapp:id/tvSellerPhone, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
