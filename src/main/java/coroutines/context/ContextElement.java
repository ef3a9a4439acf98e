/*
 * Base class for a context element that stores its key once and routes fold, get, minusKey and
 * plus to the shared ElementHelpers. Through those helpers, get returns this element only when the
 * requested key equals its own, and minusKey yields EmptyCoroutineContext for its own key and this
 * element otherwise. plus returns this element for an empty argument and otherwise merges the
 * argument into it through ContextPlus.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import intrinsics.Preconditions;

/**
 * Base class for elements of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
 */
public abstract class ContextElement implements CoroutineContext.Element {

    private final CoroutineContext.Key<?> key;
    /**
     * {@inheritDoc}
     */
    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }
    /**
     * Subclasses pass their key here; getKey returns it unchanged, and get and minusKey compare
     * requested keys against it.
     */
    public ContextElement(CoroutineContext.Key<?> key) {
        super();
        Preconditions.checkParameterNotNull(key, "key");
        this.key = key;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions.checkParameterNotNull(operation, "operation");
        return CoroutineContext.Element.ElementHelpers.fold2(this, initial, operation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Preconditions.checkParameterNotNull(key, "key");
        return CoroutineContext.Element.ElementHelpers.get2(this, key);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Preconditions.checkParameterNotNull(key, "key");
        return CoroutineContext.Element.ElementHelpers.minusKey2(this, key);
    }

    /**
     * {@inheritDoc}
     */
    @Override public CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkParameterNotNull(context, "context");
        return CoroutineContext.Element.ElementHelpers.plus2(this, context);
    }
}
