/*
 * Compares TransactionSummary objects by document.status through compareValues, first argument
 * first. Every element is cast to TransactionSummary.
 */
package app.estimate.list;

import java.util.Comparator;

import app.model.TransactionSummary;

import app.document.coroutines.CoroutineIntrinsicsKt;

public final class SortByStatusComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineIntrinsicsKt.compareValues(((TransactionSummary)t).document.status, ((TransactionSummary)t2).document.status);
    }
}
