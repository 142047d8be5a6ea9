/*
 * Gives typed access to the views of R.layout.dialog_password_edit: three text inputs with their
 * three wrapper layouts, two buttons, a progress bar and two containers. inflate builds the tree
 * and passes its root to bind. bind looks up each required id among the root's descendants in
 * constructor order and throws on the first one not found. Here rlContent is a child found by id,
 * not the root. Fields are final and set only through the private constructor.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public final class DialogPasswordEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is a different view from rlContent, which bind finds among the
   * root's descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btKeep;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPasswordConfirm;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiNewPassword;

  @NonNull
  public final TextInputLayout tiNewPasswordConfirm;

  /**
   * Only bind calls this, and only once all eleven lookups have succeeded.
   */
  private DialogPasswordEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull Button btKeep, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etNewPasswordConfirm, @NonNull TextInputEditText etOldPassword,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlControls, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiNewPassword, @NonNull TextInputLayout tiNewPasswordConfirm) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btKeep = btKeep;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirm = etNewPasswordConfirm;
    this.etOldPassword = etOldPassword;
    this.pbLoading = pbLoading;
    this.rlContent = rlContent;
    this.rlControls = rlControls;
    this.tiEmail = tiEmail;
    this.tiNewPassword = tiNewPassword;
    this.tiNewPasswordConfirm = tiNewPasswordConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root carries no container layout
   * params and the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static DialogPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's root rather than the parent reaches bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after all lookups pass, so a missing child is reported
   * before a wrong root type would raise ClassCastException.
   */
  @NonNull
  public static DialogPasswordEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btCommit;
      // Yields null when no descendant of rootView has this id, which ends the block with id still
      // set to R.id.btCommit.
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.btKeep;
      Button btKeep = ViewBindings.findChildViewById(rootView, id);
      if (btKeep == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordConfirm;
      TextInputEditText etNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // rlContent must be a descendant of the root; the root itself is not matched by this lookup.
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

      id = R.id.tiEmail;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.tiNewPassword;
      TextInputLayout tiNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiNewPassword == null) {
        break missingId;
      }

      id = R.id.tiNewPasswordConfirm;
      TextInputLayout tiNewPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tiNewPasswordConfirm == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the binding has no null fields.
      return new DialogPasswordEditBinding((RelativeLayout) rootView, btCommit, btKeep,
          etNewPassword, etNewPasswordConfirm, etOldPassword, pbLoading, rlContent, rlControls,
          tiEmail, tiNewPassword, tiNewPasswordConfirm);
    }
    // id names the first failed lookup, so getResourceName gives that view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
