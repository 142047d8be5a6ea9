/*
 * Binds the fragment_wasipackage layout: a LinearLayout root with two required TextViews found
 * under R.id.content and R.id.id. bind checks them in that order, casts the root and builds the
 * binding. The inflate overloads create the tree and delegate to bind.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentWasipackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Named after its view id. Inside bind, the name id is taken by the int holding the current
   * lookup id, so the matching local view is called idView.
   */
  @NonNull
  public final TextView id;

  private FragmentWasipackageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView id) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWasipackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWasipackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wasipackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, root is already in parent, and bind only reads it.
    return bind(root);
  }

  @NonNull
  public static FragmentWasipackageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here makes the error name R.id.id rather
      // than R.id.content.
      id = R.id.id;
      // Called idView because a local TextView named id would clash with the int id declared
      // above.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentWasipackageBinding((LinearLayout) rootView, content, idView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
