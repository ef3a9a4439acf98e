/*
 * Compares TransactionSummary objects by transaction.totalAmount through compareValues, first
 * argument first. Each element is cast, so all must be TransactionSummary.
 */
package app.estimate.list;

import java.util.Comparator;

import app.model.TransactionSummary;

import app.document.coroutines.CoroutineIntrinsicsKt;

public final class SortByAmountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return CoroutineIntrinsicsKt.compareValues(((TransactionSummary)t).transaction.totalAmount, ((TransactionSummary)t2).transaction.totalAmount);
    }
}
