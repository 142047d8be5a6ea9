/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The two inflate methods build the tree from R.layout.activity_main and pass its root to bind.
 * bind looks up every required child by ID, throws naming the first missing one, and otherwise
 * hands them to the private constructor; it can also wrap a tree inflated elsewhere. All fields
 * are final, so one instance stays tied to the tree it was built from.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import de.tornero.wasiapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout clContentWrapper;

  @NonNull
  public final FrameLayout contentMainWrapper;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child search.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout clContentWrapper, @NonNull FrameLayout contentMainWrapper,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clContentWrapper = clContentWrapper;
    this.contentMainWrapper = contentMainWrapper;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned View is the layout's own root, which bind
    // needs; attaching with true would make inflate return parent instead. Attaching is then done
    // by hand through addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view in this order.
    missingId: {
      id = R.id.clContentWrapper;
      CoordinatorLayout clContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clContentWrapper == null) {
        break missingId;
      }

      id = R.id.contentMainWrapper;
      FrameLayout contentMainWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentMainWrapper == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another type throws ClassCastException here instead of the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, clContentWrapper, contentMainWrapper,
          drawerLayout, navigationView, toolbar);
    }
    // Reached only by a break; getResourceName turns the int into a name in the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
