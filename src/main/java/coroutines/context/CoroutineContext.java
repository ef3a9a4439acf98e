package coroutines.context;

import kotlin.jvm.functions.Function2;
import intrinsics.Preconditions;

/**
 * [CoroutineContext] is a persistent set of user-defined objects that describe the context of a coroutine.
 * This interface supports indexed access to the elements of the context by their [Key] ([get]),
 * a fold operation ([fold]) and combining two contexts ([plus]).
 *
 * A [CoroutineContext] represents a mapping whose keys are [CoroutineContext.Key] instances
 * and values are subtypes of [CoroutineContext.Element].
 * In a sense it is simultaneously a set and a map, so the ways to operate on it are also a mixture of the two.
 */
 public interface CoroutineContext {

  /**
   * Returns the element mapped to the given [key], or `null` if there is no such element in this context.
   */
  <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);



  /**
   * Accumulates entries of this context starting with [initial] value and applying [operation]
   * from left to right to current accumulator value and each element of this context.
   */
  <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);



  /**
   * Returns a context containing elements from this context and elements from  other [context].
   * The elements from this context with the same key as in the other one are dropped.
   */
  CoroutineContext plus(CoroutineContext context);

  /**
   * Returns a context containing elements from this context, but without an element with
   * the specified [Key].
   */
  CoroutineContext minusKey(CoroutineContext.Key<?> key);

  /**
   * Key for the elements of [CoroutineContext]. [E] is a subtype of [Element] that can be
   * stored in this key.
   */
   interface Key<E extends CoroutineContext.Element>{}

  /**
   * An element of the [CoroutineContext]. An element of the coroutine context is a singleton context by itself.
   */
  interface Element extends CoroutineContext {
    @Override
    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    /**
     * A key of this coroutine context element.
     */
    CoroutineContext.Key<?> getKey();

     // Shared implementations for a context that consists of a single element.
     final class ElementHelpers {
     public static <R> R fold2(CoroutineContext.Element element, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
       Preconditions.checkParameterNotNull(operation, "operation");
       // A single element is passed to operation exactly once, together with initial.
       return  (R)operation.invoke(initial, element);
     }

      public static <E extends CoroutineContext.Element> E get2(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        Preconditions.checkParameterNotNull(key, "key");
        // Keys are compared with areEqual. On a match the element is cast to the caller's type,
        // otherwise null comes back.
        return (Preconditions.areEqual(element.getKey(), key) ? (E)element : null);
      }

      public static CoroutineContext plus2(CoroutineContext.Element element,CoroutineContext context) {
          Preconditions.checkParameterNotNull(context, "context");
         // Adding the empty context returns the element itself. Otherwise context is folded
         // starting from this element, and ContextPlus adds its elements one at a time. On a key
         // clash, the element from context replaces this one.
         return (context != EmptyCoroutineContext.instance ? context.fold(element, (Function2<CoroutineContext, Element, CoroutineContext>)ContextPlus.instance) : (CoroutineContext)element);
      }

      public static CoroutineContext minusKey2(CoroutineContext.Element element,CoroutineContext.Key<?> key ) {
          Preconditions.checkParameterNotNull(key, "key");
        // Removing the element's own key returns the shared empty instance. ContextPlus detects an
        // emptied context by comparing against that instance by identity.
        return (Preconditions.areEqual(element.getKey(), key) ? (CoroutineContext)EmptyCoroutineContext.instance : element);
      }
    }
  }
}
