/*
 * Wraps one inflated container_article_header layout and holds direct references to twenty-three
 * views inside it, so callers can read and fill them without repeated lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree, bind looks up every
 * required id under the root in a fixed order, and the constructor only stores the results. The
 * object keeps no other state, and each field points into the one tree that getRoot returns. If
 * the layout lacks any listed id, bind throws instead of returning a partly filled object.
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
 * The class is final and only bind calls its constructor, so every instance has passed the full id
 * check.
 */
public final class ContainerArticleHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivQuality;

  /**
   * Nine of the ll fields pair with a tv field of the same suffix, from Diameter through Weight;
   * llItemDetailsWrapper has no TextView partner.
   */
  @NonNull
  public final LinearLayout llDiameter;

  @NonNull
  public final LinearLayout llDrive;

  @NonNull
  public final LinearLayout llItemDetailsWrapper;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llScrewHead;

  @NonNull
  public final LinearLayout llSpannerSize;

  @NonNull
  public final LinearLayout llStockQuantity;

  @NonNull
  public final LinearLayout llStrength;

  @NonNull
  public final LinearLayout llThreadType;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * This is the only RelativeLayout field, and like the other fields it is found under the root,
   * never as the root itself.
   */
  @NonNull
  public final RelativeLayout rlHeaderWrapper;

  @NonNull
  public final TextView tvDiameter;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvScrewHead;

  @NonNull
  public final TextView tvSpannerSize;

  @NonNull
  public final TextView tvStockQuantity;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvThreadType;

  @NonNull
  public final TextView tvWeight;

  /**
   * The constructor checks nothing, because bind passes it only values it has already tested for
   * null.
   */
  private ContainerArticleHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArticle,
      @NonNull ImageView ivPdf, @NonNull ImageView ivQuality, @NonNull LinearLayout llDiameter,
      @NonNull LinearLayout llDrive, @NonNull LinearLayout llItemDetailsWrapper,
      @NonNull LinearLayout llLength, @NonNull LinearLayout llScrewHead,
      @NonNull LinearLayout llSpannerSize, @NonNull LinearLayout llStockQuantity,
      @NonNull LinearLayout llStrength, @NonNull LinearLayout llThreadType,
      @NonNull LinearLayout llWeight, @NonNull RelativeLayout rlHeaderWrapper,
      @NonNull TextView tvDiameter, @NonNull TextView tvDrive, @NonNull TextView tvLength,
      @NonNull TextView tvScrewHead, @NonNull TextView tvSpannerSize,
      @NonNull TextView tvStockQuantity, @NonNull TextView tvStrength,
      @NonNull TextView tvThreadType, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivArticle = ivArticle;
    this.ivPdf = ivPdf;
    this.ivQuality = ivQuality;
    this.llDiameter = llDiameter;
    this.llDrive = llDrive;
    this.llItemDetailsWrapper = llItemDetailsWrapper;
    this.llLength = llLength;
    this.llScrewHead = llScrewHead;
    this.llSpannerSize = llSpannerSize;
    this.llStockQuantity = llStockQuantity;
    this.llStrength = llStrength;
    this.llThreadType = llThreadType;
    this.llWeight = llWeight;
    this.rlHeaderWrapper = rlHeaderWrapper;
    this.tvDiameter = tvDiameter;
    this.tvDrive = tvDrive;
    this.tvLength = tvLength;
    this.tvScrewHead = tvScrewHead;
    this.tvSpannerSize = tvSpannerSize;
    this.tvStockQuantity = tvStockQuantity;
    this.tvStrength = tvStrength;
    this.tvThreadType = tvThreadType;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same LinearLayout on every call, typed as LinearLayout so that callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ContainerArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ContainerArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching. The attach is done by hand below, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.container_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks an id, the failure reaches the caller here as a
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids. rootView itself must be a LinearLayout, or the
   * cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ContainerArticleHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was missing, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ivArticle;
      // ViewBindings.findChildViewById returns null, not an exception, when no view under rootView
      // carries the id.
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ivQuality;
      ImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.llDiameter;
      LinearLayout llDiameter = ViewBindings.findChildViewById(rootView, id);
      if (llDiameter == null) {
        break missingId;
      }

      id = R.id.llDrive;
      LinearLayout llDrive = ViewBindings.findChildViewById(rootView, id);
      if (llDrive == null) {
        break missingId;
      }

      id = R.id.llItemDetailsWrapper;
      LinearLayout llItemDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.llLength;
      LinearLayout llLength = ViewBindings.findChildViewById(rootView, id);
      if (llLength == null) {
        break missingId;
      }

      id = R.id.llScrewHead;
      LinearLayout llScrewHead = ViewBindings.findChildViewById(rootView, id);
      if (llScrewHead == null) {
        break missingId;
      }

      id = R.id.llSpannerSize;
      LinearLayout llSpannerSize = ViewBindings.findChildViewById(rootView, id);
      if (llSpannerSize == null) {
        break missingId;
      }

      id = R.id.llStockQuantity;
      LinearLayout llStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llStockQuantity == null) {
        break missingId;
      }

      id = R.id.llStrength;
      LinearLayout llStrength = ViewBindings.findChildViewById(rootView, id);
      if (llStrength == null) {
        break missingId;
      }

      id = R.id.llThreadType;
      LinearLayout llThreadType = ViewBindings.findChildViewById(rootView, id);
      if (llThreadType == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.rlHeaderWrapper;
      RelativeLayout rlHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.tvDiameter;
      TextView tvDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiameter == null) {
        break missingId;
      }

      id = R.id.tvDrive;
      TextView tvDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvScrewHead;
      TextView tvScrewHead = ViewBindings.findChildViewById(rootView, id);
      if (tvScrewHead == null) {
        break missingId;
      }

      id = R.id.tvSpannerSize;
      TextView tvSpannerSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSpannerSize == null) {
        break missingId;
      }

      id = R.id.tvStockQuantity;
      TextView tvStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStockQuantity == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      TextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tvThreadType;
      TextView tvThreadType = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadType == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view, so every value the constructor
      // stores is non-null.
      return new ContainerArticleHeaderBinding((LinearLayout) rootView, ivArticle, ivPdf, ivQuality,
          llDiameter, llDrive, llItemDetailsWrapper, llLength, llScrewHead, llSpannerSize,
          llStockQuantity, llStrength, llThreadType, llWeight, rlHeaderWrapper, tvDiameter, tvDrive,
          tvLength, tvScrewHead, tvSpannerSize, tvStockQuantity, tvStrength, tvThreadType,
          tvWeight);
    }
    // Turns the failing integer id back into its full resource name, for example
    // de.tornero.wasiapp:id/tvWeight when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the failure propagates
    // unless someone catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
