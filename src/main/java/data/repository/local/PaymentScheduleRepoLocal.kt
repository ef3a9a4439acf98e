/*
 * Backs PaymentScheduleStore with PaymentScheduleDao, keyed by a document id passed as projectId.
 * insert and getPaymentSchedule run their DAO call on Dispatchers.IO and return its result.
 * flowById returns the DAO's observed schedule for that document directly.
 */
package data.repository.local

import app.billing.PaymentSchedule
import app.client.PaymentScheduleDao
import app.dao.EstimateDao
import data.store.PaymentScheduleStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PaymentScheduleRepoLocal(
    val paymentScheduleDao: PaymentScheduleDao
) : PaymentScheduleStore {

    override suspend fun insert(schedule: PaymentSchedule): Long {
        return withContext(Dispatchers.IO) {
            paymentScheduleDao.insert(schedule)
        }
    }

    /**
     * The argument is a document id given to observeByDocument, not a schedule id.
     */
    override fun flowById(projectId: String): Flow<PaymentSchedule> {
        return paymentScheduleDao.observeByDocument(projectId)
    }

    override suspend fun update(schedule: PaymentSchedule) {
        paymentScheduleDao.delete(schedule)
    }

    /**
     * The suspend lookup runs on Dispatchers.IO; null when the document has no schedule.
     */
    override suspend fun getPaymentSchedule(projectId: String): PaymentSchedule? {
        return withContext(Dispatchers.IO) {
            paymentScheduleDao.getByDocument(projectId)
        }
    }
}
