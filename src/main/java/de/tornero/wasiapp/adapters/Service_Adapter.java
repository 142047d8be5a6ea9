/*
 * RecyclerView adapter listing the services available for one position, marking each one as booked
 * or not. Every row holder gets the delegate and the position given at construction. setPosition
 * swaps the data source. Items are read by index from the position's available services on each
 * call.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.delegate.BasketPositionServiceDelegate;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.holder.Service_ViewHolder;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Service;

import javax.inject.Inject;

public class Service_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled by the injection call in the constructor. The field name matches its type name.
     */
    @Inject
    LoginManager LoginManager;

    private Position position;
    protected BasketPositionServiceDelegate mBasketPositionServiceDelegate;

    public Service_Adapter(Context context,
                           Position position,
                           BasketPositionServiceDelegate basketPositionServiceDelegate){
        this.position = position;
        // Injection runs during construction, so the login manager is set before any view holder
        // is created.
        WASIApp.from(context).getmAppComponent().inject(this);
        this.mBasketPositionServiceDelegate = basketPositionServiceDelegate;
    }

    /**
     * Only replaces the reference. The list does not redraw until the caller notifies the adapter
     * of the change.
     */
    public void setPosition(Position position){
        this.position = position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service, parent, false);
        // Holders keep the position that is current at creation time. A later setPosition does not
        // reach holders that already exist.
        return new Service_ViewHolder(v, mBasketPositionServiceDelegate, position);
    }

    /**
     * An index outside the available-services list makes the list lookup throw.
     */
    public Service getItem(int position) {
        return this.position.getAvailableServices().get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Service item = getItem(position);
        // The booked check is made on each bind, so a row's price state follows the position at
        // bind time.
        boolean isInUse = this.position.isBooked(item);
        ((Service_ViewHolder) holder).createView(item, isInUse);
    }

    @Override
    public int getItemCount() {
        return position.getAvailableServices().size();
    }

}
