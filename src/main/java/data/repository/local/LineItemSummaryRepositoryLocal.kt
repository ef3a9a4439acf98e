/*
 * Exposes DocumentDao2, which stores LineItemDiscount records, through the LineItemSummaryStore
 * interface. Insert, document-wide lookup and delete suspend and run their DAO call on
 * Dispatchers.IO. flowAllByProject returns the DAO's observed list for a document directly, with
 * no context switch.
 */
package data.repository.local

import app.billing.LineItemDiscount
import app.client.DocumentDao2
import app.dao.PaymentDao
import data.store.LineItemSummaryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LineItemSummaryRepositoryLocal(
    val summaryDao: DocumentDao2
) : LineItemSummaryStore {

    override suspend fun insert(summary: LineItemDiscount): Long {
        return withContext(Dispatchers.IO) {
            summaryDao.insert(summary)
        }
    }

    /**
     * The projectId argument is used as the document id for the DAO query.
     */
    override suspend fun getAllLineItemsSummaryInDocument(projectId: String): List<LineItemDiscount> {
        return withContext(Dispatchers.IO) {
            summaryDao.getByDocumentId(projectId)
        }
    }

    override fun flowAllByProject(projectId: String): Flow<List<LineItemDiscount>> {
        return summaryDao.observeByDocumentId(projectId)
    }

    override suspend fun delete(summary: LineItemDiscount) {
        withContext(Dispatchers.IO) {
            summaryDao.delete(summary)
        }
    }
}
