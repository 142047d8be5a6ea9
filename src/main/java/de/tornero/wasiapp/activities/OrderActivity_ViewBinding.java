/*
 * Connects the five view fields of OrderActivity to views in its layout and later clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given root. Each lookup must find a view of the stated type. unbind() may run once
 * per binding and sets every field it filled back to null.
 */
package de.tornero.wasiapp.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.tornero.wasiapp.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * The decor view is the top of the window, so every id placed by setContentView can be found
   * below it.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field from the quoted text, so a layout change fails here rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tlSections = Utils.findRequiredViewAsType(source, R.id.tlSections, "field 'tlSections'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vpContainer, "field 'vpContainer'", ViewPager.class);
    target.fabOrderToBasket = Utils.findRequiredViewAsType(source, R.id.fabOrderToBasket, "field 'fabOrderToBasket'", FloatingActionButton.class);
    target.clContentWrapper = Utils.findRequiredViewAsType(source, R.id.clContentWrapper, "field 'clContentWrapper'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind() call ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tlSections = null;
    target.vpContainer = null;
    target.fabOrderToBasket = null;
    target.clContentWrapper = null;
  }
}
