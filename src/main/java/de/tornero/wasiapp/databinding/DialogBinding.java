/*
 * Wraps only the LinearLayout root of its layout and exposes no child views. Its bind makes no ID
 * lookups: it checks for null and casts the root.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.dialog___________________
 * @see ViewBinding
 */
public final class DialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private DialogBinding(@NonNull LinearLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  // The view is inflated unattached so the returned view is the root itself; attachToParent with a
  // null parent fails at addView.
  View root = inflater.inflate(R.layout.dialog___________________, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogBinding bind(@NonNull View rootView) {
  // An explicit null check gives a NullPointerException with the message "rootView" despite the
  // @NonNull annotation. A non-null root that is not a LinearLayout instead fails the cast with a
  // ClassCastException.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new DialogBinding((LinearLayout) rootView);
}
}
