/*
 * Binds an Item_Holder to its layout: it looks up each view by id, makes the row container
 * optional, and routes taps on the price to onClickPrice. Unbind clears the fields and detaches
 * that listener.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Item_Holder_ViewBinding implements Unbinder {
  private Item_Holder target;

  /**
   * Keeps the price view so unbind can remove its listener after target.tvPrice has been nulled.
   */
  private View view2131231609;

  public Item_Holder_ViewBinding(final Item_Holder target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null when the id is absent, which matches the @Nullable field in
    // Item_Holder.
    target.rlItem = Utils.findOptionalViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.ivBulkyItem = Utils.findRequiredViewAsType(source, R.id.ivBulkyItem, "field 'ivBulkyItem'", ImageView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tvOffer, "field 'tvOffer'", TextView.class);
    target.tvGraduated = Utils.findRequiredViewAsType(source, R.id.tvGraduated, "field 'tvGraduated'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvPu = Utils.findRequiredViewAsType(source, R.id.tvPu, "field 'tvPu'", TextView.class);
    // The field name and the layout id differ here; the id decides which view is bound.
    target.tvArticleId = Utils.findRequiredViewAsType(source, R.id.tvItemNo, "field 'tvArticleId'", TextView.class);
    target.tvArticleCustomerId = Utils.findRequiredViewAsType(source, R.id.tvItemCustomerNo, "field 'tvArticleCustomerId'", TextView.class);
    // The price view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice' and method 'onClickPrice'");
    target.tvPrice = Utils.castView(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view2131231609 = view;
    // The debouncing listener stops a quick double tap from starting two request callbacks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrice(p0);
      }
    });
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvPriceWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceWithoutDiscount, "field 'tvPriceWithoutDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    Item_Holder target = this.target;
    // Repeated unbind calls throw, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.ivBulkyItem = null;
    target.tvOffer = null;
    target.tvGraduated = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvPu = null;
    target.tvArticleId = null;
    target.tvArticleCustomerId = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvPriceWithoutDiscount = null;

    // Detaching the listener drops its captured reference to the holder.
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
  }
}
