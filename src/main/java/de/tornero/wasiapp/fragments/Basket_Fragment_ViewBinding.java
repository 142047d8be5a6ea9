/*
 * Points Basket_Fragment's list and pull-to-refresh fields at the matching views of the inflated
 * layout, and sets them back to null on unbind. findRequiredViewAsType throws if either id is
 * missing or holds another view type, so the layout must contain both.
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

public class Basket_Fragment_ViewBinding implements Unbinder {
  private Basket_Fragment target;

  @UiThread
  public Basket_Fragment_ViewBinding(Basket_Fragment target, View source) {
    this.target = target;

    target.basketRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'basketRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Basket_Fragment target = this.target;
    // The first unbind sets target to null, so a second call fails here; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basketRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
