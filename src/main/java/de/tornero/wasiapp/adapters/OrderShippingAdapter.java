/*
 * Lists the packages in an order's tracking state, one PackageViewHolder row per WASI_Package.
 * getItemCount and binding both read mOrder.getTrackingState().getPackages() when they are called,
 * so setOrder changes the data the next time the list is laid out. The LoginManager is injected
 * from outside, and the click listener is stored through SetOnItemClickListener.
 */
package de.tornero.wasiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.holder.Empty_ViewHolder;
import de.tornero.wasiapp.holder.PackageViewHolder;
import de.tornero.wasiapp.pojos.Order;
import de.tornero.wasiapp.pojos.WASI_Package;

import javax.inject.Inject;

public class OrderShippingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    LoginManager mLoginManager;

    private Order mOrder;

    OnItemClickListener mOnItemClickListener;

    public OrderShippingAdapter(Order order) {
        mOrder = order;
    }

    public void setOrder(Order mOrder) {
        this.mOrder = mOrder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same package layout, so every bound holder is a
        // PackageViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_package, parent, false);
        PackageViewHolder vhPosition = new PackageViewHolder(view);
        return vhPosition;
    }

    private WASI_Package getItem(int position) {
        return mOrder.getTrackingState().getPackages().get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PackageViewHolder) {
            PackageViewHolder vhPackage = (PackageViewHolder) holder;
            WASI_Package wasiPackage = getItem(position);
            vhPackage.createView(wasiPackage);

        } else {
            Empty_ViewHolder vhEmpty = (Empty_ViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null order, tracking state or package list raises a NullPointerException here, and
        // that is reported as zero rows, so an order without tracking data shows an empty list.
        try {
            return mOrder.getTrackingState().getPackages().size();
        } catch (NullPointerException ex) {
            return 0;
        }

    }

    public void SetOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
