/*
 * Compares TransactionSummary objects by client.name through compareValues, first argument first.
 * Every element is cast to TransactionSummary.
 */
package app.estimate.list;

import java.util.Comparator;

import app.model.TransactionSummary;

import app.document.coroutines.CoroutineIntrinsicsKt;

public final class SortByClientComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2){
        return CoroutineIntrinsicsKt.compareValues(((TransactionSummary)t).client.name, ((TransactionSummary)t2).client.name);
    }
}
