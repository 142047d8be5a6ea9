/*
 * Fills the head row of the basket list with a fixed title and a position count.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.pojos.Basket;

/**
 * Head row of the basket list, shown in place of the positions while the basket is empty.
 */
public class BasketHeader_ViewHolder extends RecyclerView.ViewHolder {

    TextView tvTitle;
    TextView tvCountPositions;

    public BasketHeader_ViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvCountPositions = itemView.findViewById(R.id.tvCountPositions);
    }

    public void createView(Basket basket) {
        tvTitle.setText(R.string.actionShoppingcart);
        // An empty basket shows the no-positions message. Otherwise the bare count appears; three
        // positions show "3".
        if (basket.isEmpty())
            tvCountPositions.setText(R.string.msg_noPositions);
        else
            tvCountPositions.setText(String.valueOf(basket.getPositions().size()));
    }
}
