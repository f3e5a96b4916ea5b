/*
 * Finds the start index of every match of a pattern in a string and returns them in order of
 * position. The search text is compiled as a regular expression, so its metacharacters are not
 * matched literally.
 */
package app.helpers;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class StringSearchKt {
    public static List indicesOf$default(String str, String substr, boolean ignoreCase, int defaults) {
        Regex regex;
        // Bit 2 of the defaults mask forces a case-insensitive search over ignoreCase; for
        // example, defaults 2 gives true even when ignoreCase is false.
        boolean caseInsensitive = (defaults & 2) != 0 ? true : ignoreCase;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(substr, "substr");
        if (caseInsensitive) {
            Intrinsics.checkNotNullParameter(substr, "pattern");
            // 66 = CASE_INSENSITIVE | UNICODE_CASE
            Pattern patternCompile = Pattern.compile(substr, 66);
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern, ensureUnicodeCase(option.value))");
            regex = new Regex(patternCompile);
        } else {
            regex = new Regex(substr);
        }
        Intrinsics.checkNotNullParameter(str, "input");
        if (str.length() < 0) {
            StringBuilder sbA = new StringBuilder("Start index out of bounds: ").append(0).append(", input length: ");
            sbA.append(str.length());
            throw new IndexOutOfBoundsException(sbA.toString());
        }
        // findAll returns non-overlapping matches from index 0, so searching "aa" in "aaa" gives
        // [0].
        return SequencesKt.toList(SequencesKt.map(regex.findAll(str, 0), IntSelector.instance));
    }
}
