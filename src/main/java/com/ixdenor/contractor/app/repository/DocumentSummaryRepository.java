package com.ixdenor.contractor.app.repository;

import app.billing.DocumentSummary;
import data.store.DocumentSummaryStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The document summary repository DocumentSummaryRepositoryLocal implements: DocumentSummaryStore's
 * members, with deleteTransaction and getTransactionById being what the store calls update and
 * getById.
 */
public interface DocumentSummaryRepository extends DocumentSummaryStore {
    /**
     * Implementers supply deleteTransaction and getTransactionById. The defaults below only
     * forward to them with the same continuation, so suspension, result and any exception pass
     * straight through.
     */
    Object deleteTransaction(DocumentSummary documentSummary, Continuation<? super Unit> $completion);

    Object getTransactionById(String id, Continuation<? super DocumentSummary> $completion);

    @Override
    default Object update(DocumentSummary documentSummary, Continuation<? super Unit> $completion) {
        return deleteTransaction(documentSummary, $completion);
    }

    @Override
    default Object getById(String id, Continuation<? super DocumentSummary> $completion) {
        return getTransactionById(id, $completion);
    }
}
