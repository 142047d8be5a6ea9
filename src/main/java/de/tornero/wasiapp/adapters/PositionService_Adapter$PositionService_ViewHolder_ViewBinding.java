/*
 * Binds the service-row view holder's widget fields to their views in an inflated row, and routes
 * clicks on the outer service card to the holder's onClick. The constructor does all the lookups
 * and sets the click listener at once. unbind reverses this: it nulls each field and detaches the
 * listener. A binding can be unbound only once.
 */
package de.tornero.wasiapp.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class PositionService_Adapter$PositionService_ViewHolder_ViewBinding implements Unbinder {
  private PositionService_Adapter.PositionService_ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View cvServiceWrapperView;

  public PositionService_Adapter$PositionService_ViewHolder_ViewBinding(
      final PositionService_Adapter.PositionService_ViewHolder target, View source) {
    this.target = target;

    View view;
    target.rlServiceDetailsWrapper = Utils.findRequiredViewAsType(source, R.id.rlServiceDetailsWrapper, "field 'rlServiceDetailsWrapper'", RelativeLayout.class);
    target.rlServiceAdapterWrapper = Utils.findRequiredViewAsType(source, R.id.rlServiceWrapper, "field 'rlServiceAdapterWrapper'", RelativeLayout.class);
    // The lookup fails with an exception if the inflated layout has no view with this id. The
    // message names both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.cvServiceWrapper, "field 'cvServiceWrapper' and method 'onClick'");
    target.cvServiceWrapper = Utils.castView(view, R.id.cvServiceWrapper, "field 'cvServiceWrapper'", CardView.class);
    cvServiceWrapperView = view;
    // Debounced, so a second click that arrives before the first one has been handled is dropped
    // instead of reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cvService = Utils.findRequiredViewAsType(source, R.id.cvService, "field 'cvService'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tvItemNo, "field 'tvItemNo'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tvPriceTotal, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceTotalWithoutDiscount = Utils.findRequiredViewAsType(source, R.id.tvPriceTotalWithoutDiscount, "field 'tvPriceTotalWithoutDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionService_Adapter.PositionService_ViewHolder target = this.target;
    // Clearing target first makes any second unbind call fail here, rather than nulling fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlServiceDetailsWrapper = null;
    target.rlServiceAdapterWrapper = null;
    target.cvServiceWrapper = null;
    target.cvService = null;
    target.tvTitle = null;
    target.tvItemNo = null;
    target.tvSubTitle = null;
    target.tvPriceTotal = null;
    target.tvPriceTotalWithoutDiscount = null;

    // Detaching the listener drops its reference to the holder, so the view no longer keeps the
    // unbound holder alive.
    cvServiceWrapperView.setOnClickListener(null);
    cvServiceWrapperView = null;
  }
}
