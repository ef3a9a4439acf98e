/*
 * Backs TaxRateStore with TaxRateDao. Insert, delete and lookup by document id run on
 * Dispatchers.IO and return the DAO's result. flowById returns the DAO's Flow as is.
 */
package data.repository.local

import app.billing.TaxRate
import app.client.TaxRateDao
import app.dao.TimeEntryDao
import data.store.TaxRateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TaxRateRepositoryLocal(private val taxRateDao: TaxRateDao) : TaxRateStore {

    override suspend fun insert(taxRate: TaxRate): Long = withContext(Dispatchers.IO) {
        taxRateDao.insert(taxRate)
    }

    override suspend fun delete(taxRate: TaxRate): Unit = withContext(Dispatchers.IO) {
        taxRateDao.delete(taxRate)
    }

    /**
     * Returns the DAO's result, which may be null.
     */
    override suspend fun getTaxRateById(documentId: String): TaxRate? = withContext(Dispatchers.IO) {
        taxRateDao.getByDocumentId(documentId)
    }

    override fun flowById(documentId: String): Flow<TaxRate?> {
        // No dispatcher switch happens here; the Flow does no work until a caller collects it.
        return taxRateDao.observeByDocumentId(documentId)
    }

}
