/*
 * Declares storage operations for Document records. Each method that returns Object is a Kotlin
 * suspend function: its result, a Long for insert and a Document for getById, arrives through the
 * Continuation. The Flow methods return lists filtered by DocumentType and by one, two or four
 * DocumentStatus values.
 */
package app.dao;

import app.billing.Document;

import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DocumentDao {

    Object insert(Document document, Continuation<? super Long> $completion);

    Object update(Document document, Continuation<? super Unit> $completion);

    Flow<Document> flowById(String id);

    Object getById(String id, Continuation<? super Document> $completion);

    Flow<List<Document>> flowByType(DocumentType type);

    /**
     * The number of statuses is fixed by the signature, two here and four in
     * flowByTypeAndStatuses, so another count needs another method.
     */
    Flow<List<Document>> flowByTypeAndStatus(
            DocumentType type, DocumentStatus status1, DocumentStatus status2);

    /**
     * The status comes first here and the type second, the reverse of the other filters.
     */
    Flow<List<Document>> flowByStatusAndType(DocumentStatus status, DocumentType type);

    Flow<List<Document>> flowByTypeAndStatuses(DocumentType type, DocumentStatus status1,
                                               DocumentStatus status2, DocumentStatus status3,
                                               DocumentStatus status4);
}
