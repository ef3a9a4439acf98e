package coroutines.context;

/**
 * Interface representing a continuation after a suspension point that returns a value of type `T`.
 */
public interface Continuation<T> {
  /**
   * Returns the context of this continuation.
   */
  CoroutineContext getContext();

  /**
   * Resumes the execution of the corresponding coroutine with the given [result].
   */
 void resumeWith(Object result);
}
