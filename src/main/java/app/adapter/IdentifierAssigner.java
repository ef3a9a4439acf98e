/*
 * Gives identifiers to items whose identifier is -1 and leaves every other item untouched. All the
 * checkId and checkIds variants funnel into assignIdentifier. The new value is taken directly from
 * the counter of CountingIdentifierAssigner, which this instance is cast to.
 */
package app.adapter;

import java.util.List;

import intrinsics.Preconditions;
import com.mikepenz.fastadapter.IIdDistributor;
import com.mikepenz.fastadapter.IIdentifyable;

public abstract class IdentifierAssigner<T extends IIdentifyable> implements IIdDistributor<T> {
    public T assignIdentifier(T identifiable) {
        Preconditions.checkParameterNotNull(identifiable, "identifiable");
        // An item with id 7 is returned as is, while an item with -1 gets -3 on the first
        // assignment and -4 on the next.
        if (identifiable.getIdentifier() == -1L) {
            CountingIdentifierAssigner<?> counting = (CountingIdentifierAssigner<?>) this;
            Preconditions.checkParameterNotNull(identifiable, "identifiable");
            identifiable.setIdentifier(counting.counter.decrementAndGet());
        }
        return identifiable;
    }

    @Override // Assigner
    public List<T> checkIds(List<? extends T> identifiables) {
        int size = identifiables.size();
        for (int i = 0; i < size; i++) {
            assignIdentifier(identifiables.get(i));
        }
        // The same list object is returned, only recast; its items were changed in place.
        return (List<T>) (List) identifiables;
    }

    // The members below complete IIdDistributor as FastAdapter's DefaultIdDistributor has them.
    @Override
    public T checkId(T identifiable) {
        return assignIdentifier(identifiable);
    }

    @Override
    public T[] checkIds(T... identifiables) {
        for (T identifiable : identifiables) {
            assignIdentifier(identifiable);
        }
        return identifiables;
    }
}
