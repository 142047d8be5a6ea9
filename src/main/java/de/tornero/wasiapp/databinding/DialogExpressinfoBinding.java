/*
 * Gives typed access to the dialog_expressinfo layout: a FrameLayout root containing a ListView
 * and a CardView. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up both children in turn and throws a NullPointerException naming the first one that is absent.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.dialog_expressinfo
 * @see ViewBinding
 */
public final class DialogExpressinfoBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
/**
 * The lvConditions of R.layout.dialog_expressinfo
 */
public final ListView lvConditions;

/**
 * The field named view holds a CardView found by R.id.view among the root's descendants; it is not
 * the root itself.
 */
@NonNull
/**
 * The view of R.layout.dialog_expressinfo
 */
public final CardView view;

private DialogExpressinfoBinding(@NonNull FrameLayout rootView, @NonNull ListView lvConditions,
    @NonNull CardView view) {
  this.rootView = rootView;
  this.lvConditions = lvConditions;
  this.view = view;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogExpressinfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogExpressinfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated unattached so the returned view is the root. attachToParent with a null
  // parent fails at addView.
  View root = inflater.inflate(R.layout.dialog_expressinfo, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogExpressinfoBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.lvConditions;
    ListView lvConditions = ViewBindings.findChildViewById(rootView, id);
    if (lvConditions == null) {
      break missingId;
    }

    id = R.id.view;
    CardView view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    // The FrameLayout cast runs only after both lookups succeed, so a root of another type fails
    // with a ClassCastException.
    return new DialogExpressinfoBinding((FrameLayout) rootView, lvConditions, view);
  }
  // For example, if lvConditions is missing, R.id.view is never looked up and the message names
  // lvConditions.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
