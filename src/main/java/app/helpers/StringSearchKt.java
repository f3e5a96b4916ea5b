package app.helpers;

import androidx.appcompat.widget.StringBuilders;

import java.util.List;
import java.util.regex.Pattern;

import internal.Intrinsics;
import sequences.GeneratedSequence;
import sequences.SequencesKt;
import text.Regex;
import text.RegexNext;
import text.RegexSeed;

public final class StringSearchKt {
    /**
     * Returns start indices of every match; substr is a regex, not literal text, so "." matches
     * any character.
     */
    public static List indicesOf$default(String str, String substr, boolean ignoreCase, int defaults) {
        Regex regex;
        // Bit 2 of defaults forces case-insensitive matching regardless of ignoreCase.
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
            StringBuilder sbA = StringBuilders.create("Start index out of bounds: ", 0, ", input length: ");
            sbA.append(str.length());
            throw new IndexOutOfBoundsException(sbA.toString());
        }
        RegexSeed regexSeed = new RegexSeed(regex, str, 0);
        RegexNext regexNext = RegexNext.instance;
        Intrinsics.checkNotNullParameter(regexSeed, "seedFunction");
        Intrinsics.checkNotNullParameter(regexNext, "nextFunction");
        // Matches never overlap, since each search resumes after the previous match: "aa" in "aaa"
        // yields [0]. Result is empty when nothing matches.
        return SequencesKt.toList(SequencesKt.map(new GeneratedSequence(regexSeed, regexNext), IntSelector.instance));
    }
}
