/*
 * Shows the express-delivery conditions as a list and sets the caller's express switch from the
 * user's choice. The caller passes the conditions, whether all of them are met, and the switch to
 * change. The constructor calls initBuilder with the layout and a label, then blanks the title.
 * createAndShowDialog lets the parent run first, then fills the list, adds the buttons and shows
 * the dialog. The confirm button exists only when every condition holds, and the default button
 * always turns the switch off.
 */
package de.tornero.wasiapp.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.adapters.ExpressConditions_Adapter;
import de.tornero.wasiapp.pojos.Condition;

import java.util.ArrayList;

public class ExpressInfo_Dialog extends _Dialog {

    private Switch swExpress;
    private boolean allConditionsTrue;
    private ArrayList<Condition> conditions;

    public ExpressInfo_Dialog(Context mContext, ArrayList<Condition> conditions, boolean allConditionsTrue, Switch swExpress) {
        super(mContext);
        this.conditions = conditions;
        this.allConditionsTrue = allConditionsTrue;
        this.swExpress = swExpress;
        initBuilder(R.layout.dialog_expressinfo, R.string.formularLabelExpressDelivery);
        // setTitle replaces whatever title initBuilder may have set, so the dialog shows an empty
        // one.
        builder.setTitle("");
    }

    @Override
    public void createAndShowDialog() {
        // The parent call has to come first, because the next line reads view, which must hold the
        // inflated layout by then.
        super.createAndShowDialog();
        ListView lvConditions = view.findViewById(R.id.lvConditions);
        lvConditions.setAdapter(new ExpressConditions_Adapter(context,conditions));

        // When allConditionsTrue is false, no positive button is added, so the user can only keep
        // the default choice.
        if (allConditionsTrue) builder.setPositiveButton(context.getString(R.string.formularButtonExpressDelivery), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (allConditionsTrue) swExpress.setChecked(true);
            }
        });

        builder.setNegativeButton(context.getString(R.string.formularButtonDefault), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                swExpress.setChecked(false);
            }
        });
        // Buttons must be added to the builder before create. The button colours are set after
        // show, because AlertDialog only provides its buttons once it is shown.
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color._color_selected_on_light_background_grad_light);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context,R.color._color_accent_trading));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context,R.color._color_accent_trading));
    }

}
