/*
 * Pins the ordering of four string comparators by sorting small fixed inputs. It also pins the
 * exception one of them throws when its input has no space.
 */
package de.tornero.wasiapp.helpers;

import static org.junit.Assert.assertEquals;

import de.tornero.wasiapp.comparators.AlphaNumericStringComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class StringComparatorsTest {

    private static List<String> sorted(Comparator<? super String> comparator, String... values) {
        // Arrays.asList is backed by the varargs array; copying keeps the sort from reordering
        // that array in place.
        List<String> list = new ArrayList<>(Arrays.asList(values));
        list.sort(comparator);
        return list;
    }

    @Test
    public void alphanumSortsDigitRunsByValue() {
        // a2 precedes a10 because 2 < 10 as numbers, and b1 precedes b1x as the shorter prefix.
        assertEquals(Arrays.asList("a2", "a10", "b1", "b1x"),
                sorted(new AlphanumComparator(), "b1x", "a10", "b1", "a2"));
    }

    @Test
    public void numberAwarePutsPlaceholderFirstAndComparesNumbers() {
        assertEquals(Arrays.asList("----", "M", "M8", "M10", "M10x1"),
                sorted(NumberAwareStringComparator.INSTANCE, "M10x1", "M10", "----", "M8", "M"));
    }

    @Test
    public void numberInStringSortsByNameThenNumber() {
        // Names compare before numbers: DIN 9 and DIN 912 order by 9 < 912, and both come before
        // ISO.
        assertEquals(Arrays.asList("DIN 9", "DIN 912", "ISO 4"),
                sorted(new NumberInStringComparator(), "ISO 4", "DIN 912", "DIN 9"));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void numberInStringNeedsASpace() {
        new NumberInStringComparator().compare("DIN912", "DIN 9");
    }

    @Test
    public void alphaNumericComparesOnlyTheDigits() {
        // Letters are ignored here: a12 sorts after b3 because 12 > 3, and x, which has no digits,
        // comes first.
        assertEquals(Arrays.asList("x", "b3", "a12"),
                sorted(new AlphaNumericStringComparator(), "a12", "x", "b3"));
    }
}
