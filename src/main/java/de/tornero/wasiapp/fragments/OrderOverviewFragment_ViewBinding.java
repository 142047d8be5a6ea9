/*
 * Binds the order overview list and its SwipeRefreshLayout from the fragment's inflated view, and
 * clears both again in unbind. The constructor must run on the UI thread after inflation, and
 * unbind may run only once.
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

public class OrderOverviewFragment_ViewBinding implements Unbinder {
  private OrderOverviewFragment target;

  @UiThread
  public OrderOverviewFragment_ViewBinding(OrderOverviewFragment target, View source) {
    this.target = target;

    // The field name differs, but the layout id is the shared recyclerView id; a missing or
    // mistyped view throws with the field named.
    target.rvOrderOverview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvOrderOverview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOverviewFragment target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderOverview = null;
    target.mSwipeRefreshLayout = null;
  }
}
