/*
 * Sorts strings by the integer formed from all their digits, ignoring every other character, so
 * "a10b2" counts as 102 and sorts after "x99". A string with no digits counts as zero.
 */
package de.tornero.wasiapp.comparators;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Realisiert das alphanumerische Sortieren
 */

public class AlphaNumericStringComparator implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        BigInteger valueSt1 = extractInt(s1);
        BigInteger valueSt2 = extractInt(s2);

        return valueSt1.compareTo(valueSt2);
    }

    private BigInteger extractInt(String s) {
        // Removing non-digits joins separate digit runs; BigInteger keeps very long digit runs
        // from overflowing.
        String num = s.replaceAll("\\D", "");
        // return 0 if no digits found
        return num.isEmpty() ? BigInteger.ZERO : new BigInteger(num);
    }
}
