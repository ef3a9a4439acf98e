/*
 * Serves DocumentSummary records through a DAO typed as TransactionSummaryDao, so the method names
 * mix "transaction" and "summary". Insert, delete and lookup by id suspend inside
 * withContext(Dispatchers.IO). flowById hands back the DAO's Flow without switching dispatcher.
 */
package data.repository.local

import app.billing.DocumentSummary
import app.client.TransactionSummaryDao
import com.ixdenor.contractor.app.repository.DocumentSummaryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class DocumentSummaryRepositoryLocal(private val documentSummaryDao: TransactionSummaryDao) :
    DocumentSummaryRepository {
    override suspend fun insert(item: DocumentSummary): Long {
        return withContext(Dispatchers.IO){
            documentSummaryDao.insert(item)
        }
    }

    override suspend fun deleteTransaction(item: DocumentSummary) {
        withContext(Dispatchers.IO){
            documentSummaryDao.delete(item)
        }
    }

    /**
     * The return type is non-null, unlike the nullable lookups in the other local repositories.
     * Callers get no null case to handle for an unknown id.
     */
    override suspend fun getTransactionById(id: String): DocumentSummary {
        return withContext(Dispatchers.IO){
            documentSummaryDao.getTransactionSummary(id)

        }
    }

    override fun flowById(id: String): Flow<DocumentSummary> {
        return documentSummaryDao.observeTransactionSummary(id)
    }

}
