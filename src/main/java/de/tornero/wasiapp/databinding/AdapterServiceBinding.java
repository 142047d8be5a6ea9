/*
 * Gives direct, typed access to the views of the adapter_service layout, whose root is a
 * RelativeLayout holding a CardView and its image and text children. An instance comes only from
 * bind, reached directly or through the inflate overloads after the layout is inflated. bind looks
 * up eight child views by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The ninth view, rlServiceWrapper, is not looked up; it is the root itself.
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
 * Every field is final and set once through the private constructor, so a binding keeps the same
 * view references for its lifetime.
 */
public final class AdapterServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvService;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RelativeLayout rlServiceDetailsWrapper;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout rlServiceWrapper;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvPriceTotalWithoutDiscount;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterServiceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvService,
      @NonNull ImageView ivCheck, @NonNull ImageView ivService,
      @NonNull RelativeLayout rlServiceDetailsWrapper, @NonNull RelativeLayout rlServiceWrapper,
      @NonNull TextView tvPriceTotal, @NonNull TextView tvPriceTotalWithoutDiscount,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvService = cvService;
    this.ivCheck = ivCheck;
    this.ivService = ivService;
    this.rlServiceDetailsWrapper = rlServiceDetailsWrapper;
    this.rlServiceWrapper = rlServiceWrapper;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalWithoutDiscount = tvPriceTotalWithoutDiscount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root, not the parent, which
    // bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on a break it names the missing view. Example: if
    // cvService, ivCheck and ivService are found but rlServiceDetailsWrapper is not, id exits as
    // R.id.rlServiceDetailsWrapper.
    missingId: {
      id = R.id.cvService;
      CardView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.rlServiceDetailsWrapper;
      RelativeLayout rlServiceDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceDetailsWrapper == null) {
        break missingId;
      }

      // The root carries this view's role, so it is cast instead of searched for, and id is not
      // updated here. A root that is not a RelativeLayout fails with ClassCastException, not the
      // missing-view message.
      RelativeLayout rlServiceWrapper = (RelativeLayout) rootView;

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceTotalWithoutDiscount;
      TextView tvPriceTotalWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotalWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView and rlServiceWrapper are passed
      // the same object.
      return new AdapterServiceBinding((RelativeLayout) rootView, cvService, ivCheck, ivService,
          rlServiceDetailsWrapper, rlServiceWrapper, tvPriceTotal, tvPriceTotalWithoutDiscount,
          tvSubTitle, tvTitle);
    }
    // Resolves the numeric id to a name such as package:id/tvTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
