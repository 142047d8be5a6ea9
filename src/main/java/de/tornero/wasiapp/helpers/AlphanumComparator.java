/*
 * Orders strings so that runs of digits compare by numeric size and other runs compare as text, so
 * "file9" sorts before "file10". compare walks both strings in step. getChunk cuts each string
 * into alternating digit and non-digit chunks, and the first chunk pair that differs decides the
 * result.
 */
package de.tornero.wasiapp.helpers;

import java.util.Comparator;

public class AlphanumComparator implements Comparator {

    //#region Private Methods
    private String getChunk(String s, int slength, int marker) {
        StringBuilder chunk = new StringBuilder();
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;
        if (isDigit(c)) {
            while (marker < slength) {
                c = s.charAt(marker);
                if (!isDigit(c))
                    break;
                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < slength) {
                c = s.charAt(marker);
                if (isDigit(c))
                    break;
                chunk.append(c);
                marker++;
            }
        }
        return chunk.toString();
    }

    private boolean isDigit(char ch) {
        // 48 to 57 are the ASCII codes of '0' to '9', so other Unicode digits count as text.
        return ch >= 48 && ch <= 57;
    }
    //#endregion

    //#region Override Methods
    @Override
    public int compare(Object o1, Object o2) {
        // Arguments that are not Strings are treated as equal.
        if (!(o1 instanceof String) || !(o2 instanceof String))
            return 0;

        String s1 = (String) o1;
        String s2 = (String) o2;

        int thisMarker = 0;
        int thatMarker = 0;
        int s1Length = s1.length();
        int s2Length = s2.length();

        while (thisMarker < s1Length && thatMarker < s2Length) {
            String thisChunk = getChunk(s1, s1Length, thisMarker);
            thisMarker += thisChunk.length();

            String thatChunk = getChunk(s2, s2Length, thatMarker);
            thatMarker += thatChunk.length();

            // If both chunks contain numeric characters, sort them numerically
            int result = 0;
            if (isDigit(thisChunk.charAt(0)) && isDigit(thatChunk.charAt(0))) {
                // Simple chunk comparison by length.
                int thisChunkLength = thisChunk.length();
                // Without leading zeros, a longer digit run is the larger number: "10" against "9"
                // gives 2 - 1 = 1, so file10 follows file9. "007" against "7" also counts as
                // larger.
                result = thisChunkLength - thatChunk.length();
                // If equal, the first different number counts
                if (result == 0) {
                    for (int i = 0; i < thisChunkLength; i++) {
                        // With equal lengths, the first differing digit decides: "42" against "47"
                        // gives '2' - '7' = -5.
                        result = thisChunk.charAt(i) - thatChunk.charAt(i);
                        if (result != 0) {
                            return result;
                        }
                    }
                }
            } else {

                result = thisChunk.compareTo(thatChunk);

            }
            if (result != 0)
                return result;
        }
        // If one string runs out while all its chunks matched, the shorter string sorts first.
        return s1Length - s2Length;
    }
    //#endregion
}
