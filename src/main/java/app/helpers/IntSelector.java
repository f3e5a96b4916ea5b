package app.helpers;

import functions.Function1;

import internal.Intrinsics;
import lambdas.Lambda;
import text.MatchResult;

public final class IntSelector extends Lambda implements Function1 {
    public static final IntSelector instance = new IntSelector();

    public IntSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MatchResult mr = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(mr, "it");
        // Keeps only each match's start index, dropping the matched text and end.
        return mr.getRange().getFirst().intValue();
    }
}
