package data.repository.local

import app.billing.Deposit
import dao.DepositDao
import kotlinx.coroutines.withContext
import ni.n0_2
import repository.DepositRepository

class DepositRepositoryLocal(val depositDao: DepositDao) : DepositRepository {

    /**
     * update runs on the caller's context, unlike insert and getById, which switch to n0_2.c.
     */
    override suspend fun update(deposit: Deposit) {
        depositDao.save(deposit)
    }

    override fun flowById(id: String): qi.c_2<Deposit> {
        return depositDao.observeById(id)
    }

    /**
     * Returns the id produced by saveAndGetId.
     */
    override suspend fun insert(deposit: Deposit): Long {
        return withContext(n0_2.c) {
            depositDao.saveAndGetId(deposit)
        }
    }

    override suspend fun getById(id: String): Deposit {
        return withContext(n0_2.c) {
            depositDao.findById(id)
        }
    }
}
