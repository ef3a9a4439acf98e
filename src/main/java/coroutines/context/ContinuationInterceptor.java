/*
 * Context element that wraps and releases continuations. It is found in a context through the
 * single Key.instance, which ContextPlus uses to locate it.
 */
package coroutines.context;

/**
 * Interface for [CoroutineContext] elements that intercept coroutine continuations.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {


  final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
    public  static final ContinuationInterceptor.Key instance = new ContinuationInterceptor.Key();
  }
  public static final int ZERO = zero();

  public static int zero() {
    return 0;
  }

  void releaseInterceptedContinuation(Continuation<?> continuation);
  <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

}
