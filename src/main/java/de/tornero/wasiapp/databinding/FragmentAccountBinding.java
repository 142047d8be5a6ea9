/*
 * Binds R.layout.fragment_account, whose root is a ViewPager holding a PagerTitleStrip. bind takes
 * the root itself as pager. It then finds pager_title_strip among the root's descendants and
 * throws naming that id if it is absent.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import de.tornero.wasiapp.R;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Same object as pager, since bind casts the root for both.
   */
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTitleStrip pagerTitleStrip;

  private FragmentAccountBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager,
      @NonNull PagerTitleStrip pagerTitleStrip) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerTitleStrip = pagerTitleStrip;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The pager is the root itself, so it is cast rather than looked up. A root of another type
    // fails here with ClassCastException before the strip is searched for.
    ViewPager pager = (ViewPager) rootView;

    int id;
    missingId: {
      // The field is named pagerTitleStrip, but the layout id it is looked up by is
      // pager_title_strip.
      id = R.id.pager_title_strip;
      PagerTitleStrip pagerTitleStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleStrip == null) {
        break missingId;
      }

      // rootView and pager end up as the same ViewPager instance.
      return new FragmentAccountBinding((ViewPager) rootView, pager, pagerTitleStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
