/*
 * Binds the basket footer's twenty-one views to fields of BasketFooter_ViewHolder and routes taps
 * on the checkout button to its checkout method. The constructor looks up every view in the row
 * and throws, naming the field, when one is missing or has another type. unbind nulls all fields
 * and detaches the click listener, and may run only once.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class BasketFooter_ViewHolder_ViewBinding implements Unbinder {
  private BasketFooter_ViewHolder target;

  /**
   * Holds the checkout button so unbind can remove its listener after the holder's own field has
   * been nulled.
   */
  private View view7f08030b;

  @UiThread
  public BasketFooter_ViewHolder_ViewBinding(final BasketFooter_ViewHolder target, View source) {
    this.target = target;

    // Reused for the one view that needs both a field and a listener, so it is looked up only
    // once.
    View view;
    target.rlOrderBigDiscount = Utils.findRequiredViewAsType(source, R.id.rlOrderBigDiscount, "field 'rlOrderBigDiscount'", RelativeLayout.class);
    target.tvOrderBigDiscountPercent = Utils.findRequiredViewAsType(source, R.id.tvOrderBigDiscountPercent, "field 'tvOrderBigDiscountPercent'", TextView.class);
    target.tvPriceTotalNetto = Utils.findRequiredViewAsType(source, R.id.tvPriceTotalNetto, "field 'tvPriceTotalNetto'", TextView.class);
    target.tvPriceTotalNettoBigDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceTotalNettoBigDiscount, "field 'tvPriceTotalNettoBigDiscount'", TextView.class);
    target.tvPriceTotalNettoGlobalDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceTotalNettoGlobalDiscount, "field 'tvPriceTotalNettoGlobalDiscount'", TextView.class);
    target.rlTotalNet = Utils.findRequiredViewAsType(source, R.id.rlTotalNet, "field 'rlTotalNet'", RelativeLayout.class);
    target.tvTotalNet = Utils.findRequiredViewAsType(source, R.id.tvTotalNet, "field 'tvTotalNet'", TextView.class);
    target.rlTotalBrutto = Utils.findRequiredViewAsType(source, R.id.rlTotalBrutto, "field 'rlTotalBrutto'", RelativeLayout.class);
    // findRequiredView and castView are split here because the same view also gets the click
    // listener below; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btCheckout, "field 'btCheckout' and method 'checkout'");
    target.btCheckout = Utils.castView(view, R.id.btCheckout, "field 'btCheckout'", Button.class);
    view7f08030b = view;
    // Debounced, so a burst of quick taps on checkout reaches the holder once rather than several
    // times. target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so checkout receives the button itself.
        target.checkout(p0);
      }
    });
    // The remaining lookups follow the same pattern; any missing id stops the constructor with an
    // exception.
    target.rlDiscountable = Utils.findRequiredViewAsType(source, R.id.rlDiscountable, "field 'rlDiscountable'", RelativeLayout.class);
    target.tvDiscountable = Utils.findRequiredViewAsType(source, R.id.tvDiscountable, "field 'tvDiscountable'", TextView.class);
    target.rlNotDiscountable = Utils.findRequiredViewAsType(source, R.id.rlNotDiscountable, "field 'rlNotDiscountable'", RelativeLayout.class);
    target.tvNotDiscountable = Utils.findRequiredViewAsType(source, R.id.tvNotDiscountable, "field 'tvNotDiscountable'", TextView.class);
    target.rlMinOrderSize = Utils.findRequiredViewAsType(source, R.id.rlMinOrderSize, "field 'rlMinOrderSize'", RelativeLayout.class);
    target.tvMinOrderSize = Utils.findRequiredViewAsType(source, R.id.tvMinOrderSize, "field 'tvMinOrderSize'", TextView.class);
    target.rlTotalTax = Utils.findRequiredViewAsType(source, R.id.rlTotalTax, "field 'rlTotalTax'", RelativeLayout.class);
    target.tvPriceMwSt = Utils.findRequiredViewAsType(source, R.id.tvPriceMwSt, "field 'tvPriceMwSt'", TextView.class);
    target.rlBasketSummaryWrapper = Utils.findRequiredViewAsType(source, R.id.rlBasketSummaryWrapper, "field 'rlBasketSummaryWrapper'", RelativeLayout.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvGlobalDiscountPercent = Utils.findRequiredViewAsType(source, R.id.tvGlobalDiscountPercent, "field 'tvGlobalDiscountPercent'", TextView.class);
    target.rlGlobalDiscount = Utils.findRequiredViewAsType(source, R.id.rlGlobalDiscount, "field 'rlGlobalDiscount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFooter_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call throws even if clearing fails part
    // way.
    this.target = null;

    target.rlOrderBigDiscount = null;
    target.tvOrderBigDiscountPercent = null;
    target.tvPriceTotalNetto = null;
    target.tvPriceTotalNettoBigDiscount = null;
    target.tvPriceTotalNettoGlobalDiscount = null;
    target.rlTotalNet = null;
    target.tvTotalNet = null;
    target.rlTotalBrutto = null;
    target.btCheckout = null;
    target.rlDiscountable = null;
    target.tvDiscountable = null;
    target.rlNotDiscountable = null;
    target.tvNotDiscountable = null;
    target.rlMinOrderSize = null;
    target.tvMinOrderSize = null;
    target.rlTotalTax = null;
    target.tvPriceMwSt = null;
    target.rlBasketSummaryWrapper = null;
    target.tvPriceTotal = null;
    target.tvGlobalDiscountPercent = null;
    target.rlGlobalDiscount = null;

    // Without this the button would keep a listener that calls checkout on a holder whose fields
    // are now null.
    view7f08030b.setOnClickListener(null);
    view7f08030b = null;
  }
}
