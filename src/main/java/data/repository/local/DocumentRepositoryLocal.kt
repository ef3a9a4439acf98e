/*
 * Puts a DocumentDao behind the DocumentRepository interface and keeps no state except that
 * reference. Insert and lookup by id suspend and run on Dispatchers.IO. The flow methods return
 * the DAO's Flows directly, each filtered by document type and one or more DocumentStatus values.
 */
package data.repository.local

import app.billing.Document
import app.client.DocumentDao
import com.ixdenor.contractor.app.repository.DocumentRepository
import com.ixdenor.contractor.domain.model.enums.DocumentStatus
import com.ixdenor.contractor.domain.model.enums.DocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DocumentRepositoryLocal(private val documentDao: DocumentDao) : DocumentRepository {

    override suspend fun insert(item: Document): Long {
        return withContext(Dispatchers.IO){
            documentDao.insert(item)
        }
    }

    override suspend fun update(item: Document) {
        documentDao.delete(item)
    }

    override suspend fun getDocumentById(id: String): Document? {
        return withContext(Dispatchers.IO){
            documentDao.getDocument(id)

        }
    }

    override fun flowById(id: String): Flow<Document> {
        return documentDao.observeDocument(id)
    }

    /**
     * Fixes the status to DocumentStatus.BLANK, so this stream holds only documents of the given
     * type in that one status, not every status.
     */
    override fun flowByType(type: DocumentType): Flow<List<Document>> {
        return documentDao.observeDocumentsByTypeAndStatus(type, DocumentStatus.BLANK)
    }

    /**
     * Both statuses go to the DAO's range query in the order given, so swapping status1 and
     * status2 changes what is asked for.
     */
    override fun flowByTypeAndStatus(
        type: DocumentType,
        status1: DocumentStatus,
        status2: DocumentStatus,
    ): Flow<List<Document>> {
        return documentDao.observeDocumentsByTypeAndStatusRange(type, status1, status2)
    }

    /**
     * Passes all four statuses through unchanged and in order; how they are matched is up to the
     * DAO query.
     */
    override fun flowByTypeAndStatuses(
        type: DocumentType,
        status1: DocumentStatus,
        status2: DocumentStatus,
        status3: DocumentStatus,
        status4: DocumentStatus,
    ): Flow<List<Document>> {
        return documentDao.observeDocumentsByTypeAndStatuses(type, status1, status2, status3, status4)
    }

    /**
     * The same two kinds of filter as flowByType, but the caller supplies the status instead of it
     * being fixed to BLANK.
     */
    override fun flowByStatusAndType(status: DocumentStatus, type: DocumentType): Flow<List<Document>> {
        return documentDao.observeDocumentsByStatusAndType(status, type)
    }
}
