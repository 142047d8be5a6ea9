/*
 * Binds the container_string_item_on_card layout, whose root element is itself a TextView. bind
 * does no id lookup: tvString and the root are the same object, so changing either changes the one
 * view.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tornero.wasiapp.R;

public final class ContainerStringItemOnCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvString;

  private ContainerStringItemOnCardBinding(@NonNull TextView rootView, @NonNull TextView tvString) {
    this.rootView = rootView;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerStringItemOnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerStringItemOnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.container_string_item_on_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerStringItemOnCardBinding bind(@NonNull View rootView) {
    // This null check is the only test before the casts, since there are no ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so any view that is not a TextView throws ClassCastException
    // here.
    TextView tvString = (TextView) rootView;

    return new ContainerStringItemOnCardBinding((TextView) rootView, tvString);
  }
}
