/*
 * Declares Document storage filtered by type and status. Methods that take a Continuation are
 * suspend functions seen from Java: each returns either its value or a suspension marker.
 * getDocument alone returns a Document directly, with neither a Flow nor a Continuation.
 */
package app.client;

import app.billing.Document;

import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Access to stored documents, filtered by type and status. Most methods return Flow streams rather
 * than taking a Continuation.
 */
public interface DocumentDao {
    Flow<List<Document>> observeDocumentsByTypeAndStatusRange(DocumentType documentType, DocumentStatus documentStatus, DocumentStatus documentStatus2);

    Object delete(Document document, Continuation<? super Unit> continuation);

    Object insert(Document document, Continuation<? super Long> continuation);

    Flow<List<Document>> observeDocumentsByStatusAndType(DocumentStatus documentStatus, DocumentType documentType);

    Flow<Document> observeDocument(String str);

    /**
     * Takes four separate statuses, so a caller filtering on fewer must still supply four values.
     */
    Flow<List<Document>> observeDocumentsByTypeAndStatuses(DocumentType documentType, DocumentStatus documentStatus, DocumentStatus documentStatus2, DocumentStatus documentStatus3, DocumentStatus documentStatus4);

    Flow<List<Document>> observeDocumentsByTypeAndStatus(DocumentType documentType, DocumentStatus documentStatus);

    Document getDocument(String str);
}
