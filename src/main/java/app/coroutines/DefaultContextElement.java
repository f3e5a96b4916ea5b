/*
 * Defines a coroutine context element that carries no data and is identified by one shared static
 * key. Every context operation except getKey goes to the Kotlin library's default element code, so
 * the element folds, looks up, removes and combines like any single-key element.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultContextElement implements CoroutineContext.Element {

    public static final Companion KEY = new Companion(null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    /**
     * Returns the static KEY, so all instances share one key and a context holds at most one of
     * them.
     */
    @Override
    public CoroutineContext.Key<DefaultContextElement> getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public static final class Companion implements CoroutineContext.Key<DefaultContextElement> {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
