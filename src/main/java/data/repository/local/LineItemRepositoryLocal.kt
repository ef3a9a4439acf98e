/*
 * Adapts LineItemDao to the LineItemStore interface. Insert, document-wide lookup and lookup by id
 * suspend, run their DAO call on Dispatchers.IO and return its result unchanged.
 * flowByProjectAndId returns the DAO's Flow directly, with no context switch in this class.
 */
package data.repository.local

import app.billing.LineItem
import app.client.LineItemDao
import app.dao.InvoiceDao
import data.store.LineItemStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LineItemRepositoryLocal(
    val lineItemDao: LineItemDao
) : LineItemStore {

    override suspend fun insert(item: LineItem): Long {
        return withContext(Dispatchers.IO) {
            lineItemDao.insert(item)
        }
    }

    /**
     * The projectId argument is passed to getByDocumentId as the document id.
     */
    override suspend fun getAllLineItemsInDocument(projectId: String): List<LineItem> {
        return withContext(Dispatchers.IO) {
            lineItemDao.getByDocumentId(projectId)
        }
    }

    override suspend fun update(item: LineItem) {
        lineItemDao.delete(item)
    }

    override suspend fun getLineItemById(itemId: String) : LineItem {
        return withContext(Dispatchers.IO) {
            lineItemDao.getById(itemId)
        }
    }
    override fun flowByProjectAndId(projectId: String, itemId: String): Flow<LineItem> {
        return lineItemDao.observeByDocumentAndItem(projectId, itemId)
    }
}
