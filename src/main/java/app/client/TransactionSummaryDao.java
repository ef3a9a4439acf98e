/*
 * Declares storage of DocumentSummary records: insert, delete and a lookup by string key take a
 * Continuation, while observeTransactionSummary returns a Flow of the matching summary.
 */
package app.client;

import app.billing.DocumentSummary;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TransactionSummaryDao {
    Object insert(DocumentSummary documentSummary, Continuation<? super Long> continuation);

    Object delete(DocumentSummary documentSummary, Continuation<? super Unit> continuation);

    Object getTransactionSummary(String str, Continuation<? super DocumentSummary> continuation);

    Flow<DocumentSummary> observeTransactionSummary(String str);
}
