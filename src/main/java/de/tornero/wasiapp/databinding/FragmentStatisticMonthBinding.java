/*
 * Binds the fragment_statistic_month layout: a FrameLayout root with one required child
 * FrameLayout, frameLayout2. The inflate overloads inflate that layout and delegate to bind. bind
 * finds the child by id, casts the root and hands both to the private constructor.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentStatisticMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  private FragmentStatisticMonthBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout2) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. parent still supplies the root's layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statistic_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticMonthBinding bind(@NonNull View rootView) {
    FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);
    if (frameLayout2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.frameLayout2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException, even when
    // frameLayout2 was found.
    return new FragmentStatisticMonthBinding((FrameLayout) rootView, frameLayout2);
  }
}
