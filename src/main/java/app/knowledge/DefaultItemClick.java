package app.knowledge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler that does nothing, used until another one is set
public final class DefaultItemClick extends Lambda<Unit> implements Function1<String, Unit> {
    /**
     * One shared instance, since the handler holds no state.
     */
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    public DefaultItemClick() {
        // Passes 1, the number of arguments the function takes.
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        // The id must be non-null even though it is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
