/*
 * Shows a list of orders, one card per Order, or a single placeholder row with a no-orders message
 * when the list is empty. getItemCount and getItemViewType produce that row together: an empty
 * list reports one item whose view type is the placeholder layout id, and onCreateViewHolder
 * inflates by that id. Rows show the order id, the number of positions and the date. A tap reports
 * the row index to the OrderClickListener, and the caller can map it back through
 * getSelectedOrder.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.pojos.Order;

import java.util.ArrayList;

public class Orders_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OrderClickListener mOrderClickListener;
    private ArrayList<Order> orders;

    public Orders_Adapter(@NonNull OrderClickListener orderClickListener, ArrayList<Order> orders) {
        mOrderClickListener = orderClickListener;
        this.orders = orders;
    }

    /**
     * Swaps the list reference without notifying RecyclerView, whereas reset empties the current
     * list in place and notifies.
     */
    public void updateData(ArrayList<Order> orders) {
        this.orders = orders;
    }

    @Override
    public long getItemId(int position) {
        return orders.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Injects this adapter through the application component each time a holder is created.
        WASIApp.from(parent.getContext()).getmAppComponent().inject(this);
        if (viewType == R.layout.empty_item_viewholder) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_viewholder, parent, false);
            return new Empty_ViewHolder(view, R.string.msg_noOrders);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order, parent, false);
        return new Order_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof Order_ViewHolder) {
            Order_ViewHolder viewHolder = (Order_ViewHolder) holder;
            Order order = orders.get(position);

            viewHolder.tvOrderId.setText(order.getOrderId());
            viewHolder.tvNumbersPositions.setText(order.getCountPositionsToString());

            viewHolder.tvDate.setText(order.getOrderDateToString());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view-type code, which keeps it apart from the default type
        // 0 returned below.
        if (orders.size() == 0) {
            return R.layout.empty_item_viewholder;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can be shown: 0 orders gives 1,
        // and 3 orders gives 3.
        return orders.size() > 0 ? orders.size() : 1;
    }

    public Order getSelectedOrder(int position) {
        return orders.get(position);
    }

    public void reset() {
        // Clears the list object the adapter holds, which is the one passed to the constructor or
        // to updateData, so the caller's list is emptied as well.
        orders.clear();
        notifyDataSetChanged();
    }

    public interface OrderClickListener {
        void onClick(int position, View view);
    }

    public class Order_ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cvWrapper)
        CardView cvWrapper;
        @BindView(R.id.rlPackage)
        RelativeLayout rlPackage;
        @BindView(R.id.pbLoading)
        ProgressBar pbLoading;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvNumbersPositions)
        TextView tvNumbersPositions;

        public Order_ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row index as currently laid out, which equals the index
            // into orders whenever real orders are shown.
            mOrderClickListener.onClick(getLayoutPosition(), view);
        }
    }
}
