/*
 * Lays out an order as a list with a header row at index 0, one row per position, and a footer row
 * after the last position. The row index decides the view type, the view type decides which holder
 * is inflated, and binding picks the data by holder class: header and footer get the whole Order,
 * position rows get the Position at index minus one. mOrder is read on every count, type and bind
 * call, so setOrder changes what those calls see.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.holder.OrderFooterViewHolder;
import de.tornero.wasiapp.holder.OrderHeaderViewHolder;
import de.tornero.wasiapp.holder.OrderPositionViewHolder;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.Position;

/**
 * Adapter für die Anzeige der Positionsliste in der Bestellübersicht
 */
public class OrderOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder maps any other code to the
     * empty holder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private Order mOrder;

    OnItemClickListener mOnItemClickListener;

    public OrderOverviewAdapter(Order mOrder,
                                OnItemClickListener mOnItemClickListener) {
        this.mOrder = mOrder;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old data until the
     * caller signals a change.
     */
    public void setOrder(Order mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_basket_position, parent, false);
            OrderPositionViewHolder vhPosition = new OrderPositionViewHolder(view, mOnItemClickListener);
            return vhPosition;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderoverview_footer, parent, false);
            OrderFooterViewHolder vhFooter = new OrderFooterViewHolder(view);
            return vhFooter;
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderoverview_header, parent, false);
            OrderHeaderViewHolder vhHeader = new OrderHeaderViewHolder(view);
            return vhHeader;
        }
        // Reached only for a view type other than the three codes; it shows the no-positions
        // message.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty_viewholder, parent, false);
        Empty_ViewHolder vhEmpty = new Empty_ViewHolder(view, R.string.msg_noPositions);
        return vhEmpty;
    }

    private Position getItem(int position) {
        return mOrder.getPositions().get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        if (holder instanceof OrderHeaderViewHolder) {
            OrderHeaderViewHolder vhHeader = (OrderHeaderViewHolder) holder;
            vhHeader.createView(mOrder);
        } else if (holder instanceof OrderFooterViewHolder) {
            OrderFooterViewHolder vhFooter = (OrderFooterViewHolder) holder;
            vhFooter.createView(mOrder);
        } else if (holder instanceof OrderPositionViewHolder) {
            OrderPositionViewHolder vhPosition = (OrderPositionViewHolder) holder;
            // The adapter index is shifted by one for the header: with two positions, indices 1
            // and 2 map to positions 0 and 1.
            Position pos = getItem(position - 1);
            vhPosition.createView(pos);
        } else {
            Empty_ViewHolder vhEmpty = (Empty_ViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;
        else if (isPositionFooter(position))
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // The footer sits one past the last position: with 3 positions it is index 4, because
        // index 0 is the header.
        return position == mOrder.getPositions().size() + 1;
    }

    @Override
    public int getItemCount() {
        // Header and footer add two rows, so an order with no positions still shows 2 rows.
        return mOrder.getPositions().size() + 2;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
