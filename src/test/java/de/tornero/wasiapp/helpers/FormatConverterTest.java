/*
 * Checks euro price formatting under the German default locale, and restores the JVM's previous
 * default after each test so other tests keep theirs.
 */
package de.tornero.wasiapp.helpers;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class FormatConverterTest {

    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    @Test
    public void euroPriceHasTwoDecimalsAndGrouping() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals("1.234,50 €", FormatConverter.dblPrice_ToString_Euro(1234.5));
        // 0.066 rounds to two decimals, giving 0,07.
        assertEquals("0,07 €", FormatConverter.dblPrice_ToString_Euro(0.066));
    }
}
