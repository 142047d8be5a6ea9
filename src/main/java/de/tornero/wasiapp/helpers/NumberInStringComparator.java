/*
 * Sorts strings of the form "name number". The part before the last space compares as text, and on
 * a tie the trailing part compares as an Integer, so "Box 9" comes before "Box 10".
 */
package de.tornero.wasiapp.helpers;

import java.util.Comparator;

public class NumberInStringComparator implements Comparator<String> {

    //#region Override Methods
    @Override
    public int compare(String o1, String o2) {
        Pair p1 = new Pair(o1);
        Pair p2 = new Pair(o2);
        return p1.compareTo(p2);
    }
    //#endregion

    //#region Classes
    static class Pair implements Comparable<Pair> {

        //#region Members
        private String name;
        private Integer number;
        //#endregion

        //#region Constructor
        public Pair(String combine) {
            // Trimming first stops a trailing space from leaving an empty number. The string must
            // still contain a space followed by a whole number, otherwise substring or
            // Integer.valueOf throws.
            combine = combine.trim();
            name = combine.substring(0, combine.lastIndexOf(" "));
            number = Integer.valueOf(combine.substring(combine.lastIndexOf(" ") + 1, combine.length()));
        }
        //#endregion

        //#region Override Methods
        @Override
        public int compareTo(Pair o) {
            int c = name.compareTo(o.name);
            if (c == 0) {
                return number.compareTo(o.number);
            }
            return c;
        }
        //#endregion
    }
    //#endregion
}
