/*
 * Wraps the fragment_customer layout so callers reach its six child views through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands it to bind.
 * bind then finds each required child by id and returns a binding that holds all of them, or it
 * throws and names the first one that is missing. The binding stores only these view references.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOrders;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView lbCustomerId;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvUsername;

  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOrders,
      @NonNull ImageView ivResetPassword, @NonNull ImageView ivState,
      @NonNull TextView lbCustomerId, @NonNull TextView tvCustomerId,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.flOrders = flOrders;
    this.ivResetPassword = ivResetPassword;
    this.ivState = ivState;
    this.lbCustomerId = lbCustomerId;
    this.tvCustomerId = tvCustomerId;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters while keeping the
    // layout itself as the returned root. Attaching happens separately below, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup returns null and breaks
    // out of this block, id names the missing view. For example, if flOrders and ivResetPassword
    // are found but ivState is not, id is R.id.ivState at the break and the later lookups never
    // run.
    missingId: {
      id = R.id.flOrders;
      FrameLayout flOrders = ViewBindings.findChildViewById(rootView, id);
      if (flOrders == null) {
        break missingId;
      }

      id = R.id.ivResetPassword;
      ImageView ivResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivResetPassword == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.lbCustomerId;
      TextView lbCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (lbCustomerId == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentCustomerBinding((LinearLayout) rootView, flOrders, ivResetPassword,
          ivState, lbCustomerId, tvCustomerId, tvUsername);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
