/*
 * Holds one express-delivery condition as a numeric id and a met or unmet flag. It turns the id
 * into a localized sentence by formatting a string resource with the matching limit from Config.
 */
package de.tornero.wasiapp.pojos;

import android.content.Context;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.configurator.Config;

/**
 * One condition of the express delivery, by id: 0 order time, 1 surcharge, 2 weight,
 * 3 number of positions, 4 delivery country; state tells whether it holds.
 */
public class Condition {

    private int id;
    private boolean state;

    public Condition(int id, boolean state) {
        this.id = id;
        this.state = state;
    }

    public boolean isState() {
        return state;
    }

    /**
     * Needs a Context for resources. Ids 0 to 3 each pick their own text; 4 and any other id fall
     * through to the country text.
     */
    public String toString(Context context) {
        switch (id) {
            case 0:
                return context.getString(R.string.expressCondition_time, Config.EXPRESS_LIMIT_HOUR, Config.EXPRESS_LIMIT_MINUTE);
            case 1:
                return context.getString(R.string.expressCondition_costs, Config.EXPRESS_COSTS);
            case 2:
                return context.getString(R.string.expressCondition_weight, Config.EXPRESS_MAXWEIGHT);
            case 3:
                return context.getString(R.string.expressCondition_positions, Config.EXPRESS_MAXPOS);
            default:
                return context.getString(R.string.expressCondition_country, Config.EXPRESS_COUNTRY);
        }
    }
}
