/*
 * Generic context key that records the top-level key of its base key and a cast function from
 * Element to its own element type.
 */
package coroutines.context;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;

public abstract class ContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E>{

    public final CoroutineContext.Key<?> topLevelKey;
    public final Function1<CoroutineContext.Element, E>  safeCast;


    public ContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast ) {
        super();
        Preconditions.checkParameterNotNull(baseKey,  "baseKey" );
        Preconditions.checkParameterNotNull(safeCast, "safeCast");
        // The double cast through the raw Function1 only changes the static type; generics are
        // erased, so no check happens here.
        this.safeCast = (Function1<CoroutineContext.Element, E>)(Function1) safeCast;
        // A key derived from another ContextKey shares that key's top-level key.
        this.topLevelKey = (baseKey instanceof ContextKey ? ((ContextKey)baseKey).topLevelKey : baseKey);
    }
}
