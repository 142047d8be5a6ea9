/*
 * Binds the shipping list and its SwipeRefreshLayout from the fragment's inflated view, and clears
 * both again in unbind. The constructor must run on the UI thread after inflation, and unbind may
 * run only once.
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

public class OrderShippingFragment_ViewBinding implements Unbinder {
  private OrderShippingFragment target;

  @UiThread
  public OrderShippingFragment_ViewBinding(OrderShippingFragment target, View source) {
    this.target = target;

    // The field is rvOrderShipping, but the id is the shared recyclerView id; a missing or
    // mistyped view throws with the field named.
    target.rvOrderShipping = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvOrderShipping'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShippingFragment target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderShipping = null;
    target.mSwipeRefreshLayout = null;
  }
}
