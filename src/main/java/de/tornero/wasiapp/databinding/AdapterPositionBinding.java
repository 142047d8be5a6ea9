/*
 * Gives direct, typed access to the image, layout and text views of the adapter_position layout,
 * so callers need no repeated id lookups. An instance comes only from bind, either called on an
 * existing view or through the inflate overloads, which inflate the layout and then hand its root
 * to bind. bind looks up the twelve required child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding that is returned therefore
 * never holds a null view.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime.
 */
public final class AdapterPositionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivBulkyItem;

  @NonNull
  public final RelativeLayout rlProductImage;

  @NonNull
  public final RelativeLayout rlSubTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvItemCustomerNo;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPu;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that each instance has first passed the lookups in bind.
   */
  private AdapterPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArticle,
      @NonNull ImageView ivBulkyItem, @NonNull RelativeLayout rlProductImage,
      @NonNull RelativeLayout rlSubTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvItemCustomerNo, @NonNull TextView tvItemNo, @NonNull TextView tvOffer,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPu, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.ivBulkyItem = ivBulkyItem;
    this.rlProductImage = rlProductImage;
    this.rlSubTitle = rlSubTitle;
    this.rlTitle = rlTitle;
    this.tvItemCustomerNo = tvItemCustomerNo;
    this.tvItemNo = tvItemNo;
    this.tvOffer = tvOffer;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPu = tvPu;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent and bind searches the right tree. The parent, when given, still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.adapter_position, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the view that was
    // not found. Example: if ivArticle is found but ivBulkyItem is not, the block exits with id
    // equal to R.id.ivBulkyItem and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.ivArticle;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivBulkyItem;
      ImageView ivBulkyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBulkyItem == null) {
        break missingId;
      }

      id = R.id.rlProductImage;
      RelativeLayout rlProductImage = ViewBindings.findChildViewById(rootView, id);
      if (rlProductImage == null) {
        break missingId;
      }

      id = R.id.rlSubTitle;
      RelativeLayout rlSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCustomerNo;
      TextView tvItemCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomerNo == null) {
        break missingId;
      }

      id = R.id.tvItemNo;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPu;
      TextView tvPu = ViewBindings.findChildViewById(rootView, id);
      if (tvPu == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new AdapterPositionBinding((LinearLayout) rootView, ivArticle, ivBulkyItem,
          rlProductImage, rlSubTitle, rlTitle, tvItemCustomerNo, tvItemNo, tvOffer, tvPriceUnit,
          tvPu, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
