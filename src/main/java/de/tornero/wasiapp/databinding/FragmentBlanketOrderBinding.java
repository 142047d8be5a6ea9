/*
 * Binds the list view of R.layout.fragment_blanket_order under a FrameLayout root. inflate creates
 * the layout and passes its root to bind. bind looks up lvBlanketOrderPositions among the root's
 * descendants and throws with its resource name if it is absent. Callers then use the ListView
 * through the public field.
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

public final class FragmentBlanketOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvBlanketOrderPositions;

  private FragmentBlanketOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvBlanketOrderPositions) {
    this.rootView = rootView;
    this.lvBlanketOrderPositions = lvBlanketOrderPositions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the root detached and without container layout params.
   */
  @NonNull
  public static FragmentBlanketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBlanketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blanket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlanketOrderBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so on failure the message always names lvBlanketOrderPositions.
    missingId: {
      id = R.id.lvBlanketOrderPositions;
      ListView lvBlanketOrderPositions = ViewBindings.findChildViewById(rootView, id);
      if (lvBlanketOrderPositions == null) {
        break missingId;
      }

      // The cast is reached only after the list is found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentBlanketOrderBinding((FrameLayout) rootView, lvBlanketOrderPositions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
