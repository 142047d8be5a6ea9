/*
 * Gives typed, final access to the views of the fragment_profil layout so callers reach them
 * without their own id lookups. inflate builds the view tree from that layout, optionally adds it
 * to a parent, and passes its root to bind. bind checks the required child ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The root itself
 * must be a ScrollView, and it backs both getRoot and svWrapper.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.views.ExpandedListView;

public final class FragmentProfilBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that svWrapper holds, because bind casts the root
   * instead of searching for a child.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView flSeller;

  @NonNull
  public final ImageView ivAddDeliveryAddress;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivEmailChange;

  @NonNull
  public final ExpandedListView lvDeliveryAddresses;

  @NonNull
  public final RelativeLayout rlAccounControls;

  @NonNull
  public final RelativeLayout rlHeaderDeliveryAddress;

  @NonNull
  public final RelativeLayout rlHeaderUserData;

  /**
   * Never found by id: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final ScrollView svWrapper;

  @NonNull
  public final TextView tvHeaderDeliveryAddress;

  @NonNull
  public final TextView tvHeaderMySeller;

  @NonNull
  public final TextView tvHeaderUserData;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; that is
   * why each field can be marked non-null.
   */
  private FragmentProfilBinding(@NonNull ScrollView rootView, @NonNull CardView flSeller,
      @NonNull ImageView ivAddDeliveryAddress, @NonNull ImageView ivChangePassword,
      @NonNull ImageView ivEmailChange, @NonNull ExpandedListView lvDeliveryAddresses,
      @NonNull RelativeLayout rlAccounControls, @NonNull RelativeLayout rlHeaderDeliveryAddress,
      @NonNull RelativeLayout rlHeaderUserData, @NonNull ScrollView svWrapper,
      @NonNull TextView tvHeaderDeliveryAddress, @NonNull TextView tvHeaderMySeller,
      @NonNull TextView tvHeaderUserData) {
    this.rootView = rootView;
    this.flSeller = flSeller;
    this.ivAddDeliveryAddress = ivAddDeliveryAddress;
    this.ivChangePassword = ivChangePassword;
    this.ivEmailChange = ivEmailChange;
    this.lvDeliveryAddresses = lvDeliveryAddresses;
    this.rlAccounControls = rlAccounControls;
    this.rlHeaderDeliveryAddress = rlHeaderDeliveryAddress;
    this.rlHeaderUserData = rlHeaderUserData;
    this.svWrapper = svWrapper;
    this.tvHeaderDeliveryAddress = tvHeaderDeliveryAddress;
    this.tvHeaderMySeller = tvHeaderMySeller;
    this.tvHeaderUserData = tvHeaderUserData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, though the parent still shapes the root's layout params.
    // Attaching is done by the addView below, so the root is added once. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each failed lookup leaves this block with id still holding the id that was not found, and
    // control goes to the throw at the end.
    missingId: {
      id = R.id.flSeller;
      // Returns null when no view under the root carries this id, which ends the whole lookup
      // sequence.
      CardView flSeller = ViewBindings.findChildViewById(rootView, id);
      if (flSeller == null) {
        break missingId;
      }

      id = R.id.ivAddDeliveryAddress;
      ImageView ivAddDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivChangePassword;
      ImageView ivChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.ivEmailChange;
      ImageView ivEmailChange = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailChange == null) {
        break missingId;
      }

      id = R.id.lvDeliveryAddresses;
      ExpandedListView lvDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (lvDeliveryAddresses == null) {
        break missingId;
      }

      id = R.id.rlAccounControls;
      RelativeLayout rlAccounControls = ViewBindings.findChildViewById(rootView, id);
      if (rlAccounControls == null) {
        break missingId;
      }

      id = R.id.rlHeaderDeliveryAddress;
      RelativeLayout rlHeaderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rlHeaderUserData;
      RelativeLayout rlHeaderUserData = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderUserData == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ScrollView throws
      // ClassCastException here, before the three TextView lookups run.
      ScrollView svWrapper = (ScrollView) rootView;

      id = R.id.tvHeaderDeliveryAddress;
      TextView tvHeaderDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvHeaderMySeller;
      TextView tvHeaderMySeller = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMySeller == null) {
        break missingId;
      }

      id = R.id.tvHeaderUserData;
      TextView tvHeaderUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderUserData == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned a view.
      return new FragmentProfilBinding((ScrollView) rootView, flSeller, ivAddDeliveryAddress,
          ivChangePassword, ivEmailChange, lvDeliveryAddresses, rlAccounControls,
          rlHeaderDeliveryAddress, rlHeaderUserData, svWrapper, tvHeaderDeliveryAddress,
          tvHeaderMySeller, tvHeaderUserData);
    }
    // Only the first missing id is reported, because later ids are never checked. For example, if
    // ivEmailChange is absent, id still equals R.id.ivEmailChange, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
