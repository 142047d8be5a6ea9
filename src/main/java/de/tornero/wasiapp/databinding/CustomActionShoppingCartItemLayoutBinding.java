/*
 * Gives typed access to the custom_action_shopping_cart_item_layout views: a FrameLayout root and
 * the cart_badge TextView inside it. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the badge, reuses the root as miBasket1, and throws a NullPointerException
 * naming cart_badge if the badge is absent.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * A view Binding object can inflate R.layout.custom_action_shopping_cart_item_layout
 * @see ViewBinding
 */
public final class CustomActionShoppingCartItemLayoutBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
/**
 * The cart_badge of R.layout.custom_action_shopping_cart_item_layout
 */
public final TextView cartBadge;

/**
 * This is the same object that getRoot returns, because bind assigns the root view to both fields.
 */
@NonNull
/**
 * The miBasket1 of R.layout.custom_action_shopping_cart_item_layout
 */
public final FrameLayout miBasket1;

private CustomActionShoppingCartItemLayoutBinding(@NonNull FrameLayout rootView,
    @NonNull TextView cartBadge, @NonNull FrameLayout miBasket1) {
  this.rootView = rootView;
  this.cartBadge = cartBadge;
  this.miBasket1 = miBasket1;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static CustomActionShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static CustomActionShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated unattached so that the result is the layout root. A given parent only
  // supplies layout params, and attachToParent with a null parent fails in addView.
  View root = inflater.inflate(R.layout.custom_action_shopping_cart_item_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CustomActionShoppingCartItemLayoutBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.cart_badge;
    TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
    if (cartBadge == null) {
      break missingId;
    }

    // The root is cast only after the badge is found, so a root of another type fails with a
    // ClassCastException, not the missing-ID error.
    FrameLayout miBasket1 = (FrameLayout) rootView;

    return new CustomActionShoppingCartItemLayoutBinding((FrameLayout) rootView, cartBadge,
        miBasket1);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
