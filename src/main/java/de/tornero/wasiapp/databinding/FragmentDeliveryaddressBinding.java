/*
 * Binds the fragment_deliveryaddress layout, whose only exposed view is its CardView root; inflate
 * builds that view and bind wraps it without looking up any children.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.tornero.wasiapp.R;

public final class FragmentDeliveryaddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private FragmentDeliveryaddressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_deliveryaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryaddressBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check is what rejects a null root with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDeliveryaddressBinding((CardView) rootView);
  }
}
