/*
 * Holds several context elements as a chain that grows to the right: each node keeps its
 * last-added element, and left holds all the earlier ones, down to a lone element at the far end
 * that size and containsAll rely on. get returns the first match, searching from the last-added
 * element leftwards, while fold visits the oldest first. plus hands each added element to
 * ContextPlus, and minusKey rebuilds only the nodes above the removed element.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

/**
 * A context of several elements: the elements of {@code left} followed by {@code element}
 * (the app's copy of the stdlib's CombinedContext, which ContextPlus builds).
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // Walks the nodes in a loop rather than by recursion; the lone element at the far end
        // answers get itself.
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Left to right: the left part first, this element last.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this same instance; otherwise ContextPlus folds each
        // element of the added context onto this one.
        return context == EmptyCoroutineContext.instance ? this
                : context.fold((CoroutineContext) this, (Function2<CoroutineContext, Element, CoroutineContext>) (Function2) ContextPlus.instance);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Only this node's element is dropped, and left is returned untouched.
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing was removed further left, so no new node is built.
        if (newLeft == left) {
            return this;
        }
        // left was a lone element that got removed, so this element stands alone rather than
        // inside a node.
        if (newLeft == EmptyCoroutineContext.instance) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    private int size() {
        // Counts one per node plus the lone element at the far end: [a, b] is one node, so its
        // size is 2.
        int size = 2;
        CombinedContext cur = this;
        while (cur.left instanceof CombinedContext) {
            cur = (CombinedContext) cur.left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext context) {
        CombinedContext cur = context;
        while (true) {
            if (!contains(cur.element)) {
                return false;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return contains((CoroutineContext.Element) next);
            }
        }
    }

    private boolean contains(CoroutineContext.Element element) {
        return element.equals(get(element.getKey()));
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both have the same size and each element of this chain is found in other by
        // its key, so [a, b] equals [b, a].
        return this == other || (other instanceof CombinedContext && ((CombinedContext) other).size() == size()
                && ((CombinedContext) other).containsAll(this));
    }

    @Override
    public int hashCode() {
        // A sum of the element hashes, which order does not change, in line with equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        fold(builder, (Function2<StringBuilder, Element, StringBuilder>) (acc, e) -> {
            // Anything past the opening bracket means an earlier element, hence the separator in
            // [a, b].
            if (acc.length() > 1) {
                acc.append(", ");
            }
            return acc.append(e);
        });
        return builder.append("]").toString();
    }
}
