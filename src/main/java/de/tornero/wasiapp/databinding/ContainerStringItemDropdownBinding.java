/*
 * Binds the container_string_item_dropdown layout, whose root is a FrameLayout holding one
 * TextView. inflate builds the tree and passes its root to bind, which finds the TextView by id
 * and stores both views through the private constructor.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class ContainerStringItemDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvString;

  private ContainerStringItemDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvString) {
    this.rootView = rootView;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerStringItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerStringItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params fit the parent without attaching it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.container_string_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast throws ClassCastException. The TextView must sit
   * under the root, not be the root itself.
   */
  @NonNull
  public static ContainerStringItemDropdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // With only one lookup, the block leaves id holding the id of that TextView when it is
    // missing.
    missingId: {
      id = R.id.tvString;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      return new ContainerStringItemDropdownBinding((FrameLayout) rootView, tvString);
    }
    // The resource name of the missing id goes into the exception text, for example
    // de.tornero.wasiapp:id/tvString.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
