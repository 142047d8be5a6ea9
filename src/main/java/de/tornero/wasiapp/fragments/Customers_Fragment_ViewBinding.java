/*
 * Fills Customers_Fragment's swipe-refresh and list fields from the inflated layout and releases
 * them on unbind. Both lookups are required, so a layout without either id, or with a different
 * view class under it, makes construction throw.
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

public class Customers_Fragment_ViewBinding implements Unbinder {
  private Customers_Fragment target;

  @UiThread
  public Customers_Fragment_ViewBinding(Customers_Fragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Customers_Fragment target = this.target;
    // Guards against a second unbind; the first call leaves target null, so repeating it throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
