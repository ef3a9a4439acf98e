package app.client;

import app.billing.DocumentSummary;

import qi.c_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Access to stored per-document summaries, keyed by the document id.
 */
public interface TransactionSummaryDao {
    Object insert(DocumentSummary documentSummary, Continuation<? super Long> continuation);

    Object delete(DocumentSummary documentSummary, Continuation<? super Unit> continuation);

    /**
     * Resolves to null when no summary exists for the id.
     */
    Object getTransactionSummary(String str, Continuation<? super DocumentSummary> continuation);

    c_2<DocumentSummary> observeTransactionSummary(String str);
}
