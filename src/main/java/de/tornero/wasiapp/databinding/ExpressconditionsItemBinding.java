/*
 * Binds the icon and label of R.layout.expressconditions_item under a FrameLayout root, creating a
 * new instance for each inflated tree. inflate creates the views and passes the root to bind. bind
 * looks up ivCondition, then tvCondition, and throws with the resource name of the first one
 * missing.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class ExpressconditionsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final TextView tvCondition;

  /**
   * Private so that instances come only from bind, which guarantees both views are non-null.
   */
  private ExpressconditionsItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCondition,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with no container layout params.
   */
  @NonNull
  public static ExpressconditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is allowed when it
   * is false.
   */
  @NonNull
  public static ExpressconditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expressconditions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when it has been added to parent, because the inflater
    // itself never attaches.
    return bind(root);
  }

  @NonNull
  public static ExpressconditionsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves the block with id set to that view's id.
    missingId: {
      id = R.id.ivCondition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ExpressconditionsItemBinding((FrameLayout) rootView, ivCondition, tvCondition);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
