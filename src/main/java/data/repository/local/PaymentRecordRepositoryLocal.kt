/*
 * Wraps PaymentRecordDao as a PaymentRecordStore with only insert and delete. Each is a suspend
 * function that runs its DAO call on Dispatchers.IO, and insert passes back the Long the DAO
 * returns.
 */
package data.repository.local

import app.billing.PaymentRecord
import app.client.PaymentRecordDao
import app.dao.ReceiptDao
import data.store.PaymentRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRecordRepositoryLocal(
    val paymentRecordDao: PaymentRecordDao
) : PaymentRecordStore {

    override suspend fun insert(record: PaymentRecord): Long {
        return withContext(Dispatchers.IO) {
            paymentRecordDao.insert(record)
        }
    }

    override suspend fun delete(record: PaymentRecord) {
        withContext(Dispatchers.IO) {
            paymentRecordDao.delete(record)
        }
    }
}
