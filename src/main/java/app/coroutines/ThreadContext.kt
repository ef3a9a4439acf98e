/*
 * Installs a coroutine context's thread context elements on the current thread and later undoes
 * them. updateThreadContext first folds the context with countAll to choose one of three paths: no
 * elements gives the REMOVED_ELEMENTS marker, one element gives that element's own update result,
 * and several are each updated through updateState into a ThreadState that pairs every element
 * with the value it replaced. The returned object must go back to restoreThreadContext on the same
 * context, which takes the matching path.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal val REMOVED_ELEMENTS: Any = Symbol("NO_THREAD_ELEMENTS")

// Folds to 0 without thread context elements, to the element itself when there is one, else to their count
internal val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // Once the accumulator holds an element it is not an Int, so it counts as 1; two elements
        // fold as 0, then the element, then 2.
        val inCount = countOrElement as? Int ?: 1
        if (inCount == 0) element else inCount + 1
    } else {
        countOrElement
    }
}

/**
 * Keeps the first thread context element met in fold order; later ones are ignored.
 */
internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element -> found ?: (element as? ThreadContextElement<*>) }

@Suppress("UNCHECKED_CAST")
internal val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    when (element) {
        is ThreadContextElement<*> -> {
            // The returned previous value is kept so restoreThreadContext can put it back.
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element as ThreadContextElement<Any?>
            state
        }
        else -> state
    }
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any {
    // A non-null oldState lets a caller that already folded skip counting again.
    val countOrElement = oldState ?: fold(0, countAll)!!
    return when {
        countOrElement === 0 -> REMOVED_ELEMENTS
        countOrElement is Int -> fold(ThreadState(this, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any>).updateThreadContext(this)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any) {
    if (oldState === REMOVED_ELEMENTS) return // very easy case, nothing to do

    if (oldState is ThreadState) // slow case
        // Restores run in reverse, so the last element updated is the first undone.
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.values[i].let { state ->
                oldState.elements[i]!!.restoreThreadContext(this, state)
            }
        }
    else // fast case
        (fold(null, findOne) as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
}

/**
 * A marker value (kotlinx.coroutines' internal Symbol).
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/**
 * The previous values of the thread context elements updateThreadContext changed, in fold order.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * Both arrays are sized to the element count; index is the next free slot.
     */
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
