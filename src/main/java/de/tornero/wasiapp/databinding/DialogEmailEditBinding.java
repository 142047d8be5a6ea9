/*
 * Gives typed access to the dialog_email_edit layout: a RelativeLayout root with commit and keep
 * buttons, an email EditText and its TextInputLayout, a progress bar, and two nested
 * RelativeLayouts. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up all seven children in declaration order and creates the binding only when every one exists;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.dialog_email_edit
 * @see ViewBinding
 */
public final class DialogEmailEditBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
/**
 * The btCommit of R.layout.dialog_email_edit
 */
public final Button btCommit;

@NonNull
/**
 * The btKeep of R.layout.dialog_email_edit
 */
public final Button btKeep;

/**
 * etEmail and tiEmail come from separate lookups by their own IDs; bind does not check how they
 * are nested, only that both exist under the root.
 */
@NonNull
/**
 * The etEmail of R.layout.dialog_email_edit
 */
public final EditText etEmail;

@NonNull
/**
 * The pbLoading of R.layout.dialog_email_edit
 */
public final ProgressBar pbLoading;

@NonNull
/**
 * The rlContent of R.layout.dialog_email_edit
 */
public final RelativeLayout rlContent;

@NonNull
/**
 * The rlControls of R.layout.dialog_email_edit
 */
public final RelativeLayout rlControls;

@NonNull
/**
 * The tiEmail of R.layout.dialog_email_edit
 */
public final TextInputLayout tiEmail;

/**
 * The constructor is reached only through bind, so every field is a view already found under the
 * root.
 */
private DialogEmailEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
    @NonNull Button btKeep, @NonNull EditText etEmail, @NonNull ProgressBar pbLoading,
    @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlControls,
    @NonNull TextInputLayout tiEmail) {
  this.rootView = rootView;
  this.btCommit = btCommit;
  this.btKeep = btKeep;
  this.etEmail = etEmail;
  this.pbLoading = pbLoading;
  this.rlContent = rlContent;
  this.rlControls = rlControls;
  this.tiEmail = tiEmail;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogEmailEditBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated without attaching, so the returned view is the layout root; any given
  // parent only supplies layout params. A true attachToParent requires a non-null parent, because
  // addView is called on it.
  View root = inflater.inflate(R.layout.dialog_email_edit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogEmailEditBinding bind(@NonNull View rootView) {
  int id;
  // id is assigned before each lookup, so a break from this labelled block leaves it on the view
  // that was not found.
  missingId: {
    id = R.id.btCommit;
    Button btCommit = ViewBindings.findChildViewById(rootView, id);
    if (btCommit == null) {
      break missingId;
    }

    id = R.id.btKeep;
    Button btKeep = ViewBindings.findChildViewById(rootView, id);
    if (btKeep == null) {
      break missingId;
    }

    id = R.id.etEmail;
    EditText etEmail = ViewBindings.findChildViewById(rootView, id);
    if (etEmail == null) {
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

    id = R.id.tiEmail;
    TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
    if (tiEmail == null) {
      break missingId;
    }

    // The RelativeLayout cast happens only after all seven lookups succeed; a root of another type
    // fails with a ClassCastException.
    return new DialogEmailEditBinding((RelativeLayout) rootView, btCommit, btKeep, etEmail,
        pbLoading, rlContent, rlControls, tiEmail);
  }
  // For example, if pbLoading is missing, btCommit, btKeep and etEmail were found, id holds
  // R.id.pbLoading, and its resource name completes the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
