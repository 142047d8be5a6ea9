package de.tornero.wasiapp.holder;

import android.view.View;
import android.widget.TextView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.enums.ItemAttributeType;

/**
 * Holder for one text attribute; the attribute type decides which unit is added to the value.
 */
public class String_Holder {
    private TextView tvString = null;
    private ItemAttributeType itemAttributeType;

    /**
     * Konstruktor für View
     *
     * @param pView das View
     */
    public String_Holder(View pView) {
        tvString = (TextView) pView.findViewById(R.id.tvString);
    }

    /**
     * Konstruktor mit ItemAttributeType
     *
     * @param pView das View
     * @param pItem Typ des Attributs, bestimmt die Einheit
     */
    public String_Holder(View pView, ItemAttributeType pItem) {
        tvString = (TextView) pView.findViewById(R.id.tvString);
        itemAttributeType = pItem;
    }

    /**
     * A null value leaves the text unchanged; a value containing "----" is a placeholder and is
     * shown without a unit.
     */
    public void CreateView(View pView, String pValue) {
        String mValue = pValue;

        if (mValue == null) { return; }

        // ohne ItemAttributeType oder bei Platzhalter "----"
        // den Wert ohne Einheit anzeigen
        if(itemAttributeType == null
                || mValue.contains("----")){
            tvString.setText(mValue);
            return;
        }

        // Text an Einheit anpassen
        switch (itemAttributeType){
            case DIAMETER_MM: tvString.setText(pView.getResources().getString(R.string.VALUE_WITH_UNIT_MM, mValue));
                break;
            case DIAMETER_INCH: tvString.setText(pView.getResources().getString(R.string.VALUE_WITH_UNIT_INCH, mValue));
                break;
            // Length is shown in millimetres, with the same unit string as a diameter in mm.
            case LENGTH:  tvString.setText(pView.getResources().getString(R.string.VALUE_WITH_UNIT_MM, mValue));
                break;
            default: tvString.setText(mValue);
        }
    }

    
}
