/*
 * Gives typed access to the views of R.layout.dialog_password_reset: two buttons, a progress bar,
 * two containers and a label. inflate creates the tree and passes its root to bind. bind checks
 * the six ids in order and either builds the binding or throws with the name of the first missing
 * one.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class DialogPasswordResetBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it is given, so this view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btKeep;

  @NonNull
  public final Button btReset;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final TextView tvResetLabel;

  private DialogPasswordResetBinding(@NonNull RelativeLayout rootView, @NonNull Button btKeep,
      @NonNull Button btReset, @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlControls, @NonNull TextView tvResetLabel) {
    this.rootView = rootView;
    this.btKeep = btKeep;
    this.btReset = btReset;
    this.pbLoading = pbLoading;
    this.rlContent = rlContent;
    this.rlControls = rlControls;
    this.tvResetLabel = tvResetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container layout params and stays detached.
   */
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btKeep, btReset, pbLoading, rlContent, rlControls, tvResetLabel; if both btReset
   * and tvResetLabel are missing, the exception names btReset.
   */
  @NonNull
  public static DialogPasswordResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btKeep;
      Button btKeep = ViewBindings.findChildViewById(rootView, id);
      if (btKeep == null) {
        break missingId;
      }

      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlControls;
      RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, id);
      if (rlControls == null) {
        break missingId;
      }

      id = R.id.tvResetLabel;
      TextView tvResetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLabel == null) {
        break missingId;
      }

      // The cast happens only after all six children are found, so a missing child is reported
      // before a root of the wrong type.
      return new DialogPasswordResetBinding((RelativeLayout) rootView, btKeep, btReset, pbLoading,
          rlContent, rlControls, tvResetLabel);
    }
    // id still holds the failing lookup's id when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
