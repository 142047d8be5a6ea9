/*
 * Binds fragment_discounts, a FrameLayout root with one required ListView. inflate builds the
 * tree, and bind finds the list by id and returns the binding. If the list is absent, bind throws
 * a NullPointerException that names its id.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentDiscountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDiscounts;

  private FragmentDiscountsBinding(@NonNull FrameLayout rootView, @NonNull ListView lvDiscounts) {
    this.rootView = rootView;
    this.lvDiscounts = lvDiscounts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the break happens only when lvDiscounts is null, and id is then
    // R.id.lvDiscounts.
    missingId: {
      id = R.id.lvDiscounts;
      ListView lvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscounts == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new FragmentDiscountsBinding((FrameLayout) rootView, lvDiscounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
