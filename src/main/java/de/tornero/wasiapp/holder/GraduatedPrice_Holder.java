/*
 * Shows one graduated-price row, a "from N pieces" quantity and a formatted price. The constructor
 * injects the login manager first and then looks up both text views. RefreshView fills them from a
 * GraduatedPrice.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.GraduatedPrice;

import javax.inject.Inject;

public class GraduatedPrice_Holder {

    private TextView tvQuantity = null;
    private TextView tvPrice = null;

    @Inject
    LoginManager mLoginManager;

    public GraduatedPrice_Holder(View view) {
        WASIApp.from(view.getContext()).getmAppComponent().inject(this);
        this.tvQuantity = view.findViewById(R.id.tvQuantity);
        this.tvPrice = view.findViewById(R.id.tvPrice);
    }

    /**
     * A null price returns early and leaves both text views as they were. Otherwise the quantity
     * reads as the from-quantity label, the quantity and the pieces label, joined by spaces.
     */
    public void RefreshView(GraduatedPrice price) {
        if (price != null) {
            tvQuantity.setText(MainActivity.getInstance().getString(R.string.formularLabelFromQuantity) + " " + price.getQuanity() + " " + MainActivity.getInstance().getString(R.string.formularLabelPeaces));
            // Prices are formatted by the login manager, the same way as in CampainItemHolder.
            tvPrice.setText(mLoginManager.PriceToString(price.getRealPrice()));
        }
    }
}
