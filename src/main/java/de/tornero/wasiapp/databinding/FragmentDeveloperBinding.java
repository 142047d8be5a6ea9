/*
 * Binds fragment_developer, whose only named view is its RelativeLayout root; both rlWrapper and
 * getRoot refer to that same object.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tornero.wasiapp.R;

public final class FragmentDeveloperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlWrapper;

  private FragmentDeveloperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWrapper) {
    this.rootView = rootView;
    this.rlWrapper = rlWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeveloperBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the non-null annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlWrapper is the root itself, so there is no lookup and no missing-view case. A root of any
    // other type fails here with ClassCastException.
    RelativeLayout rlWrapper = (RelativeLayout) rootView;

    return new FragmentDeveloperBinding((RelativeLayout) rootView, rlWrapper);
  }
}
