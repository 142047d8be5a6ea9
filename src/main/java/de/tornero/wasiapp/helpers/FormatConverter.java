/*
 * Formats a double as a euro price with two decimals and digit grouping, using the default
 * locale's separators; under German, 1234.5 becomes "1.234,50 €".
 */
package de.tornero.wasiapp.helpers;

import java.text.DecimalFormat;

public class FormatConverter {
    //#region Public Methods
    public static String dblPrice_ToString_Euro(double price) {
        DecimalFormat format = new DecimalFormat("###,##0.00 €");
        return format.format(price);
    }
    //#endregion
}
