/*
 * Declares suspending insert, update and lookup by id for DocumentSummary records, plus flowById,
 * which returns a Flow of one DocumentSummary that the caller collects.
 */
package app.dao;

import app.billing.DocumentSummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ContractDao {

    Object insert(DocumentSummary documentSummary, Continuation<? super Long> $completion);

    Flow<DocumentSummary> flowById(String id);

    Object update(DocumentSummary documentSummary, Continuation<? super Unit> $completion);

    Object getById(String id, Continuation<? super DocumentSummary> $completion);
}
