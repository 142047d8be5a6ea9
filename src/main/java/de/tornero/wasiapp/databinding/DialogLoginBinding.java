/*
 * Gives typed references to the views of R.layout.dialog_login, so callers reach the inputs,
 * buttons, progress bar and failure text without doing their own lookups. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves each required id among the root's
 * descendants in a fixed order. It either returns a filled instance or throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, so an instance
 * always reflects the tree it was bound to.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as rlContent, because bind casts the root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final CheckBox cbSaveLoginData;

  @NonNull
  public final EditText etCustomerUsername;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlButtonWrapper;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final TextInputLayout tilCustomerUsername;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvFailedMessage;

  @NonNull
  public final Button tvPasswordForgot;

  @NonNull
  public final Button tvRegister;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btLogin,
      @NonNull CheckBox cbSaveLoginData, @NonNull EditText etCustomerUsername,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlButtonWrapper, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlControls, @NonNull TextInputLayout tilCustomerUsername,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvFailedMessage, @NonNull Button tvPasswordForgot,
      @NonNull Button tvRegister) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbSaveLoginData = cbSaveLoginData;
    this.etCustomerUsername = etCustomerUsername;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.pbLoading = pbLoading;
    this.rlButtonWrapper = rlButtonWrapper;
    this.rlContent = rlContent;
    this.rlControls = rlControls;
    this.tilCustomerUsername = tilCustomerUsername;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvFailedMessage = tvFailedMessage;
    this.tvPasswordForgot = tvPasswordForgot;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so bind receives the layout's own root
    // rather than the parent; passing parent still lets the inflater build layout params that
    // match that container.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the constructor's argument order, so if both etPassword and tvRegister are
   * missing, the exception names etPassword.
   */
  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btLogin;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id, which leaves the block with id still set to R.id.btLogin.
      AppCompatButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cbSaveLoginData;
      CheckBox cbSaveLoginData = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveLoginData == null) {
        break missingId;
      }

      id = R.id.etCustomerUsername;
      EditText etCustomerUsername = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerUsername == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlButtonWrapper;
      RelativeLayout rlButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonWrapper == null) {
        break missingId;
      }

      // rlContent is the root itself, so it is obtained by casting rather than by a child lookup.
      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining ids are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlControls;
      RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, id);
      if (rlControls == null) {
        break missingId;
      }

      id = R.id.tilCustomerUsername;
      TextInputLayout tilCustomerUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerUsername == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvFailedMessage;
      TextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tvPasswordForgot;
      Button tvPasswordForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordForgot == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      Button tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the private
      // field, so rootView and rlContent refer to the same view.
      return new DialogLoginBinding((RelativeLayout) rootView, btLogin, cbSaveLoginData,
          etCustomerUsername, etPassword, etUsername, pbLoading, rlButtonWrapper, rlContent,
          rlControls, tilCustomerUsername, tilPassword, tilUsername, tvFailedMessage,
          tvPasswordForgot, tvRegister);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields
    // that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a partly filled binding, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
