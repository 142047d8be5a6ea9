/*
 * Shopping-cart version of the positions list adapter. It keeps a flag for showing price and
 * quantity, and its getView inflates a basket footer layout when no view is recycled.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.BasketPosition_ViewHolder;
import de.tornero.wasiapp.pojos.Position;

import java.util.ArrayList;

public class ShoppingCartPositions_Adapter extends Positions_Adapter {

    /**
     * Stored at construction. getView does not read it.
     */
    private boolean showPriceAndQuantity;

    public ShoppingCartPositions_Adapter(ArrayList<Position> positions, boolean showPriceAndQuantity){

        super(positions);

        this.showPriceAndQuantity = showPriceAndQuantity;
    }




    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The item is looked up by position, but the view below is not filled with it.
        Position item = this.getItem(position);

        BasketPosition_ViewHolder holder = null;
        // A new view is inflated only when none is recycled. A recycled view is returned as is.
        if (view == null) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.adapter_basket_footer, parent, false);
        }
        else{

            holder = (BasketPosition_ViewHolder) view.getTag();

        }

        return view;
    }


}
