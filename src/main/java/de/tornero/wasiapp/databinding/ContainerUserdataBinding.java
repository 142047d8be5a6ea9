/*
 * Gives typed access to the views of the container_userdata layout: a RelativeLayout root holding
 * a nested RelativeLayout and six text views, three values and three labels. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required child in a
 * fixed order and calls the private constructor only when every one is found. The first child that
 * is not found stops the lookups and raises a NullPointerException that names its resource. After
 * construction the binding holds only these fixed view references.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.container_userdata
 * @see ViewBinding
 */
public final class ContainerUserdataBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
/**
 * The container_userdata_rlLabels of R.layout.container_userdata
 */
public final RelativeLayout containerUserdataRlLabels;

/**
 * bind fills this field with the root view itself rather than a child lookup, so it and getRoot()
 * return the same object.
 */
@NonNull
/**
 * The root view of R.layout.container_userdata
 */
public final RelativeLayout rlCustomerData;

@NonNull
/**
 * The tvCustomerId of R.layout.container_userdata
 */
public final TextView tvCustomerId;

@NonNull
/**
 * The tvCustomerIdLabel of R.layout.container_userdata
 */
public final TextView tvCustomerIdLabel;

@NonNull
/**
 * The tvEmail of R.layout.container_userdata
 */
public final TextView tvEmail;

@NonNull
/**
 * The tvEmailLabel of R.layout.container_userdata
 */
public final TextView tvEmailLabel;

@NonNull
/**
 * The tvUsername of R.layout.container_userdata
 */
public final TextView tvUsername;

@NonNull
/**
 * The tvUsernameLabel of R.layout.container_userdata
 */
public final TextView tvUsernameLabel;

private ContainerUserdataBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout containerUserdataRlLabels, @NonNull RelativeLayout rlCustomerData,
    @NonNull TextView tvCustomerId, @NonNull TextView tvCustomerIdLabel, @NonNull TextView tvEmail,
    @NonNull TextView tvEmailLabel, @NonNull TextView tvUsername,
    @NonNull TextView tvUsernameLabel) {
  this.rootView = rootView;
  this.containerUserdataRlLabels = containerUserdataRlLabels;
  this.rlCustomerData = rlCustomerData;
  this.tvCustomerId = tvCustomerId;
  this.tvCustomerIdLabel = tvCustomerIdLabel;
  this.tvEmail = tvEmail;
  this.tvEmailLabel = tvEmailLabel;
  this.tvUsername = tvUsername;
  this.tvUsernameLabel = tvUsernameLabel;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ContainerUserdataBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ContainerUserdataBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false stops LayoutInflater from attaching the view, so the returned View is the layout
  // root and not the parent; the parent, if given, still supplies the root's layout params. If
  // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
  View root = inflater.inflate(R.layout.container_userdata, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ContainerUserdataBinding bind(@NonNull View rootView) {
  int id;
  // Any failed lookup breaks out of this labelled block to the error report below. id is set
  // before each lookup, so at the break it holds the ID that was not found.
  missingId: {
    id = R.id.container_userdata_rlLabels;
    RelativeLayout containerUserdataRlLabels = ViewBindings.findChildViewById(rootView, id);
    if (containerUserdataRlLabels == null) {
      break missingId;
    }

    // The cast throws a ClassCastException if the root is not a RelativeLayout, before any of the
    // later lookups run.
    RelativeLayout rlCustomerData = (RelativeLayout) rootView;

    id = R.id.tvCustomerId;
    TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
    if (tvCustomerId == null) {
      break missingId;
    }

    id = R.id.tvCustomerIdLabel;
    TextView tvCustomerIdLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvCustomerIdLabel == null) {
      break missingId;
    }

    id = R.id.tvEmail;
    TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
    if (tvEmail == null) {
      break missingId;
    }

    id = R.id.tvEmailLabel;
    TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvEmailLabel == null) {
      break missingId;
    }

    id = R.id.tvUsername;
    TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
    if (tvUsername == null) {
      break missingId;
    }

    id = R.id.tvUsernameLabel;
    TextView tvUsernameLabel = ViewBindings.findChildViewById(rootView, id);
    if (tvUsernameLabel == null) {
      break missingId;
    }

    return new ContainerUserdataBinding((RelativeLayout) rootView, containerUserdataRlLabels,
        rlCustomerData, tvCustomerId, tvCustomerIdLabel, tvEmail, tvEmailLabel, tvUsername,
        tvUsernameLabel);
  }
  // For example, if tvEmail is absent, the three earlier lookups succeed, id still holds
  // R.id.tvEmail, and its full resource name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
