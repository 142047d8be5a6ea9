/*
 * Binds the clContentWrapper field of a WSAppCompatActivity to its CoordinatorLayout and clears it
 * again on unbind(). The lookup throws if the id is missing or is not a CoordinatorLayout, and a
 * second unbind() throws IllegalStateException.
 */
package de.tornero.wasiapp.activities;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class WSAppCompatActivity_ViewBinding implements Unbinder {
  private WSAppCompatActivity target;

  public WSAppCompatActivity_ViewBinding(WSAppCompatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WSAppCompatActivity_ViewBinding(WSAppCompatActivity target, View source) {
    this.target = target;

    target.clContentWrapper = Utils.findRequiredViewAsType(source, R.id.clContentWrapper, "field 'clContentWrapper'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WSAppCompatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContentWrapper = null;
  }
}
