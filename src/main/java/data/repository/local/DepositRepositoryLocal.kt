/*
 * Adapts DepositDao to DepositRepository by forwarding each call to one DAO method: update to
 * save, insert to saveAndGetId, getById to findById and flowById to observeById.
 */
package data.repository.local

import app.billing.Deposit
import dao.DepositDao
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import repository.DepositRepository

class DepositRepositoryLocal(val depositDao: DepositDao) : DepositRepository {

    /**
     * update runs on the caller's context, unlike insert and getById, which switch to Dispatchers.IO.
     */
    override suspend fun update(deposit: Deposit) {
        depositDao.save(deposit)
    }

    override fun flowById(id: String): Flow<Deposit> {
        return depositDao.observeById(id)
    }

    override suspend fun insert(deposit: Deposit): Long {
        return withContext(Dispatchers.IO) {
            depositDao.saveAndGetId(deposit)
        }
    }

    override suspend fun getById(id: String): Deposit? {
        // The explicit Deposit? type argument lets a null result from findById reach the caller.
        return withContext<Deposit?>(Dispatchers.IO) {
            depositDao.findById(id)
        }
    }
}
