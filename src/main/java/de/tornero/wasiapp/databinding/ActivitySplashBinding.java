/*
 * Maps the activity_splash layout, a FrameLayout root with a logo card and image, a progress bar
 * and a status text, onto typed final fields. The inflate overloads inflate
 * R.layout.activity_splash and give its root to bind. bind checks that all four children exist and
 * builds the instance through the private constructor, or throws naming the first child that is
 * missing.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.tornero.wasiapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView idLogo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvInitDownloadState;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLogo,
      @NonNull ImageView idLogo, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvInitDownloadState) {
    this.rootView = rootView;
    this.cvLogo = cvLogo;
    this.idLogo = idLogo;
    this.pbLoading = pbLoading;
    this.tvInitDownloadState = tvInitDownloadState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the first of the four IDs whose lookup returned null.
    missingId: {
      id = R.id.cvLogo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.idLogo;
      ImageView idLogo = ViewBindings.findChildViewById(rootView, id);
      if (idLogo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvInitDownloadState;
      TextView tvInitDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvInitDownloadState == null) {
        break missingId;
      }

      // The root is not looked up; this cast throws ClassCastException if the layout's top element
      // isn't a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, cvLogo, idLogo, pbLoading,
          tvInitDownloadState);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
