/*
 * Fills a package row the same way PackageViewHolder does, but without RecyclerView, ButterKnife
 * or injection. The constructor looks the three views up by id once, and updateView can then be
 * called again and again with different packages on the same view.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.listeners.OnClick_Listener;
import de.tornero.wasiapp.pojos.WASI_Package;

public class Package_Holder {

    protected View view;
    protected CardView cvPackage = null;
    protected TextView tvTrackingNo = null;
    protected ImageView ivCarrier = null;

    public Package_Holder(View itemView) {
        view = itemView;
        // findViewById returns null for an id that is not in the layout, and the casts accept
        // null, so such a layout fails only later, when updateView touches the field.
        cvPackage = (CardView) view.findViewById(R.id.cvPackage);
        tvTrackingNo = (TextView) view.findViewById(R.id.tvTrackingNo);
        ivCarrier = (ImageView) view.findViewById(R.id.ivCarrier);
    }

    public void updateView(WASI_Package wasip){
        if (wasip != null) {
            tvTrackingNo.setText(wasip.getTrackingId());
            // Names are matched exactly and case-sensitively. Unlisted or differently spelled
            // names fall to the placeholder, and a null name makes this switch throw
            // NullPointerException.
            switch (wasip.getCarrierName()) {
                case "Dachser":
                    ivCarrier.setImageResource(R.drawable.dachser);
                    break;
                case "GLS":
                    ivCarrier.setImageResource(R.drawable.gls);
                    break;
                case "Cargoline":
                    ivCarrier.setImageResource(R.drawable.cargoline);
                    break;
                case "Selbstabholer":
                    ivCarrier.setImageResource(R.drawable.nopic);
                    break;
                case "Abholer Export":
                    ivCarrier.setImageResource(R.drawable.nopic);
                    break;
                case "Winner":
                    ivCarrier.setImageResource(R.drawable.winner);
                    break;
                case "Schenker":
                    ivCarrier.setImageResource(R.drawable.schenker);
                    break;
                case "ITG":
                    ivCarrier.setImageResource(R.drawable.itg);
                    break;
                case "LOXX":
                    ivCarrier.setImageResource(R.drawable.loxx);
                    break;
                case "TNT":
                    ivCarrier.setImageResource(R.drawable.tnt);
                    break;
                case "DHL-Luft":
                    ivCarrier.setImageResource(R.drawable.dhlluft);
                    break;
                case "Gefco":
                    ivCarrier.setImageResource(R.drawable.gefco);
                    break;
                default:
                    ivCarrier.setImageResource(R.drawable.nopic);
                    break;
            }

            // A non-empty link gives the card a listener for that link and makes it clickable; an
            // empty link makes it non-clickable. A null link throws here.
            if(!wasip.getTrackingLink().equals("")) {
                cvPackage.setOnClickListener(new OnClick_Listener(wasip.getTrackingLink()));
                cvPackage.setClickable(true);
            } else {
                cvPackage.setClickable(false);
            }
        }
    }

}
