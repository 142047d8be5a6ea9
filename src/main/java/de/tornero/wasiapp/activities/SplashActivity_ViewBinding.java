/*
 * Binds the logo card, progress bar and state text of SplashActivity to their layout views, and
 * clears them again on unbind(). A lookup throws if an id is missing or names a view of another
 * type, and unbind() may be called only once.
 */
package de.tornero.wasiapp.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // The ids are searched for under source, which is the decor view when the one-argument
    // constructor is used.
    target.cvLogo = Utils.findRequiredViewAsType(source, R.id.cvLogo, "field 'cvLogo'", CardView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.tvInitDownloadState = Utils.findRequiredViewAsType(source, R.id.tvInitDownloadState, "field 'tvInitDownloadState'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvLogo = null;
    target.pbLoading = null;
    target.tvInitDownloadState = null;
  }
}
