/*
 * Binds the fragment_website layout, whose root is itself the WebView wvWebsite, so no child
 * lookup takes place. bind casts the root and stores it in both fields. The inflate overloads
 * build the tree and delegate to bind.
 */
package de.tornero.wasiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.tornero.wasiapp.R;

public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvWebsite;

  private FragmentWebsiteBinding(@NonNull WebView rootView, @NonNull WebView wvWebsite) {
    this.rootView = rootView;
    this.wvWebsite = wvWebsite;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with null fields could be
    // built. The check turns a null root into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here; rootView and wvWebsite end up
    // as the same object.
    WebView wvWebsite = (WebView) rootView;

    return new FragmentWebsiteBinding((WebView) rootView, wvWebsite);
  }
}
