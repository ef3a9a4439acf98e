/*
 * Compares TransactionSummary objects by document.createdAt with the arguments swapped, so the
 * order is the reverse of what compareValues gives for the same pair.
 */
package app.estimate.list;

import java.util.Comparator;

import app.model.TransactionSummary;

import app.document.coroutines.CoroutineIntrinsicsKt;

public final class SortByDateDescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineIntrinsicsKt.compareValues(((TransactionSummary)t2).document.createdAt, ((TransactionSummary)t).document.createdAt);
    }
}
