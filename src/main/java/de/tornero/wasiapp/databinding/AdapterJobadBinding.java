/*
 * Binds the adapter_jobad card layout, an image view and a title text view, to typed fields.
 * inflate loads the layout and hands the root to bind. bind returns a binding only if both
 * children are found and otherwise throws, naming the first missing id.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

/**
 * View Binding implementation for:
 * {@link CardView} => {@code R.layout.adapter_jobad}
 */
public final class AdapterJobadBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final TextView tvTitle;

  private AdapterJobadBinding(@NonNull CardView rootView, @NonNull ImageView ivPDF,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPDF = ivPDF;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added on request, so bind gets the card root. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_jobad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivPDF is checked before tvTitle, so if both are missing the exception names ivPDF.
      id = R.id.ivPDF;
      ImageView ivPDF = ViewBindings.findChildViewById(rootView, id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView at this point, or the cast throws ClassCastException.
      return new AdapterJobadBinding((CardView) rootView, ivPDF, tvTitle);
    }
    // Builds a message that names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
