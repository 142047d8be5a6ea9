/*
 * Binds the fragment_swipeable_recyclerview layout, whose RelativeLayout root holds a filter card
 * and a RecyclerView with a SwipeRefreshLayout. The filter card has diameter and length spinners,
 * a stock switch, and their icons and containers. The inflate overloads inflate the layout and
 * pass it to bind. bind looks up the twelve required children by id, reuses the root as rvWrapper
 * and hands everything to the private constructor.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentSwipeableRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFilterControl;

  @NonNull
  public final ImageView ivDiameter;

  @NonNull
  public final ImageView ivLength;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDiameter;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlStock;

  /**
   * The root RelativeLayout itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rvWrapper;

  @NonNull
  public final Spinner spDiameter;

  @NonNull
  public final Spinner spLength;

  /**
   * A SwitchCompat rather than the platform Switch. The view under R.id.swStock must be this type,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swStock;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSwipeableRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFilterControl, @NonNull ImageView ivDiameter, @NonNull ImageView ivLength,
      @NonNull ImageView ivStock, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDiameter, @NonNull RelativeLayout rlLength,
      @NonNull RelativeLayout rlStock, @NonNull RelativeLayout rvWrapper,
      @NonNull Spinner spDiameter, @NonNull Spinner spLength, @NonNull SwitchCompat swStock,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.cvFilterControl = cvFilterControl;
    this.ivDiameter = ivDiameter;
    this.ivLength = ivLength;
    this.ivStock = ivStock;
    this.recyclerView = recyclerView;
    this.rlDiameter = rlDiameter;
    this.rlLength = rlLength;
    this.rlStock = rlStock;
    this.rvWrapper = rvWrapper;
    this.spDiameter = spDiameter;
    this.spLength = spLength;
    this.swStock = swStock;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeableRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, and parent only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_swipeable_recyclerview, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent; a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeableRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow field order, and the first null breaks out with id still set to that view's
    // id. For example, a missing spLength leaves id equal to R.id.spLength, so the message names
    // it.
    missingId: {
      id = R.id.cvFilterControl;
      CardView cvFilterControl = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterControl == null) {
        break missingId;
      }

      id = R.id.ivDiameter;
      ImageView ivDiameter = ViewBindings.findChildViewById(rootView, id);
      if (ivDiameter == null) {
        break missingId;
      }

      id = R.id.ivLength;
      ImageView ivLength = ViewBindings.findChildViewById(rootView, id);
      if (ivLength == null) {
        break missingId;
      }

      id = R.id.ivStock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDiameter;
      RelativeLayout rlDiameter = ViewBindings.findChildViewById(rootView, id);
      if (rlDiameter == null) {
        break missingId;
      }

      id = R.id.rlLength;
      RelativeLayout rlLength = ViewBindings.findChildViewById(rootView, id);
      if (rlLength == null) {
        break missingId;
      }

      id = R.id.rlStock;
      RelativeLayout rlStock = ViewBindings.findChildViewById(rootView, id);
      if (rlStock == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without changing id. A root of another type throws
      // ClassCastException at this point, before spDiameter, spLength, swStock and
      // swipeRefreshLayout are checked, so a missing one of those would not be reported.
      RelativeLayout rvWrapper = (RelativeLayout) rootView;

      id = R.id.spDiameter;
      Spinner spDiameter = ViewBindings.findChildViewById(rootView, id);
      if (spDiameter == null) {
        break missingId;
      }

      id = R.id.spLength;
      Spinner spLength = ViewBindings.findChildViewById(rootView, id);
      if (spLength == null) {
        break missingId;
      }

      id = R.id.swStock;
      SwitchCompat swStock = ViewBindings.findChildViewById(rootView, id);
      if (swStock == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSwipeableRecyclerviewBinding((RelativeLayout) rootView, cvFilterControl,
          ivDiameter, ivLength, ivStock, recyclerView, rlDiameter, rlLength, rlStock, rvWrapper,
          spDiameter, spLength, swStock, swipeRefreshLayout);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName throws
    // Resources.NotFoundException if that id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
