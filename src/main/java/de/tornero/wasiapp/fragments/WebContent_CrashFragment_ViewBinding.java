/*
 * ButterKnife binding that looks up the WebView with id wvWebsite in the inflated view and assigns
 * it to the fragment's field, throwing if it is missing or of another type. unbind clears the
 * field and throws IllegalStateException when called a second time.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class WebContent_CrashFragment_ViewBinding implements Unbinder {
  private WebContent_CrashFragment target;

  public WebContent_CrashFragment_ViewBinding(WebContent_CrashFragment target, View source) {
    this.target = target;

    target.wvWebsite = Utils.findRequiredViewAsType(source, R.id.wvWebsite, "field 'wvWebsite'", WebView.class);
  }

  @Override
  public void unbind() {
    WebContent_CrashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWebsite = null;
  }
}
