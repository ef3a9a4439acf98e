/*
 * Defines a stateless coroutine context element. fold, get, minusKey and plus are each passed to
 * ElementHelpers with this element, and getKey returns the one shared KEY, so every ContextElement
 * reports the same key.
 */
package data;

import coroutines.context.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Context element without state, identified by {@link #KEY}.
 */
public final class ContextElement implements CoroutineContext.Element {

    /**
     * The single Key instance that getKey returns for all ContextElement objects.
     */
    public static final ContextElement.Key KEY = new Key((DefaultConstructorMarker)null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.ElementHelpers.fold2(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementHelpers.get2(this, key);
    }

    @Override
    public CoroutineContext.Key<ContextElement> getKey() {
        return ContextElement.KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementHelpers.minusKey2(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.ElementHelpers.plus2(this, context);
    }

    /**
     * Holds no state; the constructor ignores its marker argument, which KEY passes as null.
     */
    public static final class Key implements CoroutineContext.Key<ContextElement> {
        public Key(DefaultConstructorMarker defaultConstructorMarker) {}
    }
}
