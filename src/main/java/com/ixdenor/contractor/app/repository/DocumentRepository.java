package com.ixdenor.contractor.app.repository;

import app.billing.Document;
import data.store.DocumentStore;

import kotlin.coroutines.Continuation;

/**
 * The document repository DocumentRepositoryLocal implements: DocumentStore's members, with
 * getDocumentById being what the store calls getById.
 */
public interface DocumentRepository extends DocumentStore {
    Object getDocumentById(String id, Continuation<? super Document> $completion);

    /**
     * Passes the same continuation, so getById suspends and returns exactly as getDocumentById
     * does.
     */
    @Override
    default Object getById(String id, Continuation<? super Document> $completion) {
        return getDocumentById(id, $completion);
    }
}
