/*
 * Function object that maps a regex MatchResult to the start index of that match, shared through
 * one static instance.
 */
package app.helpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class IntSelector extends Lambda implements Function1 {
    public static final IntSelector instance = new IntSelector();

    public IntSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MatchResult mr = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(mr, "it");
        // The start of the range is inclusive: a match of "ab" in "xab" yields 1.
        return mr.getRange().getFirst();
    }
}
