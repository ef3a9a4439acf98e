/*
 * Backs SignatureRecordStore with ExtraChargeDao. Insert, update and delete move to Dispatchers.IO
 * before calling the DAO. The observe methods hand back the DAO's LiveData or Flow directly and
 * fix the charge type to "client" or "company" where the caller gives none.
 */
package data.repository.local

import androidx.lifecycle.LiveData
import app.billing.SignatureRecord
import app.client.ExtraChargeDao
import app.dao.SelectedItemDao
import data.store.SignatureRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SignatureRepositoryLocal(private val dao: ExtraChargeDao) : SignatureRecordStore {

    override suspend fun updateRecord(item: SignatureRecord): Int = withContext(Dispatchers.IO) {
        dao.updateCharge(item)
    }

    override suspend fun insert(item: SignatureRecord): Long = withContext(Dispatchers.IO) {
        dao.insertCharge(item)
    }

    override suspend fun delete(item: SignatureRecord): Unit = withContext(Dispatchers.IO) {
        dao.deleteCharge(item)
    }

    override fun observeById(documentId: String): LiveData<SignatureRecord?> {
        // Reads records of type "client" for this document id.
        return dao.liveCharges(documentId, "client")
    }

    override fun flowByIds(documentId: String, type: String): Flow<SignatureRecord?> {
        // Here the caller chooses the type, unlike the two LiveData methods.
        return dao.observeCharges(documentId, type)
    }

    override fun observeByProject(projectDocumentId: String): LiveData<SignatureRecord?> {
        // Reads records of type "company", keyed by the project's document id.
        return dao.liveCharges(projectDocumentId, "company")
    }

}
