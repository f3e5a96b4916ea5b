/*
 * Singleton zero-argument callback that does nothing. TapTextView starts with it so that setDone
 * can invoke its listener before a real one is assigned.
 */
package app.taptext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyDoneListener extends Lambda implements Function0 {
    public static final EmptyDoneListener INSTANCE = new EmptyDoneListener();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyDoneListener() {
        super(0);
    }
}
