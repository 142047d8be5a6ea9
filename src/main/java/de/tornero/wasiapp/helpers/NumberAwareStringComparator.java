/*
 * Compares text in natural order. Each regex match yields a non-digit prefix and a digit run;
 * prefixes compare as text, and digit runs compare as BigInteger values of any length, so "a2"
 * sorts before "a10". The literal "----" sorts before everything.
 */
package de.tornero.wasiapp.helpers;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberAwareStringComparator implements Comparator<CharSequence>
{
    private static final Pattern PATTERN = Pattern.compile("(\\D*)(\\d*)");

    public static final NumberAwareStringComparator INSTANCE = new NumberAwareStringComparator();

    @Override
    public int compare(CharSequence s1, CharSequence s2)
    {
        // "----" always sorts first
        if (s2.toString().equals("----"))
            return 1;

        if (s1.toString().equals("----"))
            return -1;

        Matcher m1 = PATTERN.matcher(s1);
        Matcher m2 = PATTERN.matcher(s2);

        while (m1.find() && m2.find())
        {
            int nonDigitCompare = m1.group(1).compareTo(m2.group(1));
            if (0 != nonDigitCompare)
            {
                return nonDigitCompare;
            }

            // An empty digit group means that string has no number at this point. It sorts first
            // unless the other string also has none, which counts as equal.
            if (m1.group(2).isEmpty())
            {
                return m2.group(2).isEmpty() ? 0 : -1;
            }
            else if (m2.group(2).isEmpty())
            {
                return +1;
            }

            BigInteger n1 = new BigInteger(m1.group(2));
            BigInteger n2 = new BigInteger(m2.group(2));
            int numberCompare = n1.compareTo(n2);
            if (0 != numberCompare)
            {
                return numberCompare;
            }
        }

        // If the loop ends undecided, the matcher that reached the end of its input sorts first.
        if (m1.hitEnd() && m2.hitEnd())
        {
            return 0;
        }
        else
        {
            return m1.hitEnd() ? -1 : 1;
        }
    }
}
