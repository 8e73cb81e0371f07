/*
 * Returns the text after the last '.' in a string, or the string unchanged when it has no dot.
 */
package app.textutil;

import c4.Intrinsics;

public abstract class DelimiterUtilsKt extends g_2 {
    public static String substringAfterLastDot(String str) {
        Intrinsics.e(str, "<this>");
        Intrinsics.e(str, "missingDelimiterValue");
        // 46 is the char code of '.'. For "a.b.Chip" the search finds index 3 and the result is
        // "Chip". For "abc." the result is "", and for "" the start index -1 finds nothing and ""
        // is returned.
        int lastIndexOf = str.lastIndexOf(46, str.length() - 1);
        if (lastIndexOf != -1) {
            str = str.substring(lastIndexOf + 1, str.length());
            Intrinsics.d(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        return str;
    }
}
