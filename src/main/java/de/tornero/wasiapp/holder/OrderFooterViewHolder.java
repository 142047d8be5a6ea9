/*
 * Shows an order's delivery address in a list footer. The constructor first gets dependencies from
 * the app component, then binds the views. createView shows the address block only when the order
 * has a delivery address.
 */
package de.tornero.wasiapp.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Order;

import javax.inject.Inject;

public class OrderFooterViewHolder extends RecyclerView.ViewHolder {
    @Inject
    LoginManager mLoginManager;
    @Inject
    AndroidHelper mAndroidHelper;

    @BindView(R.id.rlDeliveryAddress)
    RelativeLayout rlDeliveryAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvZipCode)
    TextView tvZipCode;
    @BindView(R.id.tvCity)
    TextView tvCity;


    private Context mContext;

    public OrderFooterViewHolder(View itemView) {
        super(itemView);
        // The app component is reached through the view's context, so the view must belong to the
        // WASIApp application.
        WASIApp.from(itemView.getContext()).getmAppComponent().inject(this);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * The order must be non-null; the address fields are set only when the block is shown.
     */
    public void createView(Order anOrder) {
        if (anOrder.hasDeliveryAdress()) {
            rlDeliveryAddress.setVisibility(View.VISIBLE);
            tvName.setText(anOrder.getDeliveryAddress().getName());
            tvCountry.setText(anOrder.getDeliveryAddress().getCountry());
            tvZipCode.setText(anOrder.getDeliveryAddress().getZip());
            tvCity.setText(anOrder.getDeliveryAddress().getCity());
        } else {
            // Without an address, the block is hidden but its text views keep the values of any
            // earlier order.
            rlDeliveryAddress.setVisibility(View.GONE);
        }
    }

}
