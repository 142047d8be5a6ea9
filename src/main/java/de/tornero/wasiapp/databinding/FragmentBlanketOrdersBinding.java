/*
 * Builds a typed holder for the blanket-orders layout, whose root is a LinearLayout with one
 * required ListView. Both inflate overloads end in bind, which looks the list up by id and either
 * builds the holder or throws, so a returned instance never has a null field.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class FragmentBlanketOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvBlanketOrders;

  private FragmentBlanketOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvBlanketOrders) {
    this.rootView = rootView;
    this.lvBlanketOrders = lvBlanketOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlanketOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlanketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps this call from attaching, so addView below is the only place the
    // root is attached. The parent still supplies layout params, but attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_blanket_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlanketOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lvBlanketOrders;
      ListView lvBlanketOrders = ViewBindings.findChildViewById(rootView, id);
      if (lvBlanketOrders == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout, so bind accepts only
      // a root shaped like this layout's.
      return new FragmentBlanketOrdersBinding((LinearLayout) rootView, lvBlanketOrders);
    }
    // Reached only through break, when id still holds R.id.lvBlanketOrders; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
