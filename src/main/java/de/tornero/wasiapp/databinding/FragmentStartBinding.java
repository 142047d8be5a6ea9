/*
 * Holds typed references to the views of the fragment_start layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind can also take a tree inflated elsewhere; it looks up each
 * required child by id, casts the root and passes everything to the private constructor. The root
 * is a ViewFlipper and also serves as vfContentSearch. All fields are final, so a binding's
 * references never change after construction.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.views.FixedRecyclerView;

/**
 * Instances come only from bind, because the constructor is private. bind checks every child it
 * looks up for null before the constructor runs, so each non-null field really holds a view.
 */
public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TextView lbTopNorms;

  @NonNull
  public final RelativeLayout rlCatalogContainer;

  @NonNull
  public final RelativeLayout rlLastViewedItems;

  @NonNull
  public final RelativeLayout rlPromotionGoodsContainer;

  @NonNull
  public final RelativeLayout rlTopNorms;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final FixedRecyclerView rvCategories;

  @NonNull
  public final FixedRecyclerView rvLastViewedItems;

  @NonNull
  public final FixedRecyclerView rvPromotionItems;

  @NonNull
  public final FixedRecyclerView rvSearchAutoItems;

  @NonNull
  public final FixedRecyclerView rvTopNorms;

  @NonNull
  public final TextView tvCatalogHeader;

  @NonNull
  public final TextView tvLabelPromotionGoods;

  @NonNull
  public final TextView tvLabelRecentlyViewed;

  /**
   * The root ViewFlipper itself, not a child found by id. bind fills it by casting rootView, so
   * this field can never cause the missing-view error.
   */
  @NonNull
  public final ViewFlipper vfContentSearch;

  private FragmentStartBinding(@NonNull ViewFlipper rootView, @NonNull TextView lbTopNorms,
      @NonNull RelativeLayout rlCatalogContainer, @NonNull RelativeLayout rlLastViewedItems,
      @NonNull RelativeLayout rlPromotionGoodsContainer, @NonNull RelativeLayout rlTopNorms,
      @NonNull RelativeLayout rlWrapper, @NonNull FixedRecyclerView rvCategories,
      @NonNull FixedRecyclerView rvLastViewedItems, @NonNull FixedRecyclerView rvPromotionItems,
      @NonNull FixedRecyclerView rvSearchAutoItems, @NonNull FixedRecyclerView rvTopNorms,
      @NonNull TextView tvCatalogHeader, @NonNull TextView tvLabelPromotionGoods,
      @NonNull TextView tvLabelRecentlyViewed, @NonNull ViewFlipper vfContentSearch) {
    this.rootView = rootView;
    this.lbTopNorms = lbTopNorms;
    this.rlCatalogContainer = rlCatalogContainer;
    this.rlLastViewedItems = rlLastViewedItems;
    this.rlPromotionGoodsContainer = rlPromotionGoodsContainer;
    this.rlTopNorms = rlTopNorms;
    this.rlWrapper = rlWrapper;
    this.rvCategories = rvCategories;
    this.rvLastViewedItems = rvLastViewedItems;
    this.rvPromotionItems = rvPromotionItems;
    this.rvSearchAutoItems = rvSearchAutoItems;
    this.rvTopNorms = rvTopNorms;
    this.tvCatalogHeader = tvCatalogHeader;
    this.tvLabelPromotionGoods = tvLabelPromotionGoods;
    this.tvLabelRecentlyViewed = tvLabelRecentlyViewed;
    this.vfContentSearch = vfContentSearch;
  }

  /**
   * Returns the stored ViewFlipper, typed more narrowly than the plain View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout parameters for the root
   * from.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for the
    // root from parent. It also makes inflate return the inflated layout rather than the parent;
    // attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, if
    // both rlTopNorms and rvCategories are absent, the message names rlTopNorms.
    missingId: {
      id = R.id.lbTopNorms;
      // findChildViewById searches the descendants of rootView and returns null when no id
      // matches. A view with the right id but the wrong type fails at this assignment with
      // ClassCastException instead.
      TextView lbTopNorms = ViewBindings.findChildViewById(rootView, id);
      if (lbTopNorms == null) {
        break missingId;
      }

      id = R.id.rlCatalogContainer;
      RelativeLayout rlCatalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogContainer == null) {
        break missingId;
      }

      id = R.id.rlLastViewedItems;
      RelativeLayout rlLastViewedItems = ViewBindings.findChildViewById(rootView, id);
      if (rlLastViewedItems == null) {
        break missingId;
      }

      id = R.id.rlPromotionGoodsContainer;
      RelativeLayout rlPromotionGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionGoodsContainer == null) {
        break missingId;
      }

      id = R.id.rlTopNorms;
      RelativeLayout rlTopNorms = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNorms == null) {
        break missingId;
      }

      id = R.id.rlWrapper;
      RelativeLayout rlWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      FixedRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvLastViewedItems;
      FixedRecyclerView rvLastViewedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLastViewedItems == null) {
        break missingId;
      }

      id = R.id.rvPromotionItems;
      FixedRecyclerView rvPromotionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotionItems == null) {
        break missingId;
      }

      id = R.id.rvSearchAutoItems;
      FixedRecyclerView rvSearchAutoItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAutoItems == null) {
        break missingId;
      }

      id = R.id.rvTopNorms;
      FixedRecyclerView rvTopNorms = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNorms == null) {
        break missingId;
      }

      id = R.id.tvCatalogHeader;
      TextView tvCatalogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogHeader == null) {
        break missingId;
      }

      id = R.id.tvLabelPromotionGoods;
      TextView tvLabelPromotionGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPromotionGoods == null) {
        break missingId;
      }

      id = R.id.tvLabelRecentlyViewed;
      TextView tvLabelRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRecentlyViewed == null) {
        break missingId;
      }

      // Unlike the other fields, this one is the root itself. If rootView is not a ViewFlipper,
      // the cast throws ClassCastException here, and only after all child lookups have succeeded.
      ViewFlipper vfContentSearch = (ViewFlipper) rootView;

      return new FragmentStartBinding((ViewFlipper) rootView, lbTopNorms, rlCatalogContainer,
          rlLastViewedItems, rlPromotionGoodsContainer, rlTopNorms, rlWrapper, rvCategories,
          rvLastViewedItems, rvPromotionItems, rvSearchAutoItems, rvTopNorms, tvCatalogHeader,
          tvLabelPromotionGoods, tvLabelRecentlyViewed, vfContentSearch);
    }
    // Reached only through a break, when id still holds the id of the lookup that failed.
    // getResourceName turns it into a readable name for the message, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
