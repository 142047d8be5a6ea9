/*
 * Binds the views of the activity_order layout, a CoordinatorLayout holding an app bar, toolbar,
 * tabs, view pager and floating action button, to typed final fields. The inflate overloads build
 * the tree from R.layout.activity_order and pass its root to bind. bind fetches each required
 * child by ID and builds the instance through the private constructor, or throws naming the first
 * child it could not find.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.tornero.wasiapp.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout clContentWrapper;

  @NonNull
  public final FloatingActionButton fabOrderToBasket;

  @NonNull
  public final TabLayout tlSections;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityOrderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clContentWrapper,
      @NonNull FloatingActionButton fabOrderToBasket, @NonNull TabLayout tlSections,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContentWrapper = clContentWrapper;
    this.fabOrderToBasket = fabOrderToBasket;
    this.tlSections = tlSections;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block carries id set to the child that was not found; later children are
    // not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used as is because findChildViewById only searches below it; a root of another
      // type throws ClassCastException.
      CoordinatorLayout clContentWrapper = (CoordinatorLayout) rootView;

      id = R.id.fabOrderToBasket;
      // The result is cast to FloatingActionButton on assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      FloatingActionButton fabOrderToBasket = ViewBindings.findChildViewById(rootView, id);
      if (fabOrderToBasket == null) {
        break missingId;
      }

      id = R.id.tlSections;
      TabLayout tlSections = ViewBindings.findChildViewById(rootView, id);
      if (tlSections == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      return new ActivityOrderBinding((CoordinatorLayout) rootView, appbar, clContentWrapper,
          fabOrderToBasket, tlSections, toolbar, vpContainer);
    }
    // Only reached by a break; the resource name makes the message say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
