/*
 * Stateless two-argument function used as the fold operation in ElementHelpers.plus2, where the
 * other context is folded starting from the element, so each of its elements is merged in turn
 * into the growing accumulator.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import intrinsics.Preconditions;

/**
 * Adds an element to an accumulated context, replacing any element with the same key
 * and keeping the continuation interceptor as the last element.
 */
public final class ContextPlus extends Lambda implements Function2{

  /**
   * One shared instance suffices because the function keeps no state.
   */
  public static final ContextPlus instance = new ContextPlus();

  @Override
  public Object invoke(Object accValue, Object elementValue) {
    CoroutineContext acc = (CoroutineContext) accValue;
    CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
    Preconditions.checkParameterNotNull(acc, "acc");
    Preconditions.checkParameterNotNull(element, "element");

    var minusKey = acc.minusKey(element.getKey());
    // This identity comparison works because EmptyCoroutineContext is used as a single shared
    // instance.
    if (minusKey ==  EmptyCoroutineContext.instance) {
      return (CoroutineContext)element;
    } else {
      int zero = ContinuationInterceptor.ZERO;
      Object interceptor = minusKey.get(ContinuationInterceptor.Key.instance);
      if (interceptor == null) {
        return (CoroutineContext)(new CombinedContext(minusKey, element));
      } else {

        minusKey = minusKey.minusKey(ContinuationInterceptor.Key.instance);
        if (minusKey ==  EmptyCoroutineContext.instance) {
          return (CoroutineContext)(new CombinedContext(element, (ContinuationInterceptor)interceptor));
        } else {
          return (CoroutineContext)(new CombinedContext((CoroutineContext)(new CombinedContext(minusKey, element)), (ContinuationInterceptor)interceptor));
        }
      }
    }
  }

  public ContextPlus() {
    super(2);
  }
}
