/*
 * Binds the container_string_item_dropdown_on_card layout, which also has a FrameLayout root and
 * one TextView found by the same id, tvString. The binding uses its own layout resource, so
 * changes to the sibling dropdown layout do not reach it. inflate creates the tree, and bind
 * checks the id and stores both views.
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

public final class ContainerStringItemDropdownOnCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvString;

  private ContainerStringItemDropdownOnCardBinding(@NonNull FrameLayout rootView,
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
  public static ContainerStringItemDropdownOnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerStringItemDropdownOnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. Inflating with false still lets the parent
    // supply layout params.
    View root = inflater.inflate(R.layout.container_string_item_dropdown_on_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout with the TextView as a descendant, or bind throws a
   * ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ContainerStringItemDropdownOnCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before the lookup, so a failed lookup leaves the block with the id to report.
    missingId: {
      id = R.id.tvString;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      return new ContainerStringItemDropdownOnCardBinding((FrameLayout) rootView, tvString);
    }
    // The message carries the full resource name, such as de.tornero.wasiapp:id/tvString, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
