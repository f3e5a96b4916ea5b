/*
 * Shared two-argument callback that accepts a pair of strings and does nothing; LessonAdapter uses
 * it as its default click listener.
 */
package app.elvefen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringPairListener extends Lambda implements Function2 {
    public static final NoOpStringPairListener INSTANCE = new NoOpStringPairListener();

    @Override 
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Strings; a null throws even though the values are
        // otherwise ignored.
        Intrinsics.checkNotNullParameter((String) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((String) obj2, "$noName_1");
        return Unit.INSTANCE;
    }

    public NoOpStringPairListener() {
        super(2);
    }
}
