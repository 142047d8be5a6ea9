/*
 * Binds Item_Fragment's price list, loading indicators, variant card, scroll wrapper, quantity
 * controls and basket button to the layout. It wires four debounced click handlers: plus and minus
 * for the quantity, the variant button, and add to basket. Only the add-to-basket handler receives
 * the clicked view; the other three take no argument. unbind nulls every bound field first, then
 * detaches the four click listeners through the views kept in this class.
 */
package de.tornero.wasiapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.views.ExpandedListView;

public class Item_Fragment_ViewBinding implements Unbinder {
  private Item_Fragment target;

  /**
   * The four view fields hold the views that received click listeners: plus, minus, variants and
   * add to basket, in that order. unbind needs them to remove those listeners.
   */
  private View view7f080382;

  /**
   * The minus button, kept so its listener can be cleared.
   */
  private View view7f08037f;

  /**
   * The variants button, kept so its listener can be cleared.
   */
  private View view7f0803e5;

  /**
   * The add-to-basket button, kept so its listener can be cleared.
   */
  private View view7f080338;

  @UiThread
  public Item_Fragment_ViewBinding(final Item_Fragment target, View source) {
    this.target = target;

    View view;
    // The price list must be an ExpandedListView. A different view class under this id makes the
    // lookup throw rather than return a wrong type.
    target.lvGraduatedPrices = Utils.findRequiredViewAsType(source, R.id.lvGraduatedPrices, "field 'lvGraduatedPrices'", ExpandedListView.class);
    target.placeholderArticle = Utils.findRequiredViewAsType(source, R.id.placeholderArticle, "field 'placeholderArticle'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.pbLoadingInner = Utils.findRequiredViewAsType(source, R.id.pbLoadingInner, "field 'pbLoadingInner'", ProgressBar.class);
    target.cvVariants = Utils.findRequiredViewAsType(source, R.id.cvVariants, "field 'cvVariants'", CardView.class);
    target.svItemWrapper = Utils.findRequiredViewAsType(source, R.id.svItemWrapper, "field 'svItemWrapper'", ScrollView.class);
    // findRequiredView only checks that the id exists. castView then throws if that view is not a
    // Button, even though it was found.
    view = Utils.findRequiredView(source, R.id.btUp, "field 'btUp' and method 'onClickQuantityPlus'");
    target.btUp = Utils.castView(view, R.id.btUp, "field 'btUp'", Button.class);
    view7f080382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickQuantityPlus takes no argument, so the clicked view is dropped.
        target.onClickQuantityPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btDown, "field 'btDown' and method 'onClickQuantityMinus'");
    target.btDown = Utils.castView(view, R.id.btDown, "field 'btDown'", Button.class);
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityMinus();
      }
    });
    // btVariants is cast to AppCompatImageButton, not to ImageButton like the basket button below.
    // A layout change must keep that class under this id.
    view = Utils.findRequiredView(source, R.id.btVariants, "field 'btVariants' and method 'onClickVariants'");
    target.btVariants = Utils.castView(view, R.id.btVariants, "field 'btVariants'", AppCompatImageButton.class);
    view7f0803e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVariants();
      }
    });
    // The quantity field gets no listener; the fragment sees typed values only when it reads
    // etQuantity itself.
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.etQuantity, "field 'etQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btAddToShoppingCart, "field 'btAddToShoppingCart' and method 'onAddToBasket'");
    target.btAddToShoppingCart = Utils.castView(view, R.id.btAddToShoppingCart, "field 'btAddToShoppingCart'", ImageButton.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, onAddToBasket receives the clicked view.
        target.onAddToBasket(p0);
      }
    });
    target.cvQuantity = Utils.findRequiredViewAsType(source, R.id.cvQuantity, "field 'cvQuantity'", CardView.class);
    target.quantityRowContainer = Utils.findRequiredViewAsType(source, R.id.quantityRowContainer, "field 'quantityRowContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Item_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a second unbind hits the check above and throws.
    this.target = null;

    target.lvGraduatedPrices = null;
    target.placeholderArticle = null;
    target.pbLoading = null;
    target.pbLoadingInner = null;
    target.cvVariants = null;
    target.svItemWrapper = null;
    target.btUp = null;
    target.btDown = null;
    target.btVariants = null;
    target.etQuantity = null;
    target.btAddToShoppingCart = null;
    target.cvQuantity = null;
    target.quantityRowContainer = null;

    // Listeners are removed only after all fields are nulled. The anonymous listeners hold the
    // fragment through the final constructor parameter, so they would otherwise keep calling into
    // it.
    view7f080382.setOnClickListener(null);
    view7f080382 = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
    view7f0803e5.setOnClickListener(null);
    view7f0803e5 = null;
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
  }
}
