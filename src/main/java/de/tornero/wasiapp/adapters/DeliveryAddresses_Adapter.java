/*
 * Shows a list of delivery addresses in a list or spinner, with separate layouts for the closed
 * view and the drop-down rows. Both view paths either reuse or inflate a row and then go through
 * getCustomView. That method binds the row's views and fills them from the address at that
 * position. It colours the default-address icon by checking the address id against the logged-in
 * user's default id from the injected LoginManager.
 */
package de.tornero.wasiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.DeliveryAddress;

import java.util.ArrayList;

import javax.inject.Inject;

public class DeliveryAddresses_Adapter extends ArrayAdapter<DeliveryAddress> {

    /**
     * The list is held here, not in ArrayAdapter, because the super constructor gets no list;
     * getCount, getItem and getItemId are overridden to read from it.
     */
    private ArrayList<DeliveryAddress> addresses;
    private Context mContext;

    protected int layoutResIdView = 0;
    protected int layoutResIdDropDown = 0;

    @Inject
    LoginManager mLoginManager;

    public DeliveryAddresses_Adapter(Context context, int layoutResIdView, int layoutResIdDropDown, ArrayList<DeliveryAddress> addresses){
        super(context, layoutResIdView);

        // Injection runs inside the constructor, so mLoginManager is set before the adapter can be
        // asked for any view.
        WASIApp.from(context).getmAppComponent().inject(this);

        this.layoutResIdView = layoutResIdView;
        this.layoutResIdDropDown = layoutResIdDropDown;
        mContext = context;
        this.addresses = addresses;
    }

    /**
     * Takes a single layout and does not set layoutResIdDropDown.
     */
    public DeliveryAddresses_Adapter(Context context, int layoutResIdView, ArrayList<DeliveryAddress> addresses) {
        super(context, layoutResIdView);

        WASIApp.from(context).getmAppComponent().inject(this);

        this.layoutResIdView = layoutResIdView;
        mContext = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        // The count tracks the caller's list directly, so changes to that list show up after the
        // usual data-changed notification.
        return addresses.size();
    }

    @Override
    public DeliveryAddress getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the address's own id, so an address keeps its id when its position changes.
        return addresses.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Only a null convertView is inflated; a recycled view is passed on as is.
        if (v == null) {

            LayoutInflater vi;
            vi = LayoutInflater.from(mContext);
            v = vi.inflate(layoutResIdView, parent, false);
        }

        return getCustomView(position, v, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // Same flow as getView, but a new row is inflated from the drop-down layout.
        if (v == null) {

            LayoutInflater vi;
            vi = LayoutInflater.from(mContext);
            v = vi.inflate(layoutResIdDropDown, parent, false);
        }
        return getCustomView(position, v, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent){

        // A new holder is bound and stored as the tag on every call, so the lookup on the next
        // line always gets a holder for this exact view.
        convertView.setTag(new DeliveryAddressHolder(convertView));

        DeliveryAddressHolder deliveryAddressHolder = (DeliveryAddressHolder)convertView.getTag();

        DeliveryAddress deliveryAddress = getItem(position);

        // A null entry in the list leaves the row's text and icon as they were.
        if(deliveryAddress != null){

            // tvId is bound but not filled here.
            deliveryAddressHolder.tvName.setText(deliveryAddress.getName());
            deliveryAddressHolder.tvCity.setText(deliveryAddress.getCity());
            deliveryAddressHolder.tvCountry.setText(deliveryAddress.getCountry());
            deliveryAddressHolder.tvZipCode.setText(deliveryAddress.getZip());

            // Highlight the user's default delivery address
            if (deliveryAddress.getId() == mLoginManager.getUser().getDefaultDeliveryAddressId()) {
                // For example, with a default delivery address id of 7, the address with id 7 gets
                // the _color_accent_trading tint and every other address gets
                // _color_accent_industry.
                deliveryAddressHolder.ivDefaultDeliveryAddress.setColorFilter(ContextCompat.getColor(getContext(),
                        R.color._color_accent_trading));
            } else {
                deliveryAddressHolder.ivDefaultDeliveryAddress.setColorFilter(ContextCompat.getColor(getContext(),
                        R.color._color_accent_industry));
            }
        }

        return convertView;
    }


    public class DeliveryAddressHolder{
        @BindView(R.id.tvName)                      TextView tvName;
        @BindView(R.id.tvId)                        TextView tvId;
        @BindView(R.id.tvCountry)                   TextView tvCountry;
        @BindView(R.id.tvZipCode)                   TextView tvZipCode;
        @BindView(R.id.tvCity)                      TextView tvCity;

        @BindView(R.id.ivDefaultDeliveryAddress)    ImageView ivDefaultDeliveryAddress;

        public DeliveryAddressHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
