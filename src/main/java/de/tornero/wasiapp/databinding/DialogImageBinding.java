/*
 * Gives typed access to the dialog_image layout: a FrameLayout root and a single ImageView. The
 * inflate overloads inflate the layout and delegate to bind. bind requires ivImageBig and throws a
 * NullPointerException naming it when it is absent.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.dialog_image
 * @see ViewBinding
 */
public final class DialogImageBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
/**
 * The ivImageBig of R.layout.dialog_image
 */
public final ImageView ivImageBig;

private DialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImageBig) {
  this.rootView = rootView;
  this.ivImageBig = ivImageBig;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated without attaching so the result is the layout root; a true attachToParent
  // needs a non-null parent for addView.
  View root = inflater.inflate(R.layout.dialog_image, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogImageBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.ivImageBig;
    ImageView ivImageBig = ViewBindings.findChildViewById(rootView, id);
    if (ivImageBig == null) {
      break missingId;
    }

    // The root is cast to FrameLayout only after the image view is found; another root type throws
    // a ClassCastException.
    return new DialogImageBinding((FrameLayout) rootView, ivImageBig);
  }
  // With a single lookup, id can only hold R.id.ivImageBig here, so this message always names that
  // view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
