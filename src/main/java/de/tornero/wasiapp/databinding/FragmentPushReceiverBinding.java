/*
 * Gives typed access to the two buttons of the fragment_push_receiver layout, whose root must be a
 * RelativeLayout. inflate creates the view tree, optionally adds it to a parent, and passes it to
 * bind. bind either returns the binding or throws, naming the first button id it could not find.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentPushReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDisable;

  @NonNull
  public final Button btEnable;

  /**
   * Only bind calls this, and only after both buttons were found, so neither field is ever null.
   */
  private FragmentPushReceiverBinding(@NonNull RelativeLayout rootView, @NonNull Button btDisable,
      @NonNull Button btEnable) {
    this.rootView = rootView;
    this.btDisable = btDisable;
    this.btEnable = btEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, while the parent still supplies layout params. The
    // addView below does the single attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushReceiverBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks out with id still set to the id that was missing.
    missingId: {
      id = R.id.btDisable;
      Button btDisable = ViewBindings.findChildViewById(rootView, id);
      if (btDisable == null) {
        break missingId;
      }

      id = R.id.btEnable;
      Button btEnable = ViewBindings.findChildViewById(rootView, id);
      if (btEnable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPushReceiverBinding((RelativeLayout) rootView, btDisable, btEnable);
    }
    // If btDisable is missing, btEnable is never checked, and the message names only btDisable's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
