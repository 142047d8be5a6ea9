/*
 * Extends the article row from Position_Holder with quantity, prices and a nested list of booked
 * services. The adapter supplies the click listener and the showPrices flag when it creates the
 * holder. createView then sets every part again on each bind, because the row may be reused for
 * another position.
 */
package de.tornero.wasiapp.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.Basket_Adapter;
import de.tornero.wasiapp.adapters.PositionService_Adapter;
import de.tornero.wasiapp.pojos.Discount;
import de.tornero.wasiapp.pojos.Position;

/**
 * Basket row: the article row from Position_Holder with quantity, prices and booked services.
 * Prices are shown to signed-in users only; a tap hands the row to the OnItemClickListener.
 */
public class BasketPosition_ViewHolder extends Position_Holder implements View.OnClickListener {

    LinearLayout llPriceContainer;
    TextView tvQuantity;
    TextView tvPriceWithoutDiscount;
    TextView tvPrice;
    TextView tvPriceTotal;
    RecyclerView rvServices;

    /**
     * May be null; onClick checks for it and then ignores the tap.
     */
    private final Basket_Adapter.OnItemClickListener mOnItemClickListener;
    /**
     * Fixed for the holder's lifetime. When false, the whole price container is hidden and the
     * services list also gets showPrices false.
     */
    private final boolean showPrices;

    public BasketPosition_ViewHolder(View itemView, Basket_Adapter.OnItemClickListener onItemClickListener, boolean showPrices) {
        super(itemView);
        mOnItemClickListener = onItemClickListener;
        this.showPrices = showPrices;

        llPriceContainer = itemView.findViewById(R.id.llPriceContainer);
        tvQuantity = itemView.findViewById(R.id.tvQuantity);
        tvPriceWithoutDiscount = itemView.findViewById(R.id.tvPriceWithoutDiscount);
        tvPrice = itemView.findViewById(R.id.tvPrice);
        tvPriceTotal = itemView.findViewById(R.id.tvPriceTotal);
        rvServices = itemView.findViewById(R.id.rvServices);
        itemView.setOnClickListener(this);
    }

    @Override
    public void createView(Position position) {
        // The base row is filled first, even for a null position or one without an item. In those
        // cases this method stops after that step.
        super.createView(position);
        if (position == null || position.getItem() == null)
            return;

        // e.g. a quantity text of "5" becomes "5 " followed by the pieces label.
        tvQuantity.setText(position.getQuantityText() + " " + getContext().getString(R.string.formularLabelPeaces));

        llPriceContainer.setVisibility(showPrices ? View.VISIBLE : View.GONE);
        if (showPrices) {
            // Reset on every bind because a reused row may still show the strike-through price of
            // an earlier position.
            tvPriceWithoutDiscount.setVisibility(View.GONE);
            // An item without a price shows the on-request text and hides the total line.
            if (!position.getItem().hasAPrice()) {
                tvPrice.setText(R.string.msg_PriceOnRequest);
                tvPriceTotal.setVisibility(View.GONE);
            } else {
                // The position discount (type 2) follows the undiscounted total, as in the basket's
                // totals.
                Discount discount = mLoginManager.getUser().getDiscountByType(2, position.getTotalPriceWithoutDiscount());
                double price = position.getTotalPrice(discount);
                // Exact double comparison: the crossed-out original appears only when the
                // discounted total differs at all. With an undiscounted total of 100.0 and
                // getTotalPrice returning 90.0, 100.0 is struck through and 90.0 shown as the
                // price.
                if (price != position.getTotalPriceWithoutDiscount()) {
                    tvPriceWithoutDiscount.setText(mLoginManager.PriceToString(position.getTotalPriceWithoutDiscount()));
                    // This replaces all paint flags of the text view with strike-through alone,
                    // rather than adding it to the existing flags.
                    tvPriceWithoutDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvPriceWithoutDiscount.setVisibility(View.VISIBLE);
                }
                tvPrice.setText(mLoginManager.PriceToString(price));
                // With services booked, the total including them is shown below.
                tvPriceTotal.setText(mLoginManager.PriceToString(position.getTotalPriceWithServices(discount)));
                // The total line is always filled but shown only when the position has at least
                // one service.
                tvPriceTotal.setVisibility(position.getServices().size() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        if (position.getServices().size() > 0) {
            rvServices.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind. The nested list therefore
            // always reflects the current position, not one that held this row earlier.
            rvServices.setLayoutManager(new LinearLayoutManager(getContext()));
            rvServices.setAdapter(new PositionService_Adapter(getContext(), position, null, showPrices));
        } else {
            rvServices.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(view, getAdapterPosition());
    }
}
