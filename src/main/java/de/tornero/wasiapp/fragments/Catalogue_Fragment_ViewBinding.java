/*
 * Fills Catalogue_Fragment's list and swipe-refresh fields from the given layout and clears them
 * again in unbind. A layout missing either id, or holding another view class under it, makes the
 * constructor throw instead of leaving a null field.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Catalogue_Fragment_ViewBinding implements Unbinder {
  private Catalogue_Fragment target;

  @UiThread
  public Catalogue_Fragment_ViewBinding(Catalogue_Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Catalogue_Fragment target = this.target;
    // Calling unbind twice throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
