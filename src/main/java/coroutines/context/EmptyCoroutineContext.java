/*
 * Neutral context with no elements: lookups find nothing, folds return the initial value, plus
 * returns the other context and minusKey returns itself.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import intrinsics.Preconditions;
import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * ContextPlus and ElementHelpers test for emptiness with ==, so this must remain the only
     * instance in use.
     */
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    /**
     * {@inheritDoc}
     */
    @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Preconditions.checkParameterNotNull(key, "key");
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions.checkParameterNotNull(operation, "operation");
        return initial;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Preconditions.checkParameterNotNull(context, "context");
        return context;
    }

    /**
     * {@inheritDoc}
     */
    @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Preconditions.checkParameterNotNull(key, "key");
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The constant hash is consistent with the identity equals inherited from Object.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }

    /**
     * Java serialization calls readResolve and substitutes its result, so a deserialized copy is
     * replaced by the singleton and the identity checks keep holding.
     */
    private final Object readResolve() {
        return instance;
    }
}
