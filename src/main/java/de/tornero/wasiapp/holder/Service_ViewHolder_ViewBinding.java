/*
 * Connects a Service_ViewHolder to its layout. The constructor finds each required view by id in
 * the source view, casts it to the field's type, stores it in the holder, and routes clicks on the
 * card to onServiceClick. unbind reverses this by clearing every view field and the card's click
 * listener. It may run only once, because a second call finds no target and throws.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class Service_ViewHolder_ViewBinding implements Unbinder {
  private Service_ViewHolder target;

  /**
   * This is kept apart from target.cvService so that unbind can still remove the listener after
   * the holder's fields have been cleared.
   */
  private View cvServiceClickTarget;

  public Service_ViewHolder_ViewBinding(final Service_ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.cvService, "field 'cvService' and method 'onServiceClick'");
    target.cvService = Utils.castView(view, R.id.cvService, "field 'cvService'", CardView.class);
    cvServiceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onServiceClick(clickedView);
      }
    });
    target.ivService = Utils.findRequiredViewAsType(source, R.id.ivService, "field 'ivService'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceTotalWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceTotalWithoutDiscount, "field 'tvPriceTotalWithoutDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    Service_ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.cvService = null;
    target.ivService = null;
    target.ivCheck = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPriceTotal = null;
    target.tvPriceTotalWithoutDiscount = null;

    cvServiceClickTarget.setOnClickListener(null);
    cvServiceClickTarget = null;
  }
}
