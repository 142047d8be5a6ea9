/*
 * Shows a basket in a RecyclerView as a list of position rows plus one extra row that is either a
 * header or a footer. The row count is always the number of positions plus one. getItemViewType
 * picks each row's type and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * hands the whole basket to header and footer holders but a single Position to item holders. The
 * LoginManager is injected in the constructor and read each time a position holder is made.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.holder.BasketFooter_ViewHolder;
import de.tornero.wasiapp.holder.BasketHeader_ViewHolder;
import de.tornero.wasiapp.holder.BasketPosition_ViewHolder;
import de.tornero.wasiapp.pojos.Basket;
import de.tornero.wasiapp.pojos.Position;

import java.util.ArrayList;

import javax.inject.Inject;

public class Basket_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    LoginManager mLoginManager;

    /**
     * Shared with the caller: refreshBasket writes new positions into this same object, and every
     * count, type check and lookup reads from it.
     */
    private Basket basket;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Basket_Adapter(Context context, Basket basket) {

        this.basket = basket;
        // Must run before any holder is created, since onCreateViewHolder reads mLoginManager for
        // position rows.
        WASIApp.from(context).getmAppComponent().inject(this);
    }

    /**
     * Only replaces the basket's positions; nothing here notifies the RecyclerView, so the caller
     * decides when the list is redrawn.
     */
    public void refreshBasket(ArrayList<Position> positions) {
        basket.setPositions(positions);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_basket_position, parent, false);
            // The signed-in state is read once here and kept by the holder, so a recycled holder
            // keeps the value it had when it was made.
            BasketPosition_ViewHolder basketPosition_viewHolder = new BasketPosition_ViewHolder(view, mOnItemClickListener, mLoginManager.isSignedIn());
            return basketPosition_viewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_basket_footer, parent, false);
            BasketFooter_ViewHolder basketFooter_viewHolder = new BasketFooter_ViewHolder(view);
            return basketFooter_viewHolder;
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_basket_header, parent, false);
            BasketHeader_ViewHolder basketHeader_viewHolder = new BasketHeader_ViewHolder(view);
            return basketHeader_viewHolder;
        }

        return null;
    }

    /**
     * Uses the adapter position directly as the index into the positions list, which lines up
     * because item rows start at row 0 and the footer comes after them.
     */
    private Position getItem(int position) {
        return basket.getPositions().get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BasketHeader_ViewHolder) {

            BasketHeader_ViewHolder basketHeader_viewHolder = (BasketHeader_ViewHolder) holder;
            basketHeader_viewHolder.createView(basket);
        } else if (holder instanceof BasketFooter_ViewHolder) {

            BasketFooter_ViewHolder basketFooter_viewHolder = (BasketFooter_ViewHolder) holder;
            basketFooter_viewHolder.createView(basket);
        } else if (holder instanceof BasketPosition_ViewHolder) {

            Position position1 = getItem(position);
            BasketPosition_ViewHolder basketPosition_viewHolder = (BasketPosition_ViewHolder) holder;
            basketPosition_viewHolder.createView(position1);
        }
    }

    /**
     * Example with three positions and a non-empty basket: the count is 4, rows 0 to 2 are items
     * and row 3 is the footer. When basket.isEmpty() is true and there are no positions, the count
     * is 1 and row 0 is the header.
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        else if (isPositionFooter(position))
            return TYPE_FOOTER;

        else
            return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0 && basket.isEmpty();
    }

    private boolean isPositionFooter(int position) {
        return position == basket.getPositions().size() && !basket.isEmpty();
    }


    @Override
    public int getItemCount() {
        // The extra 1 reserves the header or footer row.
        return basket.getPositions().size() + 1;
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
