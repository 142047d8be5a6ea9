/*
 * Fills one package row with its tracking number and a carrier logo chosen by exact carrier name,
 * and decides whether tapping the card opens the tracking link through OnClick_Listener. The
 * constructor injects through the app component and binds the three views with ButterKnife;
 * createView relies on both. A null package leaves the row as it was.
 */
package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.listeners.OnClick_Listener;
import de.tornero.wasiapp.pojos.WASI_Package;

public class PackageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTrackingNo)
    TextView tvTrackingNo;
    @BindView(R.id.ivCarrier)
    ImageView ivCarrier;
    @BindView(R.id.cvPackage)
    CardView cvPackage;


    public PackageViewHolder(View itemView) {
        super(itemView);
        WASIApp.from(itemView.getContext()).getmAppComponent().inject(this);
        ButterKnife.bind(this, itemView);
    }

    public void createView(WASI_Package wasip){
        if (wasip != null) {
            tvTrackingNo.setText(wasip.getTrackingId());
            // Matching uses exact, case-sensitive String equality. A name that differs in spelling
            // or case, and any name not listed, gets the placeholder picture, which two of the
            // listed names also use. A null name would make this switch throw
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

            // An empty link turns clickability off. A non-empty link gets a new listener carrying
            // that link on every bind, which replaces any listener left by an earlier package in
            // this recycled row. getTrackingLink must not return null, since equals is called on
            // its result.
            if(!wasip.getTrackingLink().equals("")) {
                cvPackage.setOnClickListener(new OnClick_Listener(wasip.getTrackingLink()));
                cvPackage.setClickable(true);
            } else {
                cvPackage.setClickable(false);
            }
        }
    }

}
