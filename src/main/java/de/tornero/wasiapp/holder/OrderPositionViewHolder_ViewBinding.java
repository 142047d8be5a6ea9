/*
 * Binds the views that OrderPositionViewHolder adds on top of Position_Holder and routes taps on
 * the position card to clickOnPosition. The super constructor binds the inherited Position_Holder
 * fields first. unbind undoes the subclass part before it hands over to super.unbind.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.tornero.wasiapp.R;

public class OrderPositionViewHolder_ViewBinding extends Position_Holder_ViewBinding {
  private OrderPositionViewHolder target;

  private View cvPositionWrapperView;

  public OrderPositionViewHolder_ViewBinding(final OrderPositionViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.llPriceContainer = Utils.findRequiredViewAsType(source, R.id.llPriceContainer, "field 'llPriceContainer'", LinearLayout.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cvPositionWrapper, "field 'cvPositionWrapper' and method 'clickOnPosition'");
    target.cvPositionWrapper = Utils.castView(view, R.id.cvPositionWrapper, "field 'cvPositionWrapper'", CardView.class);
    // The card view is kept apart from the target field so that unbind can still remove its
    // listener after the field has been nulled.
    cvPositionWrapperView = view;
    // DebouncingOnClickListener ignores further taps until a runnable it posts on the view has
    // re-enabled it, so a quick double tap calls clickOnPosition only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnPosition(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPositionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPriceContainer = null;
    target.rvServices = null;
    target.cvPositionWrapper = null;

    cvPositionWrapperView.setOnClickListener(null);
    cvPositionWrapperView = null;

    super.unbind();
  }
}
